/*
 * Declares the inbox list screen's views and its InboxListViewModel variable, and provides
 * factories for the fragment_inbox_list layout. Each factory delegates to ViewDataBinding's
 * inflateInternal or bind with that layout id, and the returned concrete subclass passes the
 * resolved views to the protected constructor. The view model is stored through the abstract
 * setViewModel and read back with getViewModel.
 */
package com.norlelio.pavilionbj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norlelio.pavilionbj.R;
import com.norlelio.pavilionbj.home.InboxListViewModel;
import com.norlelio.pavilionbj.tools.LoadingButton;

public abstract class FragmentInboxListBinding extends ViewDataBinding {
  @NonNull
  public final LoadingButton btnReturnToHome;

  /**
   * Nested binding for the included toolbar layout; its views are reached through this object.
   */
  @NonNull
  public final ToolbarRedBinding iToolbar;

  /**
   * Holds the layout shown when there are no messages; the recycler view beside it lists them,
   * inside a swipe-to-refresh container.
   */
  @NonNull
  public final LinearLayout llEmptySlate;

  @NonNull
  public final RecyclerView rvInbox;

  @NonNull
  public final SwipeRefreshLayout srLayout;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected InboxListViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will track.
   */
  protected FragmentInboxListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingButton btnReturnToHome, ToolbarRedBinding iToolbar, LinearLayout llEmptySlate,
      RecyclerView rvInbox, SwipeRefreshLayout srLayout, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReturnToHome = btnReturnToHome;
    this.iToolbar = iToolbar;
    this.llEmptySlate = llEmptySlate;
    this.rvInbox = rvInbox;
    this.srLayout = srLayout;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract so that the concrete binding can mark itself dirty and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable InboxListViewModel viewModel);

  @Nullable
  public InboxListViewModel getViewModel() {
    // Returns null until setViewModel has been called.
    return mViewModel;
  }

  /**
   * Inflates with the default component; the view model must be set afterwards.
   */
  @NonNull
  public static FragmentInboxListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_inbox_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentInboxListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInboxListBinding>inflateInternal(inflater, R.layout.fragment_inbox_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInboxListBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_inbox_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentInboxListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInboxListBinding>inflateInternal(inflater, R.layout.fragment_inbox_list, null, false, component);
  }

  /**
   * Wraps an existing tree that was inflated from fragment_inbox_list, with the default component.
   */
  public static FragmentInboxListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentInboxListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the registry returning this layout's binding subclass for
    // R.layout.fragment_inbox_list.
    return (FragmentInboxListBinding)bind(component, view, R.layout.fragment_inbox_list);
  }
}
