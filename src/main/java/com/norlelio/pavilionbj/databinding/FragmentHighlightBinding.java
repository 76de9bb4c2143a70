/*
 * Declares the typed handle for the highlight layout: a search button, a logo image, a tab layout
 * with two tab items, and a ViewPager2. It declares no bindable variables, so it only gives direct
 * field access to these views. The inflate overloads without a component argument, and bind, pass
 * the default component on to the deprecated overloads. Those overloads inflate or bind the fixed
 * layout and cast the result.
 */
package com.norlelio.pavilionbj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.norlelio.pavilionbj.R;

public abstract class FragmentHighlightBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibSearch;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TabItem tiDeals;

  @NonNull
  public final TabItem tiVouchers;

  @NonNull
  public final TabLayout tlVoucher;

  @NonNull
  public final ViewPager2 vpVoucher;

  /**
   * The views arrive already resolved and are stored as final fields; _localFieldCount is passed
   * straight to ViewDataBinding.
   */
  protected FragmentHighlightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ibSearch, ImageView ivLogo, TabItem tiDeals, TabItem tiVouchers,
      TabLayout tlVoucher, ViewPager2 vpVoucher) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibSearch = ibSearch;
    this.ivLogo = ivLogo;
    this.tiDeals = tiDeals;
    this.tiVouchers = tiVouchers;
    this.tlVoucher = tlVoucher;
    this.vpVoucher = vpVoucher;
  }

  @NonNull
  public static FragmentHighlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root; when it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentHighlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHighlightBinding>inflateInternal(inflater, R.layout.fragment_highlight, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHighlightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentHighlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attachment, so the caller must place the returned root view
    // itself.
    return ViewDataBinding.<FragmentHighlightBinding>inflateInternal(inflater, R.layout.fragment_highlight, null, false, component);
  }

  public static FragmentHighlightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentHighlightBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_highlight layout for this cast to hold.
    return (FragmentHighlightBinding)bind(component, view, R.layout.fragment_highlight);
  }
}
