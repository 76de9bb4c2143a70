/*
 * Gives typed access to the toolbar_red layout's Toolbar, title text and logo image, plus
 * factories that inflate the layout or wrap an existing copy. Every inflate path ends in
 * inflateInternal with R.layout.toolbar_red. The short overloads supply DataBindingUtil's default
 * component, and the inflater-only form uses no parent with attachToRoot false.
 */
package com.norlelio.pavilionbj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlelio.pavilionbj.R;

/**
 * Binding for R.layout.toolbar_red, the red toolbar included as i_toolbar: the Toolbar root, a
 * title and the logo. No variables.
 */
public abstract class ToolbarRedBinding extends ViewDataBinding {
  /**
   * Assigned once from the view found by the iv_logo id.
   */
  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Assigned once from the view found by the tv_title id; the binding itself never writes text
   * into it.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * The parameter order ivLogo, toolbar, tvTitle differs from slot order; ToolbarRedBindingImpl
   * passes slots 2, 0 and 1.
   */
  protected ToolbarRedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLogo,
      Toolbar toolbar,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ToolbarRedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the toolbar is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarRedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarRedBinding>inflateInternal(inflater, R.layout.toolbar_red, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarRedBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so the caller must attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarRedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ToolbarRedBinding>inflateInternal(inflater, R.layout.toolbar_red, null, false, component);
  }

  public static ToolbarRedBinding bind(@NonNull View view) {
    // Reuses a view already inflated from toolbar_red and returns its binding instead of inflating
    // a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarRedBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of toolbar_red, or the cast fails.
    return (ToolbarRedBinding)bind(component, view, R.layout.toolbar_red);
  }
}
