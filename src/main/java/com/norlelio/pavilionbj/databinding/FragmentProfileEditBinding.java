/*
 * Exposes the fragment_profile_edit layout as final fields: the update LoadingButton, eight edit
 * fields, the included red toolbar binding and the scroll view. It also keeps a bindable
 * ProfileEditViewModel, which a subclass stores through the abstract setViewModel. Instances come
 * only from the static inflate and bind methods. These hand the fragment_profile_edit layout id to
 * ViewDataBinding and return the concrete subclass it builds.
 */
package com.norlelio.pavilionbj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the fragment_profile_edit views and a bindable ProfileEditViewModel. The parameter order follows the casts in FragmentProfileEditBindingImpl.
 */
public abstract class FragmentProfileEditBinding extends ViewDataBinding {
    @NonNull
    public final com.norlelio.pavilionbj.tools.LoadingButton btnUpdate;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText etDate;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText etEmail;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText etGender;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText etInterests;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText etName;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText etNationality;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText etSurname;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText etVisitType;
    /**
     * This field is a nested binding for the included red toolbar, not a plain view.
     */
    @NonNull
    public final com.norlelio.pavilionbj.databinding.ToolbarRedBinding iToolbar;
    @NonNull
    public final androidx.core.widget.NestedScrollView nsvChild;
    @Bindable
    protected com.norlelio.pavilionbj.account.ProfileEditViewModel mViewModel;

    /**
     * Eight of these parameters share the AppCompatEditText type, so the caller must keep this
     * exact order; a swap would compile and bind the wrong field.
     */
    protected FragmentProfileEditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.norlelio.pavilionbj.tools.LoadingButton btnUpdate
        , androidx.appcompat.widget.AppCompatEditText etDate
        , androidx.appcompat.widget.AppCompatEditText etEmail
        , androidx.appcompat.widget.AppCompatEditText etGender
        , androidx.appcompat.widget.AppCompatEditText etInterests
        , androidx.appcompat.widget.AppCompatEditText etName
        , androidx.appcompat.widget.AppCompatEditText etNationality
        , androidx.appcompat.widget.AppCompatEditText etSurname
        , androidx.appcompat.widget.AppCompatEditText etVisitType
        , com.norlelio.pavilionbj.databinding.ToolbarRedBinding iToolbar
        , androidx.core.widget.NestedScrollView nsvChild
    ) {
        // _localFieldCount is the number of observable slots the subclass tracks, which the base
        // class uses to size its listener storage.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnUpdate = btnUpdate;
        this.etDate = etDate;
        this.etEmail = etEmail;
        this.etGender = etGender;
        this.etInterests = etInterests;
        this.etName = etName;
        this.etNationality = etNationality;
        this.etSurname = etSurname;
        this.etVisitType = etVisitType;
        this.iToolbar = iToolbar;
        this.nsvChild = nsvChild;
    }
    /**
     * A subclass implements this and must store the value in mViewModel for getViewModel to see
     * it. Null is accepted.
     */
    public abstract void setViewModel(@Nullable com.norlelio.pavilionbj.account.ProfileEditViewModel ViewModel);
    @Nullable
    public com.norlelio.pavilionbj.account.ProfileEditViewModel getViewModel() {
        // Returns null until a view model has been set.
        return mViewModel;
    }
    @NonNull
    public static FragmentProfileEditBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; attachToRoot decides whether root receives the views
        // or only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentProfileEditBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentProfileEditBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The fragment_profile_edit layout id picks which binding subclass the base class creates.
        return androidx.databinding.ViewDataBinding.<FragmentProfileEditBinding>inflateInternal(inflater, com.norlelio.pavilionbj.R.layout.fragment_profile_edit, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FragmentProfileEditBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentProfileEditBinding>inflateInternal(inflater, com.norlelio.pavilionbj.R.layout.fragment_profile_edit, null, false, component);
    }
    public static FragmentProfileEditBinding bind(@NonNull android.view.View view) {
        // Wraps an already inflated fragment_profile_edit hierarchy with the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentProfileEditBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast holds because the lookup is keyed by the fragment_profile_edit layout id.
        return (FragmentProfileEditBinding)bind(component, view, com.norlelio.pavilionbj.R.layout.fragment_profile_edit);
    }
}
