/*
 * Abstract base for the change-password screen binding: it keeps final references to the update
 * button, the three edit texts, the three error labels and the nested red toolbar binding, and
 * stores the view model for its subclass. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_change_password, and the data
 * binding runtime picks the concrete class for that layout. FragmentChangePasswordBindingImpl
 * implements setViewModel and the rebinding.
 */
package com.norlelio.pavilionbj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the fragment_change_password views and a bindable ChangePasswordViewModel. The three password fields are bound both ways.
 */
public abstract class FragmentChangePasswordBinding extends ViewDataBinding {
    @NonNull
    public final com.norlelio.pavilionbj.tools.LoadingButton btnUpdatePassword;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText etConfirmPassword;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText etNewPassword;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText etPassword;
    @NonNull
    public final com.norlelio.pavilionbj.databinding.ToolbarRedBinding iToolbar;
    @NonNull
    public final android.widget.TextView tvConfirmError;
    @NonNull
    public final android.widget.TextView tvCurrentError;
    @NonNull
    public final android.widget.TextView tvNewError;
    /**
     * Protected so the subclass's executeBindings and text listeners can read it; null until
     * setViewModel runs.
     */
    @Bindable
    protected com.norlelio.pavilionbj.account.ChangePasswordViewModel mViewModel;

    protected FragmentChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.norlelio.pavilionbj.tools.LoadingButton btnUpdatePassword
        , androidx.appcompat.widget.AppCompatEditText etConfirmPassword
        , androidx.appcompat.widget.AppCompatEditText etNewPassword
        , androidx.appcompat.widget.AppCompatEditText etPassword
        , com.norlelio.pavilionbj.databinding.ToolbarRedBinding iToolbar
        , android.widget.TextView tvConfirmError
        , android.widget.TextView tvCurrentError
        , android.widget.TextView tvNewError
    ) {
        // The base class sizes its observer slots from _localFieldCount, so it must match the
        // number of observables the subclass registers (four in the implementation).
        super(_bindingComponent, _root, _localFieldCount);
        this.btnUpdatePassword = btnUpdatePassword;
        this.etConfirmPassword = etConfirmPassword;
        this.etNewPassword = etNewPassword;
        this.etPassword = etPassword;
        this.iToolbar = iToolbar;
        this.tvConfirmError = tvConfirmError;
        this.tvCurrentError = tvCurrentError;
        this.tvNewError = tvNewError;
    }
    /**
     * The implementation stores the model, raises its dirty bit, notifies property observers and
     * schedules a rebind.
     */
    public abstract void setViewModel(@Nullable com.norlelio.pavilionbj.account.ChangePasswordViewModel ViewModel);
    @Nullable
    public com.norlelio.pavilionbj.account.ChangePasswordViewModel getViewModel() {
        // Returns null until a view model has been set.
        return mViewModel;
    }
    @NonNull
    public static FragmentChangePasswordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent, which is null unless one was registered.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentChangePasswordBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentChangePasswordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated view is added to root; otherwise root only
        // supplies layout params and the view comes back detached.
        return androidx.databinding.ViewDataBinding.<FragmentChangePasswordBinding>inflateInternal(inflater, com.norlelio.pavilionbj.R.layout.fragment_change_password, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FragmentChangePasswordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and never attaches, so the root's XML layout params have no
        // parent to resolve against.
        return androidx.databinding.ViewDataBinding.<FragmentChangePasswordBinding>inflateInternal(inflater, com.norlelio.pavilionbj.R.layout.fragment_change_password, null, false, component);
    }
    public static FragmentChangePasswordBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentChangePasswordBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The view must be the inflated root of fragment_change_password, or the mapping or the
        // cast fails.
        return (FragmentChangePasswordBinding)bind(component, view, com.norlelio.pavilionbj.R.layout.fragment_change_password);
    }
}
