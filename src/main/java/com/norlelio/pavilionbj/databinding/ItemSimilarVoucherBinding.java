/*
 * Declares the holder for the item_similar_voucher card. It has three public final fields: a
 * MaterialCardView, a thumbnail ImageView and a title TextView. It keeps the bound Voucher in
 * mVoucher, which may be null. The factories either inflate R.layout.item_similar_voucher or wrap
 * an existing view. The forms without a component fetch DataBindingUtil's default component and
 * delegate to the deprecated overloads. The subclass implements setVoucher and copies the
 * voucher's fields into the views.
 */
package com.norlelio.pavilionbj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the item_similar_voucher views (a small voucher card) and a bindable Voucher.
 */
public abstract class ItemSimilarVoucherBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.card.MaterialCardView cvParent;
    @NonNull
    public final android.widget.ImageView ivThumbnail;
    @NonNull
    public final android.widget.TextView tvTitle;
    /**
     * The voucher currently shown. It is null until setVoucher runs, and getVoucher returns it as
     * stored.
     */
    @Bindable
    protected com.norlelio.pavilionbj.models.Voucher mVoucher;

    /**
     * The views come in already cast from the subclass's mapped slots; they are final, so they
     * stay the same for the binding's lifetime.
     */
    protected ItemSimilarVoucherBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.card.MaterialCardView cvParent
        , android.widget.ImageView ivThumbnail
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvParent = cvParent;
        this.ivThumbnail = ivThumbnail;
        this.tvTitle = tvTitle;
    }
    /**
     * The subclass stores the value, sets its dirty bit, notifies id 20 and schedules a rebind.
     */
    public abstract void setVoucher(@Nullable com.norlelio.pavilionbj.models.Voucher Voucher);
    @Nullable
    public com.norlelio.pavilionbj.models.Voucher getVoucher() {
        return mVoucher;
    }
    @NonNull
    public static ItemSimilarVoucherBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSimilarVoucherBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemSimilarVoucherBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the caller must add
        // the card itself. With true, it is attached at once.
        return androidx.databinding.ViewDataBinding.<ItemSimilarVoucherBinding>inflateInternal(inflater, com.norlelio.pavilionbj.R.layout.item_similar_voucher, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ItemSimilarVoucherBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the card has no layout parameters from a container until
        // it is added to one.
        return androidx.databinding.ViewDataBinding.<ItemSimilarVoucherBinding>inflateInternal(inflater, com.norlelio.pavilionbj.R.layout.item_similar_voucher, null, false, component);
    }
    public static ItemSimilarVoucherBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemSimilarVoucherBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Builds the binding around a card that is already inflated; the layout id selects which
        // binding class is created.
        return (ItemSimilarVoucherBinding)bind(component, view, com.norlelio.pavilionbj.R.layout.item_similar_voucher);
    }
}
