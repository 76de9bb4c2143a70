/*
 * Declares the holder for the item_store row. Only the root ConstraintLayout is a public field;
 * the subclass keeps the two text views it fills private. The bound Outlet is kept in mOutlet,
 * which may be null. The factories inflate or bind R.layout.item_store, and the short forms
 * delegate using DataBindingUtil's default component.
 */
package com.norlelio.pavilionbj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the item_store views and a bindable Outlet.
 */
public abstract class ItemStoreBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clParent;
    /**
     * The outlet currently bound. It is null until setOutlet is called, and getOutlet returns it
     * unchanged.
     */
    @Bindable
    protected com.norlelio.pavilionbj.models.Outlet mOutlet;

    /**
     * Takes only the root view, so code outside this package has no field for the row's text
     * views.
     */
    protected ItemStoreBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clParent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clParent = clParent;
    }
    /**
     * The subclass stores the outlet, flags it dirty, notifies id 10 and schedules a rebind.
     */
    public abstract void setOutlet(@Nullable com.norlelio.pavilionbj.models.Outlet Outlet);
    @Nullable
    public com.norlelio.pavilionbj.models.Outlet getOutlet() {
        return mOutlet;
    }
    @NonNull
    public static ItemStoreBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemStoreBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemStoreBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the parent only lends layout parameters, as a list adapter
        // needs; with true, the row is attached right away.
        return androidx.databinding.ViewDataBinding.<ItemStoreBinding>inflateInternal(inflater, com.norlelio.pavilionbj.R.layout.item_store, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ItemStoreBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Without a parent, the row is inflated detached and gets no container layout parameters.
        return androidx.databinding.ViewDataBinding.<ItemStoreBinding>inflateInternal(inflater, com.norlelio.pavilionbj.R.layout.item_store, null, false, component);
    }
    public static ItemStoreBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemStoreBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Wraps an item_store view that is already inflated instead of creating a new one.
        return (ItemStoreBinding)bind(component, view, com.norlelio.pavilionbj.R.layout.item_store);
    }
}
