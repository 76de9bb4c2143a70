/*
 * Declares the typed holder for the item_tourist_grid layout. It exposes the card and image views
 * as final fields and keeps the bound Tourist in a bindable field that a subclass fills through
 * setTourist. It also offers static inflate and bind entry points. Each inflate overload ends in
 * inflateInternal with the item_tourist_grid layout id, and each bind overload ends in the
 * superclass bind with that id. The result is cast to this abstract type.
 */
package com.norlelio.pavilionbj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTouristGridBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.card.MaterialCardView cvParent;
    @NonNull
    public final android.widget.ImageView ivService;
    @Bindable
    protected com.norlelio.pavilionbj.models.Tourist mTourist;

    /**
     * _localFieldCount goes on to the superclass, which sizes its tracking of observable fields by
     * this value.
     */
    protected ItemTouristGridBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.card.MaterialCardView cvParent
        , android.widget.ImageView ivService
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvParent = cvParent;
        this.ivService = ivService;
    }
    public abstract void setTourist(@Nullable com.norlelio.pavilionbj.models.Tourist Tourist);
    @Nullable
    public com.norlelio.pavilionbj.models.Tourist getTourist() {
        return mTourist;
    }
    @NonNull
    public static ItemTouristGridBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingUtil component when the caller supplies none.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTouristGridBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemTouristGridBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated view is added to root. The overload below passes a
        // null root and false, so its view is inflated detached.
        return androidx.databinding.ViewDataBinding.<ItemTouristGridBinding>inflateInternal(inflater, com.norlelio.pavilionbj.R.layout.item_tourist_grid, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ItemTouristGridBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemTouristGridBinding>inflateInternal(inflater, com.norlelio.pavilionbj.R.layout.item_tourist_grid, null, false, component);
    }
    /**
     * Binds a view that is already inflated. The cast in the overload below expects that view to
     * come from item_tourist_grid.
     */
    public static ItemTouristGridBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemTouristGridBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ItemTouristGridBinding)bind(component, view, com.norlelio.pavilionbj.R.layout.item_tourist_grid);
    }
}
