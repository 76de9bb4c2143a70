/*
 * Declares the typed binding for the about-app layout. It exposes the privacy button, the included
 * red toolbar binding and the nested scroll view as final fields, and keeps the AboutAppViewModel
 * that the concrete subclass renders. Every inflate and bind path resolves to the same layout
 * resource and returns this abstract type, so callers get the subclass instance without naming it.
 */
package com.norlelio.pavilionbj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlelio.pavilionbj.R;
import com.norlelio.pavilionbj.home.AboutAppViewModel;

public abstract class FragmentAboutAppBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnPrivacy;

  /**
   * This is the binding of the included toolbar layout, not a plain view; the subclass links it as
   * a contained binding so its rebinds run together with this one's.
   */
  @NonNull
  public final ToolbarRedBinding iToolbar;

  @NonNull
  public final NestedScrollView nsvChild;

  /**
   * The subclass's setViewModel writes this and also schedules a rebind; getViewModel returns it
   * as is, which is null before any model is set.
   */
  @Bindable
  protected AboutAppViewModel mViewModel;

  protected FragmentAboutAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnPrivacy, ToolbarRedBinding iToolbar, NestedScrollView nsvChild) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPrivacy = btnPrivacy;
    this.iToolbar = iToolbar;
    this.nsvChild = nsvChild;
  }

  public abstract void setViewModel(@Nullable AboutAppViewModel viewModel);

  @Nullable
  public AboutAppViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAboutAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root supplies layout params, and the new view is added to it only when attachToRoot is
    // true.
    return ViewDataBinding.<FragmentAboutAppBinding>inflateInternal(inflater, R.layout.fragment_about_app, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAboutAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the view gets no container layout params and is not attached
    // anywhere.
    return ViewDataBinding.<FragmentAboutAppBinding>inflateInternal(inflater, R.layout.fragment_about_app, null, false, component);
  }

  @NonNull
  public static FragmentAboutAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutAppBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (FragmentAboutAppBinding)bind(component, view, R.layout.fragment_about_app);
  }
}
