/*
 * Holds non-null references to the two views of the fragment_modal_dialog layout, the main
 * ConstraintLayout and a FragmentContainerView, and has no bindable variables. The inflate and
 * bind overloads create or attach the binding for R.layout.fragment_modal_dialog. Their short
 * forms supply DataBindingUtil's default component.
 */
package com.norlelio.pavilionbj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.norlelio.pavilionbj.R;

public abstract class FragmentModalDialogBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMainLayout;

  /**
   * Container view meant to host a fragment; this class only exposes it.
   */
  @NonNull
  public final FragmentContainerView fcvContainer;

  /**
   * Stores the two views in constructor order and passes _localFieldCount to the base class
   * unchanged.
   */
  protected FragmentModalDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMainLayout, FragmentContainerView fcvContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMainLayout = clMainLayout;
    this.fcvContainer = fcvContainer;
  }

  @NonNull
  public static FragmentModalDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentModalDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the new view is not
    // added to it.
    return ViewDataBinding.<FragmentModalDialogBinding>inflateInternal(inflater, R.layout.fragment_modal_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentModalDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentModalDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching the result.
    return ViewDataBinding.<FragmentModalDialogBinding>inflateInternal(inflater, R.layout.fragment_modal_dialog, null, false, component);
  }

  public static FragmentModalDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentModalDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_modal_dialog for the cast to hold.
    return (FragmentModalDialogBinding)bind(component, view, R.layout.fragment_modal_dialog);
  }
}
