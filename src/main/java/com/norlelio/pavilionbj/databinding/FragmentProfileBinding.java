/*
 * Declares typed fields for the fragment_profile views and a bindable ProfileViewModel, leaving
 * setViewModel to a subclass. Callers get an instance through inflate or bind, which pass the
 * fragment_profile layout id to ViewDataBinding, and then hand it a view model. getViewModel
 * returns whatever was last stored.
 */
package com.norlelio.pavilionbj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the fragment_profile views and a bindable ProfileViewModel, whose name, email, date of birth and number are shown.
 */
public abstract class FragmentProfileBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnChangePassword;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnEdit;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnLogout;
    /**
     * This field is a nested binding for the included red toolbar, not a single view.
     */
    @NonNull
    public final com.norlelio.pavilionbj.databinding.ToolbarRedBinding iToolbar;
    @NonNull
    public final android.widget.TextView tvDate;
    @NonNull
    public final android.widget.TextView tvEmail;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvNumber;
    @Bindable
    protected com.norlelio.pavilionbj.account.ProfileViewModel mViewModel;

    /**
     * FragmentProfileBindingImpl supplies the views in this order. The three buttons share one
     * type, so a swapped argument would compile and bind the wrong button.
     */
    protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton btnChangePassword
        , androidx.appcompat.widget.AppCompatButton btnEdit
        , androidx.appcompat.widget.AppCompatButton btnLogout
        , com.norlelio.pavilionbj.databinding.ToolbarRedBinding iToolbar
        , android.widget.TextView tvDate
        , android.widget.TextView tvEmail
        , android.widget.TextView tvName
        , android.widget.TextView tvNumber
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnChangePassword = btnChangePassword;
        this.btnEdit = btnEdit;
        this.btnLogout = btnLogout;
        this.iToolbar = iToolbar;
        this.tvDate = tvDate;
        this.tvEmail = tvEmail;
        this.tvName = tvName;
        this.tvNumber = tvNumber;
    }
    /**
     * FragmentProfileBindingImpl implements this. It stores the value, sets its view-model dirty
     * flag and requests a rebind.
     */
    public abstract void setViewModel(@Nullable com.norlelio.pavilionbj.account.ProfileViewModel ViewModel);
    @Nullable
    public com.norlelio.pavilionbj.account.ProfileViewModel getViewModel() {
        // Returns null until a view model has been set.
        return mViewModel;
    }
    @NonNull
    public static FragmentProfileBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; attachToRoot decides whether root gets the new views
        // or only lends layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentProfileBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching; the caller must add getRoot() to a parent
        // itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentProfileBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes the fragment_profile layout id so the base class builds the matching subclass.
        return androidx.databinding.ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, com.norlelio.pavilionbj.R.layout.fragment_profile, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FragmentProfileBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, com.norlelio.pavilionbj.R.layout.fragment_profile, null, false, component);
    }
    public static FragmentProfileBinding bind(@NonNull android.view.View view) {
        // Wraps an existing fragment_profile hierarchy with the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentProfileBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast holds because the lookup is keyed by the fragment_profile layout id.
        return (FragmentProfileBinding)bind(component, view, com.norlelio.pavilionbj.R.layout.fragment_profile);
    }
}
