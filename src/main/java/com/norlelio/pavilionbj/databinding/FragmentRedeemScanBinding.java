/*
 * Declares the view handles and the view-model slot for the fragment_redeem_scan layout, and
 * provides static inflate and bind factories for new or existing view trees. A subclass implements
 * setViewModel and supplies the located views through the protected constructor, which stores each
 * one in a final field.
 */
package com.norlelio.pavilionbj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlelio.pavilionbj.R;
import com.norlelio.pavilionbj.tools.LoadingButton;
import com.norlelio.pavilionbj.wallet.RedeemScanViewModel;

public abstract class FragmentRedeemScanBinding extends ViewDataBinding {
    @NonNull
    public final LoadingButton btnSubmit;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clManual;
    @NonNull
    public final com.google.android.material.card.MaterialCardView cvScanQr;
    @NonNull
    public final ToolbarRedBinding iToolbar;
    @NonNull
    public final TextView tvEnterCode;
    @NonNull
    public final TextView tvTitleLabel;
    @NonNull
    public final LinearLayout vgEnterCode;
    /**
     * Set only through the subclass's setViewModel; getViewModel returns it, and it is null until
     * a model is assigned.
     */
    @Bindable
    protected RedeemScanViewModel mViewModel;

    /**
     * _localFieldCount is how many observed slots the subclass tracks; the views are stored
     * exactly as passed.
     */
    protected FragmentRedeemScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LoadingButton btnSubmit, androidx.constraintlayout.widget.ConstraintLayout clManual,
        com.google.android.material.card.MaterialCardView cvScanQr, ToolbarRedBinding iToolbar,
        TextView tvEnterCode, TextView tvTitleLabel, LinearLayout vgEnterCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.clManual = clManual;
        this.cvScanQr = cvScanQr;
        this.iToolbar = iToolbar;
        this.tvEnterCode = tvEnterCode;
        this.tvTitleLabel = tvTitleLabel;
        this.vgEnterCode = vgEnterCode;
    }

    /**
     * The implementation is expected to store the model and schedule a rebind of the views that
     * depend on it.
     */
    public abstract void setViewModel(@Nullable RedeemScanViewModel viewModel);

    @Nullable
    public RedeemScanViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentRedeemScanBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRedeemScanBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_redeem_scan into root, attaching it only when
        // attachToRoot is true, and returns the binding for the new views.
        return ViewDataBinding.<FragmentRedeemScanBinding>inflateInternal(inflater, R.layout.fragment_redeem_scan, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentRedeemScanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRedeemScanBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable Object component) {
        // The view is inflated with no parent and left unattached, so the caller must place the
        // root view.
        return ViewDataBinding.<FragmentRedeemScanBinding>inflateInternal(inflater, R.layout.fragment_redeem_scan, null, false, component);
    }
    @NonNull
    public static FragmentRedeemScanBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRedeemScanBinding bind(@NonNull View view, @Nullable Object component) {
        // The given view must be the root of a fragment_redeem_scan layout, because the result is
        // cast to this type.
        return (FragmentRedeemScanBinding)bind(component, view, R.layout.fragment_redeem_scan);
    }
}
