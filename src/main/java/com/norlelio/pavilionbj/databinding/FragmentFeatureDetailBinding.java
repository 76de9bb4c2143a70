/*
 * Declares the view fields and view-model slot for the fragment_feature_detail layout, along with
 * static factories that inflate that layout or bind an existing view of it. Like the event detail
 * binding, it holds an included ToolbarRedBinding, a photo, a title and a nested scroll view. It
 * adds a RecyclerView of feature items and a second WebView. A subclass supplies the views through
 * the constructor and implements setViewModel, and getViewModel returns the value that call
 * stored.
 */
package com.norlelio.pavilionbj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norlelio.pavilionbj.R;
import com.norlelio.pavilionbj.home.FeatureDetailViewModel;

public abstract class FragmentFeatureDetailBinding extends ViewDataBinding {
  /**
   * Binding for the included toolbar layout, with its own views and pending bindings.
   */
  @NonNull
  public final ToolbarRedBinding iToolbar;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final NestedScrollView nsvChild;

  @NonNull
  public final RecyclerView rvFeatureItems;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView wvFootnote;

  @NonNull
  public final WebView wvText;

  @Bindable
  protected FeatureDetailViewModel mViewModel;

  /**
   * wvFootnote and wvText share the WebView type, so the constructor tells them apart only by
   * argument position.
   */
  protected FragmentFeatureDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ToolbarRedBinding iToolbar, ImageView ivPhoto,
      NestedScrollView nsvChild, RecyclerView rvFeatureItems, TextView tvTitle,
      WebView wvFootnote, WebView wvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iToolbar = iToolbar;
    this.ivPhoto = ivPhoto;
    this.nsvChild = nsvChild;
    this.rvFeatureItems = rvFeatureItems;
    this.tvTitle = tvTitle;
    this.wvFootnote = wvFootnote;
    this.wvText = wvText;
  }

  public abstract void setViewModel(@Nullable FeatureDetailViewModel viewModel);

  @Nullable
  public FeatureDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFeatureDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component for the whole process.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeatureDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_feature_detail into root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<FragmentFeatureDetailBinding>inflateInternal(inflater, R.layout.fragment_feature_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFeatureDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeatureDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add getRoot() to a view tree.
    return ViewDataBinding.<FragmentFeatureDetailBinding>inflateInternal(inflater, R.layout.fragment_feature_detail, null, false, component);
  }

  @NonNull
  public static FragmentFeatureDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeatureDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up for an existing view by the fragment_feature_detail layout id and casts
    // it to this type.
    return (FragmentFeatureDetailBinding)bind(component, view, R.layout.fragment_feature_detail);
  }
}
