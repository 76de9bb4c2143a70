/*
 * Binds the fragment_login_registration layout to a LoginRegistrationViewModel. It exposes each
 * view that has an id as a final field, and keeps the view model in a bindable field that the
 * abstract setViewModel fills in a subclass. The static inflate overloads turn the layout resource
 * into views through ViewDataBinding.inflateInternal, and bind wraps views that already exist.
 * Both return the concrete subclass for this layout id. Callers then hand it a view model and read
 * it back with getViewModel.
 */
package com.norlelio.pavilionbj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.norlelio.pavilionbj.R;
import com.norlelio.pavilionbj.login.LoginRegistrationViewModel;
import com.norlelio.pavilionbj.tools.LoadingButton;

/**
 * Base for the fragment_login_registration layout. It holds every view that has an id plus the
 * bindable viewModel variable.
 */
public abstract class FragmentLoginRegistrationBinding extends ViewDataBinding {
  @NonNull
  public final LoadingButton btnSignUp;

  @NonNull
  public final TextInputEditText etConfirmPassword;

  @NonNull
  public final AppCompatEditText etDate;

  @NonNull
  public final AppCompatEditText etEmail;

  @NonNull
  public final AppCompatEditText etGender;

  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final AppCompatEditText etNationality;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final AppCompatEditText etPhoneNumber;

  @NonNull
  public final AppCompatEditText etSurname;

  @NonNull
  public final AppCompatEditText etVisitType;

  /**
   * This field is a nested binding for the included white toolbar, not a plain view, so the
   * toolbar's own views are reached through it.
   */
  @NonNull
  public final ToolbarWhiteBinding iToolbar;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final NestedScrollView nsvChild;

  @NonNull
  public final SwitchCompat switchAgree;

  @NonNull
  public final TextView tvConfirmError;

  @NonNull
  public final TextView tvNewError;

  @NonNull
  public final TextView tvTerms;

  @NonNull
  public final TextView tvTermsDescription1;

  @NonNull
  public final TextView tvTermsDescription2;

  @NonNull
  public final ImageView vBg;

  @Bindable
  protected LoginRegistrationViewModel mViewModel;

  /**
   * Instances come only from the inflate and bind paths below. The subclass passes the views it
   * found in exactly this parameter order, and many share a type, so swapping two arguments would
   * bind the wrong view without any error.
   */
  protected FragmentLoginRegistrationBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      LoadingButton btnSignUp,
      TextInputEditText etConfirmPassword,
      AppCompatEditText etDate,
      AppCompatEditText etEmail,
      AppCompatEditText etGender,
      AppCompatEditText etName,
      AppCompatEditText etNationality,
      TextInputEditText etPassword,
      AppCompatEditText etPhoneNumber,
      AppCompatEditText etSurname,
      AppCompatEditText etVisitType,
      ToolbarWhiteBinding iToolbar,
      ImageView ivBg,
      NestedScrollView nsvChild,
      SwitchCompat switchAgree,
      TextView tvConfirmError,
      TextView tvNewError,
      TextView tvTerms,
      TextView tvTermsDescription1,
      TextView tvTermsDescription2,
      ImageView vBg) {
    // _localFieldCount tells the base class how many observable slots the subclass tracks, so it
    // can size its listener storage.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSignUp = btnSignUp;
    this.etConfirmPassword = etConfirmPassword;
    this.etDate = etDate;
    this.etEmail = etEmail;
    this.etGender = etGender;
    this.etName = etName;
    this.etNationality = etNationality;
    this.etPassword = etPassword;
    this.etPhoneNumber = etPhoneNumber;
    this.etSurname = etSurname;
    this.etVisitType = etVisitType;
    this.iToolbar = iToolbar;
    this.ivBg = ivBg;
    this.nsvChild = nsvChild;
    this.switchAgree = switchAgree;
    this.tvConfirmError = tvConfirmError;
    this.tvNewError = tvNewError;
    this.tvTerms = tvTerms;
    this.tvTermsDescription1 = tvTermsDescription1;
    this.tvTermsDescription2 = tvTermsDescription2;
    this.vBg = vBg;
  }

  /**
   * The subclass must store the value in mViewModel for getViewModel to return it. Null is
   * accepted.
   */
  public abstract void setViewModel(@Nullable LoginRegistrationViewModel viewModel);

  @Nullable
  public LoginRegistrationViewModel getViewModel() {
    // Returns null until setViewModel has stored a view model.
    return mViewModel;
  }

  @NonNull
  public static FragmentLoginRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component; otherwise this matches the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated views are added to root. With false, root only supplies
    // layout parameters and the caller must attach the returned root.
    return ViewDataBinding.<FragmentLoginRegistrationBinding>inflateInternal(inflater, R.layout.fragment_login_registration, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view gets no parent layout
    // parameters until the caller adds it somewhere.
    return ViewDataBinding.<FragmentLoginRegistrationBinding>inflateInternal(inflater, R.layout.fragment_login_registration, null, false, component);
  }

  @NonNull
  public static FragmentLoginRegistrationBinding bind(@NonNull View view) {
    // Wraps an already inflated hierarchy using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginRegistrationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Asks the base class for the binding that matches this layout id on the given view. The cast
    // holds because the id passed is fragment_login_registration.
    return (FragmentLoginRegistrationBinding)bind(component, view, R.layout.fragment_login_registration);
  }
}
