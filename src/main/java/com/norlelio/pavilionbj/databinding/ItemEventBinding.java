/*
 * Holds the views of the item_event layout together with one Event value, and offers the static
 * entry points that turn that layout into a binding. The inflate overloads without a component
 * look up the default binding component and pass it to their deprecated twins, which call
 * inflateInternal. bind wraps a view that was already inflated from the same layout. The concrete
 * subclass supplies setEvent and fills the view fields, so callers inflate or bind first, then
 * call setEvent, and the views change on the next rebind.
 */
package com.norlelio.pavilionbj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public abstract class ItemEventBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout appCompatImageView;

  @NonNull
  public final ConstraintLayout clChild;

  @NonNull
  public final MaterialCardView cvParent;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Read by getEvent and by the subclass during a rebind; only the subclass setter writes it, so
   * it stays null until setEvent is called.
   */
  @Bindable
  protected Event mEvent;

  /**
   * The five views arrive already located in the inflated tree and are stored once; the fields are
   * final, so they cannot be pointed at other views after construction.
   */
  protected ItemEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout appCompatImageView, ConstraintLayout clChild, MaterialCardView cvParent,
      ImageView ivImage, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView = appCompatImageView;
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
  public static ItemEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fetching the default component here lets callers skip it, so whatever component was
    // registered through DataBindingUtil is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEventBinding>inflateInternal(inflater, R.layout.item_event, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the returned root gets no layout params
    // from a parent and the caller must add it to a container.
    return ViewDataBinding.<ItemEventBinding>inflateInternal(inflater, R.layout.item_event, null, false, component);
  }

  public static ItemEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEventBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the lookup which binding to build; the cast relies on view having been
    // inflated from item_event.
    return (ItemEventBinding)bind(component, view, R.layout.item_event);
  }
}
