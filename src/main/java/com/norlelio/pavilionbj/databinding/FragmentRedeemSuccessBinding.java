/*
 * Abstract data-binding base for the redeem-success layout: it exposes the layout's views as
 * public final fields and holds the bindable RedeemSuccessViewModel, while setViewModel is left
 * abstract for a subclass. Each static inflate and bind method goes through ViewDataBinding using
 * R.layout.fragment_redeem_success; the overloads without a component use DataBindingUtil's
 * default component.
 */
package com.norlelio.pavilionbj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlelio.pavilionbj.R;
import com.norlelio.pavilionbj.wallet.RedeemSuccessViewModel;

public abstract class FragmentRedeemSuccessBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnDone;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final LinearLayoutCompat llSuccess;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvVoucherName;

  @NonNull
  public final TextView tvVoucherNo;

  /**
   * Written by the subclass's setViewModel and read by getViewModel; null until a view model is
   * set.
   */
  @Bindable
  protected RedeemSuccessViewModel mViewModel;

  /**
   * Views are assigned by position, so callers must pass them in exactly this order; swapping two
   * views of the same type, such as the three TextViews, would compile but bind the wrong views.
   */
  protected FragmentRedeemSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnDone, ImageView ivLogo, ImageView ivQr, LinearLayoutCompat llSuccess,
      TextView tvDate, TextView tvVoucherName, TextView tvVoucherNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDone = btnDone;
    this.ivLogo = ivLogo;
    this.ivQr = ivQr;
    this.llSuccess = llSuccess;
    this.tvDate = tvDate;
    this.tvVoucherName = tvVoucherName;
    this.tvVoucherNo = tvVoucherNo;
  }

  public abstract void setViewModel(@Nullable RedeemSuccessViewModel viewModel);

  @Nullable
  public RedeemSuccessViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRedeemSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, then defers to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRedeemSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it only when attachToRoot is true,
    // and returns the binding for it.
    return ViewDataBinding.<FragmentRedeemSuccessBinding>inflateInternal(inflater, R.layout.fragment_redeem_success, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRedeemSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRedeemSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached; the caller must add the root view itself.
    return ViewDataBinding.<FragmentRedeemSuccessBinding>inflateInternal(inflater, R.layout.fragment_redeem_success, null, false, component);
  }

  public static FragmentRedeemSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRedeemSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_redeem_success.
    return (FragmentRedeemSuccessBinding)bind(component, view, R.layout.fragment_redeem_success);
  }
}
