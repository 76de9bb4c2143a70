/*
 * Declares the typed handle for the feature-item layout: a view model field, an included red
 * toolbar binding and one web view. Static factories either inflate the layout or bind an existing
 * view, returning this type. Subclasses supply setViewModel and the binding logic. The inflate
 * overloads without a component argument, and bind, pass the default component on to the
 * deprecated overloads, which do the work.
 */
package com.norlelio.pavilionbj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlelio.pavilionbj.R;
import com.norlelio.pavilionbj.home.FeatureItemViewModel;

public abstract class FragmentFeatureItemBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarRedBinding iToolbar;

  @NonNull
  public final WebView wvFeatureItem;

  @Bindable
  protected FeatureItemViewModel mViewModel;

  protected FragmentFeatureItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarRedBinding iToolbar, WebView wvFeatureItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iToolbar = iToolbar;
    this.wvFeatureItem = wvFeatureItem;
  }

  @Nullable
  public FeatureItemViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable FeatureItemViewModel viewModel);

  @NonNull
  public static FragmentFeatureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root; when it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentFeatureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFeatureItemBinding>inflateInternal(inflater, R.layout.fragment_feature_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFeatureItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentFeatureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated without a parent and left unattached, so the caller must place the
    // returned root view itself.
    return ViewDataBinding.<FragmentFeatureItemBinding>inflateInternal(inflater, R.layout.fragment_feature_item, null, false, component);
  }

  public static FragmentFeatureItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentFeatureItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_feature_item layout for this cast to hold.
    return (FragmentFeatureItemBinding)bind(component, view, R.layout.fragment_feature_item);
  }
}
