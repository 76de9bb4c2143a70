/*
 * Declares the typed holder for the item_voucher layout. It exposes seven views as final fields: a
 * label container, the card, a thumbnail and four text views. It keeps the bound Voucher in a
 * bindable field that a subclass sets through setVoucher. The static inflate overloads end in
 * inflateInternal with the item_voucher id, and the bind overloads end in the superclass bind with
 * that id. Each result is cast to this type.
 */
package com.norlelio.pavilionbj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemVoucherBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout clLabel;
    @NonNull
    public final com.google.android.material.card.MaterialCardView cvParent;
    @NonNull
    public final android.widget.ImageView ivThumbnail;
    @NonNull
    public final android.widget.TextView tvDate;
    @NonNull
    public final android.widget.TextView tvLabel;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView tvVenue;
    @Bindable
    protected com.norlelio.pavilionbj.models.Voucher mVoucher;

    /**
     * A subclass must pass the views in exactly this parameter order, because each one is assigned
     * to the field at the same position.
     */
    protected ItemVoucherBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout clLabel
        , com.google.android.material.card.MaterialCardView cvParent
        , android.widget.ImageView ivThumbnail
        , android.widget.TextView tvDate
        , android.widget.TextView tvLabel
        , android.widget.TextView tvTitle
        , android.widget.TextView tvVenue
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clLabel = clLabel;
        this.cvParent = cvParent;
        this.ivThumbnail = ivThumbnail;
        this.tvDate = tvDate;
        this.tvLabel = tvLabel;
        this.tvTitle = tvTitle;
        this.tvVenue = tvVenue;
    }
    public abstract void setVoucher(@Nullable com.norlelio.pavilionbj.models.Voucher Voucher);
    @Nullable
    public com.norlelio.pavilionbj.models.Voucher getVoucher() {
        return mVoucher;
    }
    @NonNull
    public static ItemVoucherBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Supplies the default DataBindingUtil component when the caller gives none.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemVoucherBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemVoucherBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the new view is added to root. Otherwise root only guides layout
        // parameters.
        return androidx.databinding.ViewDataBinding.<ItemVoucherBinding>inflateInternal(inflater, com.norlelio.pavilionbj.R.layout.item_voucher, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ItemVoucherBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root and false, so the inflated hierarchy stays detached.
        return androidx.databinding.ViewDataBinding.<ItemVoucherBinding>inflateInternal(inflater, com.norlelio.pavilionbj.R.layout.item_voucher, null, false, component);
    }
    /**
     * Binds an existing view, which must come from item_voucher for the cast in the overload below
     * to succeed.
     */
    public static ItemVoucherBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemVoucherBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ItemVoucherBinding)bind(component, view, com.norlelio.pavilionbj.R.layout.item_voucher);
    }
}
