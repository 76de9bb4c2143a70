/*
 * Declares the typed holder for the item_urban_leisure_grid layout. It exposes the card, image and
 * title views as final fields and keeps the bound Feature in a bindable field that a subclass sets
 * through setFeature. The static inflate overloads end in inflateInternal with this layout's id.
 * The bind overloads end in the superclass bind with the same id, and each result is cast to this
 * type.
 */
package com.norlelio.pavilionbj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemUrbanLeisureGridBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.card.MaterialCardView cvParent;
    @NonNull
    public final android.widget.ImageView ivService;
    @NonNull
    public final android.widget.TextView tvTitle;
    @Bindable
    protected com.norlelio.pavilionbj.models.Feature mFeature;

    /**
     * The view parameters are assigned in the order they are declared, so a subclass must pass its
     * array entries in this same order.
     */
    protected ItemUrbanLeisureGridBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.card.MaterialCardView cvParent
        , android.widget.ImageView ivService
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvParent = cvParent;
        this.ivService = ivService;
        this.tvTitle = tvTitle;
    }
    public abstract void setFeature(@Nullable com.norlelio.pavilionbj.models.Feature Feature);
    @Nullable
    public com.norlelio.pavilionbj.models.Feature getFeature() {
        return mFeature;
    }
    @NonNull
    public static ItemUrbanLeisureGridBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Supplies the default DataBindingUtil component when the caller has none.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemUrbanLeisureGridBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemUrbanLeisureGridBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed here, so every instance returned wraps an item_urban_leisure_grid
        // hierarchy.
        return androidx.databinding.ViewDataBinding.<ItemUrbanLeisureGridBinding>inflateInternal(inflater, com.norlelio.pavilionbj.R.layout.item_urban_leisure_grid, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ItemUrbanLeisureGridBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemUrbanLeisureGridBinding>inflateInternal(inflater, com.norlelio.pavilionbj.R.layout.item_urban_leisure_grid, null, false, component);
    }
    /**
     * Attaches a binding to a view that is already inflated, using the default component.
     */
    public static ItemUrbanLeisureGridBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemUrbanLeisureGridBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ItemUrbanLeisureGridBinding)bind(component, view, com.norlelio.pavilionbj.R.layout.item_urban_leisure_grid);
    }
}
