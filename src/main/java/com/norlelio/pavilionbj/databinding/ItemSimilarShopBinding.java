/*
 * Declares the holder for the item_similar_shop card. It has three public final fields: a
 * MaterialCardView, a logo ImageView and a title TextView. It keeps the bound Retailer in mShop,
 * which may be null. The inflate and bind factories without a component fetch DataBindingUtil's
 * default component and delegate to the deprecated overloads, which pass
 * R.layout.item_similar_shop to the ViewDataBinding helpers. setShop is left to the subclass,
 * which stores the retailer and refreshes the views.
 */
package com.norlelio.pavilionbj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the item_similar_shop views (a small shop card of the similar-shops row) and a bindable Retailer.
 */
public abstract class ItemSimilarShopBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.card.MaterialCardView cvParent;
    @NonNull
    public final android.widget.ImageView ivLogo;
    @NonNull
    public final android.widget.TextView tvTitle;
    /**
     * The retailer currently bound. It is null until setShop is called, null may be set later, and
     * getShop returns it as stored.
     */
    @Bindable
    protected com.norlelio.pavilionbj.models.Retailer mShop;

    /**
     * Each view field is assigned once here and is final, so callers can keep the references for
     * as long as the binding lives.
     */
    protected ItemSimilarShopBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.card.MaterialCardView cvParent
        , android.widget.ImageView ivLogo
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvParent = cvParent;
        this.ivLogo = ivLogo;
        this.tvTitle = tvTitle;
    }
    /**
     * The subclass stores the value in mShop, sets its dirty bit and schedules a rebind.
     */
    public abstract void setShop(@Nullable com.norlelio.pavilionbj.models.Retailer Shop);
    @Nullable
    public com.norlelio.pavilionbj.models.Retailer getShop() {
        return mShop;
    }
    @NonNull
    public static ItemSimilarShopBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSimilarShopBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemSimilarShopBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the card is added to root at once. With false, root only lends
        // layout parameters, which is what a list adapter needs.
        return androidx.databinding.ViewDataBinding.<ItemSimilarShopBinding>inflateInternal(inflater, com.norlelio.pavilionbj.R.layout.item_similar_shop, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ItemSimilarShopBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the card is inflated detached and has no layout parameters from a
        // container.
        return androidx.databinding.ViewDataBinding.<ItemSimilarShopBinding>inflateInternal(inflater, com.norlelio.pavilionbj.R.layout.item_similar_shop, null, false, component);
    }
    public static ItemSimilarShopBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemSimilarShopBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Wraps a card that is already inflated instead of creating one; the layout id tells the
        // helper which binding to build.
        return (ItemSimilarShopBinding)bind(component, view, com.norlelio.pavilionbj.R.layout.item_similar_shop);
    }
}
