/*
 * Declares the view handles and view-model slot of the phone-number login screen, with static
 * factories that inflate or bind fragment_login_phone and return the concrete binding the
 * data-binding runtime creates for it. The toolbar include is exposed as its own binding through
 * iToolbar, and the view model sits in mViewModel for a subclass to set.
 */
package com.norlelio.pavilionbj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.norlelio.pavilionbj.R;
import com.norlelio.pavilionbj.login.LoginPhoneViewModel;
import com.norlelio.pavilionbj.tools.LoadingButton;

public abstract class FragmentLoginPhoneBinding extends ViewDataBinding {
  @NonNull
  public final LoadingButton btnVerify;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final AppCompatEditText etPhoneNumber;

  @NonNull
  public final ToolbarBinding iToolbar;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout llSignUp;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final TextView tvForgetPassword;

  @Bindable
  protected LoginPhoneViewModel mViewModel;

  /**
   * Views arrive already located and cast by the subclass; they are stored once and never
   * reassigned, since each field is final.
   */
  protected FragmentLoginPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingButton btnVerify, TextInputEditText etPassword, AppCompatEditText etPhoneNumber,
      ToolbarBinding iToolbar, ImageView ivBg, LinearLayout linearLayout, LinearLayout llSignUp,
      ProgressBar pbLoading, TextView tvForgetPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnVerify = btnVerify;
    this.etPassword = etPassword;
    this.etPhoneNumber = etPhoneNumber;
    this.iToolbar = iToolbar;
    this.ivBg = ivBg;
    this.linearLayout = linearLayout;
    this.llSignUp = llSignUp;
    this.pbLoading = pbLoading;
    this.tvForgetPassword = tvForgetPassword;
  }

  /**
   * The concrete binding decides how a new model is stored and whether it triggers a rebind.
   */
  public abstract void setViewModel(@Nullable LoginPhoneViewModel viewModel);

  @Nullable
  public LoginPhoneViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLoginPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; otherwise root only lends layout
    // parameters.
    return ViewDataBinding.<FragmentLoginPhoneBinding>inflateInternal(inflater, R.layout.fragment_login_phone, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the tree is inflated detached, with no parent layout parameters applied to its
    // root.
    return ViewDataBinding.<FragmentLoginPhoneBinding>inflateInternal(inflater, R.layout.fragment_login_phone, null, false, component);
  }

  @NonNull
  public static FragmentLoginPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // view has to be the root of a fragment_login_phone layout; the runtime creates the binding
    // for that layout id, which the cast relies on.
    return (FragmentLoginPhoneBinding)bind(component, view, R.layout.fragment_login_phone);
  }
}
