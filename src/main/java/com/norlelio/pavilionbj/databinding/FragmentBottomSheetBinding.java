/*
 * Typed access to fragment_bottom_sheet through the data-binding base class: two final view fields
 * set once in the constructor, and inflate and bind overloads that all resolve to inflateInternal
 * or the base bind with R.layout.fragment_bottom_sheet, passing
 * DataBindingUtil.getDefaultComponent() when the caller gives no component.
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

/**
 * Binding for R.layout.fragment_bottom_sheet: a spacer that BottomDialog stretches to the screen
 * height and the container of the sheet's stack. No variables.
 */
public abstract class FragmentBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final View extraSpace;

  /**
   * A FragmentContainerView, so a FragmentManager can place fragments into it by its id.
   */
  @NonNull
  public final FragmentContainerView fcvContainer;

  protected FragmentBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View extraSpace,
      FragmentContainerView fcvContainer) {
    // The local field count is how many observable fields the base class watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.extraSpace = extraSpace;
    this.fcvContainer = fcvContainer;
  }

  @NonNull
  public static FragmentBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; the runtime picks the binding
    // class by the layout id.
    return ViewDataBinding.<FragmentBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the view comes back detached, with no root layout params built from
    // the XML.
    return ViewDataBinding.<FragmentBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_bottom_sheet, null, false, component);
  }

  public static FragmentBottomSheetBinding bind(@NonNull View view) {
    // Bind without a component, for a view already inflated from fragment_bottom_sheet.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_bottom_sheet, or the cast fails.
    return (FragmentBottomSheetBinding)bind(component, view, R.layout.fragment_bottom_sheet);
  }
}
