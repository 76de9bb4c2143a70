/*
 * Declares the view handles and the view-model slot for the fragment_redeem layout, and offers
 * static inflate and bind factories that produce a binding from a new or existing view tree. A
 * subclass supplies setViewModel and passes the located views into the protected constructor,
 * which stores them in final fields.
 */
package com.norlelio.pavilionbj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlelio.pavilionbj.R;
import com.norlelio.pavilionbj.tools.LoadingButton;
import com.norlelio.pavilionbj.wallet.RedeemViewModel;

public abstract class FragmentRedeemBinding extends ViewDataBinding {
    @NonNull
    public final LoadingButton btnSubmit;
    @NonNull
    public final com.google.android.material.card.MaterialCardView cvScanQr;
    @NonNull
    public final ToolbarRedBinding iToolbar;
    @NonNull
    public final ImageView ivPhoto;
    @NonNull
    public final androidx.core.widget.NestedScrollView nsvChild;
    @NonNull
    public final TextView tvEnterCode;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final LinearLayout vgEnterCode;
    /**
     * This field is written by the subclass's setViewModel and returned by getViewModel; it is
     * null until a model is set.
     */
    @Bindable
    protected RedeemViewModel mViewModel;

    /**
     * _localFieldCount is the number of observed slots the subclass tracks; each view argument is
     * stored as given.
     */
    protected FragmentRedeemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LoadingButton btnSubmit, com.google.android.material.card.MaterialCardView cvScanQr,
        ToolbarRedBinding iToolbar, ImageView ivPhoto,
        androidx.core.widget.NestedScrollView nsvChild, TextView tvEnterCode, TextView tvTitle,
        LinearLayout vgEnterCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.cvScanQr = cvScanQr;
        this.iToolbar = iToolbar;
        this.ivPhoto = ivPhoto;
        this.nsvChild = nsvChild;
        this.tvEnterCode = tvEnterCode;
        this.tvTitle = tvTitle;
        this.vgEnterCode = vgEnterCode;
    }

    /**
     * The implementation stores the model, marks the bindings dirty and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable RedeemViewModel viewModel);

    @Nullable
    public RedeemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentRedeemBinding inflate(@NonNull LayoutInflater inflater, 
       @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRedeemBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_redeem into root, attaching only when
        // attachToRoot is true, and returns the binding for the new tree.
        return ViewDataBinding.<FragmentRedeemBinding>inflateInternal(inflater, R.layout.fragment_redeem, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentRedeemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRedeemBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable Object component) {
        // The view is inflated with no parent and is not attached, so the caller must add the root
        // view itself.
        return ViewDataBinding.<FragmentRedeemBinding>inflateInternal(inflater, R.layout.fragment_redeem, null, false, component);
    }
    @NonNull
    public static FragmentRedeemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRedeemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a fragment_redeem layout, because the result is cast to
        // this type.
        return (FragmentRedeemBinding)bind(component, view, R.layout.fragment_redeem);
    }
}
