/*
 * Describes the item_feature_item layout as a binding with three view fields and one FeatureItem
 * value, plus static factories to create or wrap it. The inflate overloads without a component
 * pass the default one to deprecated overloads that call inflateInternal with the
 * item_feature_item layout. bind attaches a binding to a view already inflated from it. The
 * subclass implements setFeatureItem; callers inflate or bind, then set the item, and the status
 * text changes on the next rebind.
 */
package com.norlelio.pavilionbj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.norlelio.pavilionbj.R;
import com.norlelio.pavilionbj.models.FeatureItem;

public abstract class ItemFeatureItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cvParent;

  @NonNull
  public final ImageView ivChevronRight;

  @NonNull
  public final TextView tvStatus;

  /**
   * Null until the subclass setter stores a value; getFeatureItem hands it back unchanged.
   */
  @Bindable
  protected FeatureItem mFeatureItem;

  /**
   * The three views arrive already located; as final fields they stay fixed for the life of the
   * binding.
   */
  protected ItemFeatureItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cvParent, ImageView ivChevronRight, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvParent = cvParent;
    this.ivChevronRight = ivChevronRight;
    this.tvStatus = tvStatus;
  }

  public abstract void setFeatureItem(@Nullable FeatureItem featureItem);

  @Nullable
  public FeatureItem getFeatureItem() {
    return mFeatureItem;
  }

  @NonNull
  public static ItemFeatureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeatureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFeatureItemBinding>inflateInternal(inflater, R.layout.item_feature_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFeatureItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeatureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag return a detached root with no layout params from a
    // parent.
    return ViewDataBinding.<ItemFeatureItemBinding>inflateInternal(inflater, R.layout.item_feature_item, null, false, component);
  }

  public static ItemFeatureItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFeatureItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view coming from item_feature_item, the layout whose id is passed to the
    // lookup.
    return (ItemFeatureItemBinding)bind(component, view, R.layout.item_feature_item);
  }
}
