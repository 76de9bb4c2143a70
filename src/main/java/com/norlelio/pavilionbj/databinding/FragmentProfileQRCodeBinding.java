/*
 * Declares the binding type for the profile QR-code layout: public view fields, a bindable
 * ProfileQRCodeViewModel and static factories. The constructor stores the views that a concrete
 * subclass maps from the layout, and setViewModel is left to that subclass. Every inflate and bind
 * path resolves to the fragment_profile_q_r_code layout.
 */
package com.norlelio.pavilionbj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norlelio.pavilionbj.R;
import com.norlelio.pavilionbj.account.ProfileQRCodeViewModel;

public abstract class FragmentProfileQRCodeBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarWhiteBinding iToolbar;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final SwipeRefreshLayout srLayout;

  @NonNull
  public final TextView tvCard;

  @NonNull
  public final TextView tvLbl;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Set through the abstract setViewModel, and returned by getViewModel, which gives null until it
   * is set.
   */
  @Bindable
  protected ProfileQRCodeViewModel mViewModel;

  /**
   * The views are stored exactly as the subclass passes them; _localFieldCount is the number of
   * observable slots.
   */
  protected FragmentProfileQRCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarWhiteBinding iToolbar, ImageView ivBg, ImageView ivQr, SwipeRefreshLayout srLayout,
      TextView tvCard, TextView tvLbl, TextView tvName, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iToolbar = iToolbar;
    this.ivBg = ivBg;
    this.ivQr = ivQr;
    this.srLayout = srLayout;
    this.tvCard = tvCard;
    this.tvLbl = tvLbl;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable ProfileQRCodeViewModel viewModel);

  @Nullable
  public ProfileQRCodeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentProfileQRCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the layout is attached to root only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileQRCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileQRCodeBinding>inflateInternal(inflater, R.layout.fragment_profile_q_r_code, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileQRCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileQRCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the other inflate overloads but with no parent, so the returned root is not attached
    // to anything.
    return ViewDataBinding.<FragmentProfileQRCodeBinding>inflateInternal(inflater, R.layout.fragment_profile_q_r_code, null, false, component);
  }

  public static FragmentProfileQRCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileQRCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from this layout; the result is cast to this type.
    return (FragmentProfileQRCodeBinding)bind(component, view, R.layout.fragment_profile_q_r_code);
  }
}
