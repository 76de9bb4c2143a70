/*
 * Abstract data-binding base for the system-code layout, holding the included toolbar binding and
 * the list view. Every static inflate and bind overload resolves to
 * ViewDataBinding.inflateInternal or bind with the fragment_system_code layout. Overloads without
 * a component fill in DataBindingUtil.getDefaultComponent. The object returned is a subclass such
 * as FragmentSystemCodeBindingImpl, whose constructor supplies the two views and the local field
 * count.
 */
package com.norlelio.pavilionbj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norlelio.pavilionbj.R;

public abstract class FragmentSystemCodeBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarRedBinding iToolbar;

  @NonNull
  public final RecyclerView rvSystemCodes;

  /**
   * _localFieldCount sizes the parent's table of observed fields; FragmentSystemCodeBindingImpl
   * passes 1, for the toolbar.
   */
  protected FragmentSystemCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarRedBinding iToolbar, RecyclerView rvSystemCodes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iToolbar = iToolbar;
    this.rvSystemCodes = rvSystemCodes;
  }

  @NonNull
  public static FragmentSystemCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSystemCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding for the newly inflated layout, which is attached to root only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentSystemCodeBinding>inflateInternal(inflater, R.layout.fragment_system_code, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSystemCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSystemCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the layout's root gets no layout params from a parent.
    return ViewDataBinding.<FragmentSystemCodeBinding>inflateInternal(inflater, R.layout.fragment_system_code, null, false, component);
  }

  public static FragmentSystemCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSystemCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a fragment_system_code layout.
    return (FragmentSystemCodeBinding)bind(component, view, R.layout.fragment_system_code);
  }
}
