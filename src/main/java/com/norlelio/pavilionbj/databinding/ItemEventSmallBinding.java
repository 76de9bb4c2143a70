/*
 * Describes the item_event_small layout as a binding: four view fields, one Event value, and
 * static ways to create or wrap the layout. Inflating without a component fetches the default one
 * and forwards to the deprecated overloads, which call inflateInternal with the item_event_small
 * layout. bind instead attaches a binding to a view that already exists. The subclass implements
 * setEvent, so the usual order is inflate or bind, then setEvent, after which the views refresh on
 * the next rebind.
 */
package com.norlelio.pavilionbj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.norlelio.pavilionbj.R;
import com.norlelio.pavilionbj.models.Event;

public abstract class ItemEventSmallBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clChild;

  @NonNull
  public final MaterialCardView cvParent;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stays null until the subclass setter stores a value; getEvent returns it unchanged.
   */
  @Bindable
  protected Event mEvent;

  /**
   * Stores the four views found by the subclass; being final, they keep pointing at the same views
   * for the life of the binding.
   */
  protected ItemEventSmallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clChild, MaterialCardView cvParent, ImageView ivImage, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clChild = clChild;
    this.cvParent = cvParent;
    this.ivImage = ivImage;
    this.tvTitle = tvTitle;
  }

  public abstract void setEvent(@Nullable Event event);

  @Nullable
  public Event getEvent() {
    return mEvent;
  }

  @NonNull
  public static ItemEventSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEventSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEventSmallBinding>inflateInternal(inflater, R.layout.item_event_small, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEventSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEventSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false means the root is returned detached and without
    // parent layout params.
    return ViewDataBinding.<ItemEventSmallBinding>inflateInternal(inflater, R.layout.item_event_small, null, false, component);
  }

  public static ItemEventSmallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEventSmallBinding bind(@NonNull View view, @Nullable Object component) {
    // Relies on view coming from item_event_small; the layout id picks which binding the lookup
    // returns, and the cast assumes that type.
    return (ItemEventSmallBinding)bind(component, view, R.layout.item_event_small);
  }
}
