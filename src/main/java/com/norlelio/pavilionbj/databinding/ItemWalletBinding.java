/*
 * Declares the typed holder for the item_wallet layout, where a Voucher is shown as a wallet
 * entry. It exposes ten views as final fields: the card, a thumbnail, two linear layouts and six
 * text views for date, days, status, title, venue and voucher number. The bound Voucher lives in a
 * bindable field that a subclass fills through the abstract setVoucher. The static inflate and
 * bind entry points all resolve the item_wallet layout id and cast the result to this type.
 */
package com.norlelio.pavilionbj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemWalletBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.card.MaterialCardView cvParent;
    @NonNull
    public final android.widget.ImageView ivThumbnail;
    /**
     * Exposed like the other views, though no code here reads or writes it.
     */
    @NonNull
    public final android.widget.LinearLayout linearLayout4;
    /**
     * Held as a public final field, so callers can reach this layout directly through the binding.
     */
    @NonNull
    public final android.widget.LinearLayout llBackground;
    @NonNull
    public final android.widget.TextView tvDate;
    @NonNull
    public final android.widget.TextView tvDays;
    @NonNull
    public final android.widget.TextView tvStatus;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView tvVenue;
    @NonNull
    public final android.widget.TextView tvVoucherNo;
    @Bindable
    protected com.norlelio.pavilionbj.models.Voucher mVoucher;

    /**
     * The ten views are assigned in declaration order, so a subclass must pass them in this exact
     * order, or a cast elsewhere would put a view in the wrong field.
     */
    protected ItemWalletBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.card.MaterialCardView cvParent
        , android.widget.ImageView ivThumbnail
        , android.widget.LinearLayout linearLayout4
        , android.widget.LinearLayout llBackground
        , android.widget.TextView tvDate
        , android.widget.TextView tvDays
        , android.widget.TextView tvStatus
        , android.widget.TextView tvTitle
        , android.widget.TextView tvVenue
        , android.widget.TextView tvVoucherNo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvParent = cvParent;
        this.ivThumbnail = ivThumbnail;
        this.linearLayout4 = linearLayout4;
        this.llBackground = llBackground;
        this.tvDate = tvDate;
        this.tvDays = tvDays;
        this.tvStatus = tvStatus;
        this.tvTitle = tvTitle;
        this.tvVenue = tvVenue;
        this.tvVoucherNo = tvVoucherNo;
    }
    /**
     * A concrete subclass stores the voucher here and decides which of the ten views are refreshed
     * from it.
     */
    public abstract void setVoucher(@Nullable com.norlelio.pavilionbj.models.Voucher Voucher);
    @Nullable
    public com.norlelio.pavilionbj.models.Voucher getVoucher() {
        return mVoucher;
    }
    @NonNull
    public static ItemWalletBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingUtil component when the caller has none.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemWalletBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemWalletBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated view is added to root. Otherwise it is returned
        // detached.
        return androidx.databinding.ViewDataBinding.<ItemWalletBinding>inflateInternal(inflater, com.norlelio.pavilionbj.R.layout.item_wallet, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ItemWalletBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root and false, so the hierarchy is inflated without a parent.
        return androidx.databinding.ViewDataBinding.<ItemWalletBinding>inflateInternal(inflater, com.norlelio.pavilionbj.R.layout.item_wallet, null, false, component);
    }
    /**
     * Binds a view that is already inflated, using the default component.
     */
    public static ItemWalletBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemWalletBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast succeeds only for a view inflated from item_wallet, whose layout id is passed
        // to the superclass bind.
        return (ItemWalletBinding)bind(component, view, com.norlelio.pavilionbj.R.layout.item_wallet);
    }
}
