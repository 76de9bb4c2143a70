/*
 * Base type for the mall offer card binding. It holds the six card views as public final fields
 * and the current Promotion in mPromotion, which subclasses fill through setPromotion. The static
 * inflate and bind overloads differ only in their defaults: the short ones pass DataBindingUtil's
 * default component, and all end in inflateInternal or bind with the item_mall_offer layout.
 */
package com.norlelio.pavilionbj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the item_mall_offer views (a mall offer card) and a bindable Promotion. llDetails is kept for callers that change its margins.
 */
public abstract class ItemMallOfferBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.card.MaterialCardView cvParent;
    @NonNull
    public final android.widget.ImageView ivThumbnail;
    @NonNull
    public final android.widget.LinearLayout llDetails;
    @NonNull
    public final android.widget.TextView tvDate;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView tvVenue;
    @Bindable
    protected com.norlelio.pavilionbj.models.Promotion mPromotion;

    /**
     * _localFieldCount is the number of observable fields the subclass watches and goes straight
     * to ViewDataBinding. The views arrive already found and cast by the subclass.
     */
    protected ItemMallOfferBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.card.MaterialCardView cvParent
        , android.widget.ImageView ivThumbnail
        , android.widget.LinearLayout llDetails
        , android.widget.TextView tvDate
        , android.widget.TextView tvTitle
        , android.widget.TextView tvVenue
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvParent = cvParent;
        this.ivThumbnail = ivThumbnail;
        this.llDetails = llDetails;
        this.tvDate = tvDate;
        this.tvTitle = tvTitle;
        this.tvVenue = tvVenue;
    }
    public abstract void setPromotion(@Nullable com.norlelio.pavilionbj.models.Promotion Promotion);
    @Nullable
    public com.norlelio.pavilionbj.models.Promotion getPromotion() {
        return mPromotion;
    }
    @NonNull
    public static ItemMallOfferBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * With no parent, the inflated card is not attached and gets no layout params from a parent.
     */
    @NonNull
    public static ItemMallOfferBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The Object component parameter is passed through untyped to inflateInternal.
     */
    @Deprecated
    @NonNull
    public static ItemMallOfferBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemMallOfferBinding>inflateInternal(inflater, com.norlelio.pavilionbj.R.layout.item_mall_offer, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ItemMallOfferBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemMallOfferBinding>inflateInternal(inflater, com.norlelio.pavilionbj.R.layout.item_mall_offer, null, false, component);
    }
    /**
     * view should be the root of an inflated item_mall_offer; the cast below assumes the binding
     * found for that layout is of this type.
     */
    public static ItemMallOfferBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMallOfferBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ItemMallOfferBinding)bind(component, view, com.norlelio.pavilionbj.R.layout.item_mall_offer);
    }
}
