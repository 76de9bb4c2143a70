/*
 * Gives typed access to the fragment_nav layout, whose only exposed view is a
 * FragmentContainerView. Each inflate overload and bind routes through ViewDataBinding with a
 * binding component, which returns the concrete subclass that has already filled fcvContainer.
 * Callers then read that field directly.
 */
package com.norlelio.pavilionbj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.norlelio.pavilionbj.R;

public abstract class FragmentNavBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and never reassigned; the annotation declares it non-null.
   */
  @NonNull
  public final FragmentContainerView fcvContainer;

  protected FragmentNavBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fcvContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fcvContainer = fcvContainer;
  }

  @NonNull
  public static FragmentNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, the root only supplies layout
    // parameters and the caller adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNavBinding>inflateInternal(inflater, R.layout.fragment_nav, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and false are passed, so the inflated view gets no parent layout parameters until
    // someone attaches it.
    return ViewDataBinding.<FragmentNavBinding>inflateInternal(inflater, R.layout.fragment_nav, null, false, component);
  }

  public static FragmentNavBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNavBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the fragment_nav layout; the base result is cast to this type.
    return (FragmentNavBinding)bind(component, view, R.layout.fragment_nav);
  }
}
