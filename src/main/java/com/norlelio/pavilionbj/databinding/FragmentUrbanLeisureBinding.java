/*
 * Holds typed references to the views of the fragment_urban_leisure layout and to its view model
 * variable, and provides static factories that create or attach a binding for that layout. The
 * inflate and bind overloads that take no component forward to the deprecated overloads with
 * DataBindingUtil's default component. Those overloads hand R.layout.fragment_urban_leisure to the
 * ViewDataBinding machinery. A subclass finds the views, passes them to the protected constructor
 * and supplies setViewModel.
 */
package com.norlelio.pavilionbj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.norlelio.pavilionbj.R;
import com.norlelio.pavilionbj.home.UrbanLeisureViewModel;

/**
 * 这是统一生成的类，创建xml布局文件对应的布局相关的类，对应的是{@code fragment_urban_leisure.xml}
 */
public abstract class FragmentUrbanLeisureBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;
  
  @NonNull
  public final CoordinatorLayout clLayout;
  
  @NonNull
  public final ToolbarRedBinding iToolbar;
  
  @NonNull
  public final RecyclerView rvShops;
  
  @NonNull
  public final TextView tvTitle;
  
  @Bindable
  protected UrbanLeisureViewModel mViewModel;
  
  /**
   * _localFieldCount is the number of observable slots the base class tracks for this binding. The
   * view arguments come in this parameter order, whatever slots they held in the mapped array.
   */
  protected FragmentUrbanLeisureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CoordinatorLayout clLayout, ToolbarRedBinding iToolbar,
      RecyclerView rvShops, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.clLayout = clLayout;
    this.iToolbar = iToolbar;
    this.rvShops = rvShops;
    this.tvTitle = tvTitle;
  }
  
  public abstract void setViewModel(@Nullable UrbanLeisureViewModel viewModel);
  
  @Nullable
  public UrbanLeisureViewModel getViewModel() {
    return mViewModel;
  }
  
  @NonNull
  public static FragmentUrbanLeisureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the caller adds the returned
    // root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static FragmentUrbanLeisureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUrbanLeisureBinding>inflateInternal(inflater, R.layout.fragment_urban_leisure, root, attachToRoot, component);
  }
  
  @NonNull
  public static FragmentUrbanLeisureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static FragmentUrbanLeisureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root has no parent layout params until the caller
    // attaches it.
    return ViewDataBinding.<FragmentUrbanLeisureBinding>inflateInternal(inflater, R.layout.fragment_urban_leisure, null, false, component);
  }
  
  public static FragmentUrbanLeisureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static FragmentUrbanLeisureBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from fragment_urban_leisure. The cast narrows the
    // generic ViewDataBinding result to this type.
    return (FragmentUrbanLeisureBinding)bind(component, view, R.layout.fragment_urban_leisure);
  }
}
