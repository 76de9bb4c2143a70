/*
 * Holds the views of the item_feature layout and one Feature value, with static factories that
 * create or wrap that layout. The inflate overloads that take no component use the default one and
 * forward to deprecated overloads that call inflateInternal with the item_feature layout. bind
 * connects a binding to a view already inflated from it. The subclass implements setFeature, so
 * callers inflate or bind, then call setFeature, and the image and title change on the next
 * rebind.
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
import com.norlelio.pavilionbj.models.Feature;

public abstract class ItemFeatureBinding extends ViewDataBinding {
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
   * Only the subclass setter writes this, so getFeature returns null until setFeature has run.
   */
  @Bindable
  protected Feature mFeature;

  /**
   * Receives the five views already found in the tree; the fields are final and cannot be
   * repointed afterwards.
   */
  protected ItemFeatureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout appCompatImageView, ConstraintLayout clChild, MaterialCardView cvParent,
      ImageView ivImage, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView = appCompatImageView;
    this.clChild = clChild;
    this.cvParent = cvParent;
    this.ivImage = ivImage;
    this.tvTitle = tvTitle;
  }

  public abstract void setFeature(@Nullable Feature feature);

  @Nullable
  public Feature getFeature() {
    return mFeature;
  }

  @NonNull
  public static ItemFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fetching the default component here spares callers from passing one; the registered
    // component from DataBindingUtil is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFeatureBinding>inflateInternal(inflater, R.layout.item_feature, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attaching means the root is returned alone, with no parent layout
    // params, for the caller to place.
    return ViewDataBinding.<ItemFeatureBinding>inflateInternal(inflater, R.layout.item_feature, null, false, component);
  }

  public static ItemFeatureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFeatureBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding the lookup builds; the cast assumes view was inflated
    // from item_feature.
    return (ItemFeatureBinding)bind(component, view, R.layout.item_feature);
  }
}
