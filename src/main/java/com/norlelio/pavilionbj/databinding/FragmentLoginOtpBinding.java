/*
 * Declares the view handles and view-model slot of the OTP login screen, plus static factories
 * that inflate or bind fragment_login_otp. Each factory hands the layout resource to the
 * data-binding runtime, which creates the concrete subclass; the overloads without a component
 * pass DataBindingUtil's default component to the deprecated ones that take it explicitly.
 * Subclasses must implement setViewModel, and because every view field is final the handles stay
 * fixed for the binding's lifetime.
 */
package com.norlelio.pavilionbj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlelio.pavilionbj.R;
import com.norlelio.pavilionbj.login.LoginOTPViewModel;
import com.norlelio.pavilionbj.tools.LoadingButton;

public abstract class FragmentLoginOtpBinding extends ViewDataBinding {
  @NonNull
  public final LoadingButton btnContinue;

  @NonNull
  public final EditText etOtp;

  @NonNull
  public final TextView etOtp1;

  @NonNull
  public final TextView etOtp2;

  @NonNull
  public final TextView etOtp3;

  @NonNull
  public final TextView etOtp4;

  @NonNull
  public final TextView etOtp5;

  @NonNull
  public final TextView etOtp6;

  @NonNull
  public final ToolbarWhiteBinding iToolbar;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final NestedScrollView nsvChild;

  @NonNull
  public final TextView tvResend;

  @NonNull
  public final ImageView vBg;

  /**
   * Set through the subclass's setViewModel; null until then, and getViewModel returns it as is.
   */
  @Bindable
  protected LoginOTPViewModel mViewModel;

  /**
   * Receives views already located and cast by the subclass; _localFieldCount sizes the base
   * class's table of observed fields.
   */
  protected FragmentLoginOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingButton btnContinue, EditText etOtp, TextView etOtp1, TextView etOtp2, TextView etOtp3,
      TextView etOtp4, TextView etOtp5, TextView etOtp6, ToolbarWhiteBinding iToolbar,
      ImageView ivBg, LinearLayout linearLayout2, NestedScrollView nsvChild, TextView tvResend,
      ImageView vBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.etOtp = etOtp;
    this.etOtp1 = etOtp1;
    this.etOtp2 = etOtp2;
    this.etOtp3 = etOtp3;
    this.etOtp4 = etOtp4;
    this.etOtp5 = etOtp5;
    this.etOtp6 = etOtp6;
    this.iToolbar = iToolbar;
    this.ivBg = ivBg;
    this.linearLayout2 = linearLayout2;
    this.nsvChild = nsvChild;
    this.tvResend = tvResend;
    this.vBg = vBg;
  }

  /**
   * The shown implementation stores the model, raises its dirty bit and requests a rebind so the
   * bound texts refresh.
   */
  public abstract void setViewModel(@Nullable LoginOTPViewModel viewModel);

  @Nullable
  public LoginOTPViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLoginOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component taken from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_login_otp; when attachToRoot is false, root only supplies layout
    // parameters and the tree is not added to it.
    return ViewDataBinding.<FragmentLoginOtpBinding>inflateInternal(inflater, R.layout.fragment_login_otp, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the tree is inflated detached and without parent layout parameters.
    return ViewDataBinding.<FragmentLoginOtpBinding>inflateInternal(inflater, R.layout.fragment_login_otp, null, false, component);
  }

  @NonNull
  public static FragmentLoginOtpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginOtpBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_login_otp layout; the runtime builds the
    // binding for that layout id, which is what makes the cast hold.
    return (FragmentLoginOtpBinding)bind(component, view, R.layout.fragment_login_otp);
  }
}
