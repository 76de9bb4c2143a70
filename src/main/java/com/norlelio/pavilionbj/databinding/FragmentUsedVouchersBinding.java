/*
 * Holds typed references to the views of the fragment_used_vouchers layout, which declares no
 * bindable variable. It also provides static factories to inflate that layout or attach to an
 * existing view. The overloads without a component forward to the deprecated overloads with
 * DataBindingUtil's default component, and those pass R.layout.fragment_used_vouchers to
 * ViewDataBinding. The subclass finds the views and fills the fields through the protected
 * constructor.
 */
package com.norlelio.pavilionbj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norlelio.pavilionbj.R;

/**
 * 这是统一生成的类，创建xml布局文件对应的布局相关的类，对应的是{@code fragment_used_vouchers.xml}
 */
public abstract class FragmentUsedVouchersBinding extends ViewDataBinding {
  /**
   * This is a nested binding for the included toolbar, so the outer binding must forward
   * invalidation, lifecycle owner and pending bindings to it.
   */
  @NonNull
  public final ToolbarRedBinding iToolbar;
  
  @NonNull
  public final RecyclerView rvUsedVouchers;
  
  @NonNull
  public final SwipeRefreshLayout srLayout;
  
  @NonNull
  public final TextView tvTitle;
  
  /**
   * _localFieldCount sets how many observable slots the base class tracks. The view arguments
   * follow this parameter order, not their positions in the mapped array.
   */
  protected FragmentUsedVouchersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarRedBinding iToolbar, RecyclerView rvUsedVouchers, SwipeRefreshLayout srLayout,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iToolbar = iToolbar;
    this.rvUsedVouchers = rvUsedVouchers;
    this.srLayout = srLayout;
    this.tvTitle = tvTitle;
  }
  
  @NonNull
  public static FragmentUsedVouchersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static FragmentUsedVouchersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller attaches the
    // returned view.
    return ViewDataBinding.<FragmentUsedVouchersBinding>inflateInternal(inflater, R.layout.fragment_used_vouchers, root, attachToRoot, component);
  }
  
  @NonNull
  public static FragmentUsedVouchersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static FragmentUsedVouchersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root has no parent layout params until the caller adds it.
    return ViewDataBinding.<FragmentUsedVouchersBinding>inflateInternal(inflater, R.layout.fragment_used_vouchers, null, false, component);
  }
  
  public static FragmentUsedVouchersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static FragmentUsedVouchersBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_used_vouchers, and the cast narrows the generic
    // result.
    return (FragmentUsedVouchersBinding)bind(component, view, R.layout.fragment_used_vouchers);
  }
}
