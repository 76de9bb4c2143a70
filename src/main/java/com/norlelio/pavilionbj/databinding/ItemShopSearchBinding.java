/*
 * Declares the view holder for the item_shop_search row. It exposes three final view references
 * and keeps the bound Location in mShop, which may be null. Static factories either inflate the
 * layout or attach to a view that already exists. The short inflate and bind forms fetch
 * DataBindingUtil's default component and pass it to the deprecated overloads, which give the
 * layout id to the ViewDataBinding helpers. The concrete subclass supplies setShop, stores the
 * shop and fills the views from it.
 */
package com.norlelio.pavilionbj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the item_shop_search views: the row and the shop's title and venue, with a bindable
 * Location.
 */
public abstract class ItemShopSearchBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clParent;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView tvVenue;
    /**
     * Written only through the subclass's setShop; getShop returns it unchanged, so it is null
     * until a shop is bound.
     */
    @Bindable
    protected com.norlelio.pavilionbj.models.Location mShop;

    /**
     * _localFieldCount goes straight to ViewDataBinding; the subclass reads the three views from
     * the mapped slots and casts them before calling here.
     */
    protected ItemShopSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clParent
        , android.widget.TextView tvTitle
        , android.widget.TextView tvVenue
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clParent = clParent;
        this.tvTitle = tvTitle;
        this.tvVenue = tvVenue;
    }
    public abstract void setShop(@Nullable com.norlelio.pavilionbj.models.Location Shop);
    @Nullable
    public com.norlelio.pavilionbj.models.Location getShop() {
        return mShop;
    }
    @NonNull
    public static ItemShopSearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemShopSearchBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemShopSearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.item_shop_search. With attachToRoot false, root only supplies layout
        // parameters, which is how list rows are usually created.
        return androidx.databinding.ViewDataBinding.<ItemShopSearchBinding>inflateInternal(inflater, com.norlelio.pavilionbj.R.layout.item_shop_search, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ItemShopSearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the row is inflated detached and gets no layout parameters from a
        // container.
        return androidx.databinding.ViewDataBinding.<ItemShopSearchBinding>inflateInternal(inflater, com.norlelio.pavilionbj.R.layout.item_shop_search, null, false, component);
    }
    public static ItemShopSearchBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemShopSearchBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Wraps a view that is already inflated instead of creating one; the layout id tells the
        // helper which binding to build for it.
        return (ItemShopSearchBinding)bind(component, view, com.norlelio.pavilionbj.R.layout.item_shop_search);
    }
}
