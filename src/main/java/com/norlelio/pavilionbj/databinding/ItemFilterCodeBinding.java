/*
 * Exposes a filter choice row's container, check icon and name text as final fields. It also holds
 * the bindable FilterCode that a subclass's setFilterCode stores, and getFilterCode reads it back.
 * Static factories either inflate item_filter_code or attach to a view already inflated from it,
 * resolving through inflateInternal or bind with that layout id. The overloads without a component
 * pass the default one.
 */
package com.norlelio.pavilionbj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the item_filter_code views (one filter choice) and a bindable FilterCode. ivCheck is shown by the adapter for selected choices.
 */
public abstract class ItemFilterCodeBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clParent;
    @NonNull
    public final android.widget.ImageView ivCheck;
    @NonNull
    public final android.widget.TextView tvName;
    @Bindable
    protected com.norlelio.pavilionbj.models.FilterCode mFilterCode;

    /**
     * Stores the views it is given; the subclass chooses which found view fills each parameter.
     */
    protected ItemFilterCodeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clParent
        , android.widget.ImageView ivCheck
        , android.widget.TextView tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clParent = clParent;
        this.ivCheck = ivCheck;
        this.tvName = tvName;
    }
    /**
     * Left abstract, so the layout's concrete binding decides how a new FilterCode is stored and
     * rebound; the parameter may be null.
     */
    public abstract void setFilterCode(@Nullable com.norlelio.pavilionbj.models.FilterCode FilterCode);
    @Nullable
    public com.norlelio.pavilionbj.models.FilterCode getFilterCode() {
        // Returns the last FilterCode stored, or null if none has been stored yet.
        return mFilterCode;
    }
    @NonNull
    public static ItemFilterCodeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component; with attachToRoot true the new view is added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemFilterCodeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemFilterCodeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id decides which concrete binding is built, so it must match this return
        // type.
        return androidx.databinding.ViewDataBinding.<ItemFilterCodeBinding>inflateInternal(inflater, com.norlelio.pavilionbj.R.layout.item_filter_code, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ItemFilterCodeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemFilterCodeBinding>inflateInternal(inflater, com.norlelio.pavilionbj.R.layout.item_filter_code, null, false, component);
    }
    public static ItemFilterCodeBinding bind(@NonNull android.view.View view) {
        // Binds a view already inflated from item_filter_code, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemFilterCodeBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast requires the view to come from item_filter_code.
        return (ItemFilterCodeBinding)bind(component, view, com.norlelio.pavilionbj.R.layout.item_filter_code);
    }
}
