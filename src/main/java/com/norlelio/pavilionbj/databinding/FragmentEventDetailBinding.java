/*
 * Declares the view fields and view-model slot for the fragment_event_detail layout and the static
 * factories that inflate or bind it. The included red toolbar is exposed as its own
 * ToolbarRedBinding rather than as a plain view, so it keeps its own views and pending bindings. A
 * subclass such as FragmentEventDetailBindingImpl passes in the views and implements setViewModel.
 * getViewModel returns the last value stored.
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

import com.norlelio.pavilionbj.R;
import com.norlelio.pavilionbj.home.EventDetailViewModel;

public abstract class FragmentEventDetailBinding extends ViewDataBinding {
  /**
   * Binding for the included toolbar layout. The subclass forwards invalidation, the lifecycle
   * owner and pending-binding checks to it.
   */
  @NonNull
  public final ToolbarRedBinding iToolbar;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final NestedScrollView nsvChild;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVenue;

  /**
   * In the subclass, receives the event's htmlDescription through loadData.
   */
  @NonNull
  public final WebView wvText;

  @Bindable
  protected EventDetailViewModel mViewModel;

  /**
   * _localFieldCount sizes the base class's observer slots. The two TextView arguments are told
   * apart only by their position.
   */
  protected FragmentEventDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ToolbarRedBinding iToolbar, ImageView ivPhoto,
      NestedScrollView nsvChild, TextView tvTitle, TextView tvVenue, WebView wvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iToolbar = iToolbar;
    this.ivPhoto = ivPhoto;
    this.nsvChild = nsvChild;
    this.tvTitle = tvTitle;
    this.tvVenue = tvVenue;
    this.wvText = wvText;
  }

  public abstract void setViewModel(@Nullable EventDetailViewModel viewModel);

  @Nullable
  public EventDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentEventDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEventDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_event_detail into root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<FragmentEventDetailBinding>inflateInternal(inflater, R.layout.fragment_event_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEventDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEventDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must place getRoot() in a view tree itself.
    return ViewDataBinding.<FragmentEventDetailBinding>inflateInternal(inflater, R.layout.fragment_event_detail, null, false, component);
  }

  @NonNull
  public static FragmentEventDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEventDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing fragment_event_detail view instead of inflating one.
    return (FragmentEventDetailBinding)bind(component, view, R.layout.fragment_event_detail);
  }
}
