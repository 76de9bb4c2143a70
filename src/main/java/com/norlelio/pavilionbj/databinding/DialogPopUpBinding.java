/*
 * Typed access to dialog_pop_up through the data-binding base class. The constructor fills six
 * final view fields once, and the inflate and bind overloads all resolve to inflateInternal or the
 * base bind with R.layout.dialog_pop_up, using DataBindingUtil.getDefaultComponent() where the
 * caller gives no component.
 */
package com.norlelio.pavilionbj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.norlelio.pavilionbj.R;

/**
 * Binding for R.layout.dialog_pop_up: the dimmed root, the content with an image or a video, the
 * explore button and the close button. No variables; PopUpDialog fills the views itself.
 */
public abstract class DialogPopUpBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnClose;

  @NonNull
  public final AppCompatButton btnExploreNow;

  /**
   * The layout's root; DialogPopUpBindingImpl casts slot 0 of its bindings array to it.
   */
  @NonNull
  public final ConstraintLayout clMainLayout;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llContent;

  /**
   * The type must match the view in the layout, or the cast in DialogPopUpBindingImpl fails.
   */
  @NonNull
  public final PlayerView pvVideo;

  protected DialogPopUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnClose,
      AppCompatButton btnExploreNow,
      ConstraintLayout clMainLayout,
      ImageView ivImage,
      LinearLayout llContent,
      PlayerView pvVideo) {
    // The local field count is how many observable fields the base class watches;
    // DialogPopUpBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnExploreNow = btnExploreNow;
    this.clMainLayout = clMainLayout;
    this.ivImage = ivImage;
    this.llContent = llContent;
    this.pvVideo = pvVideo;
  }

  @NonNull
  public static DialogPopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; the runtime picks the binding
    // class by the layout id.
    return ViewDataBinding.<DialogPopUpBinding>inflateInternal(inflater, R.layout.dialog_pop_up, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPopUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the view comes back detached and the inflater builds no root layout
    // params from the XML.
    return ViewDataBinding.<DialogPopUpBinding>inflateInternal(inflater, R.layout.dialog_pop_up, null, false, component);
  }

  public static DialogPopUpBinding bind(@NonNull View view) {
    // Bind without a component, for a view already inflated from dialog_pop_up.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPopUpBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of dialog_pop_up, or the cast fails.
    return (DialogPopUpBinding)bind(component, view, R.layout.dialog_pop_up);
  }
}
