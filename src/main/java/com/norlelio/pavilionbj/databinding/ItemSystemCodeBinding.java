/*
 * Declares the item_system_code views and its nullable SystemCode variable, plus the static
 * factories that create or attach a binding for that layout. Every inflate overload ends in
 * inflateInternal with R.layout.item_system_code. The forms with no component argument pass
 * DataBindingUtil's default component, and the inflater-only form also uses a null parent with
 * attachToRoot false. setSystemCode is left to the subclass; getSystemCode returns whatever that
 * setter last stored in mSystemCode.
 */
package com.norlelio.pavilionbj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the item_system_code views and a bindable SystemCode.
 */
public abstract class ItemSystemCodeBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clParent;
    @NonNull
    public final android.widget.ImageView ivCheck;
    @Bindable
    protected com.norlelio.pavilionbj.models.SystemCode mSystemCode;

    /**
     * Receives views that the subclass has already located; _localFieldCount is the number of
     * observable fields tracked, and the subclass passes 0.
     */
    protected ItemSystemCodeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clParent
        , android.widget.ImageView ivCheck
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clParent = clParent;
        this.ivCheck = ivCheck;
    }
    /**
     * ItemSystemCodeBindingImpl stores the value, marks it dirty and schedules a rebind, so the
     * view changes later, not during this call.
     */
    public abstract void setSystemCode(@Nullable com.norlelio.pavilionbj.models.SystemCode SystemCode);
    @Nullable
    public com.norlelio.pavilionbj.models.SystemCode getSystemCode() {
        return mSystemCode;
    }
    /**
     * Fills in the default DataBindingComponent. With attachToRoot true the new view is added to
     * root; with false, root only supplies layout parameters.
     */
    @NonNull
    public static ItemSystemCodeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSystemCodeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemSystemCodeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemSystemCodeBinding>inflateInternal(inflater, com.norlelio.pavilionbj.R.layout.item_system_code, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ItemSystemCodeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemSystemCodeBinding>inflateInternal(inflater, com.norlelio.pavilionbj.R.layout.item_system_code, null, false, component);
    }
    /**
     * Returns a binding over a view already inflated from item_system_code instead of inflating a
     * new one.
     */
    public static ItemSystemCodeBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemSystemCodeBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ItemSystemCodeBinding)bind(component, view, com.norlelio.pavilionbj.R.layout.item_system_code);
    }
}
