/*
 * Declares the data-binding contract for the extracted_map_start_container layout: typed view
 * fields plus one bindable Location variable, shop. The concrete subclass implements setShop and
 * writes that location's values into the views. Every static inflate and bind overload goes
 * through ViewDataBinding with this layout's resource id. The overloads without a component
 * argument use DataBindingUtil's default component. Callers normally inflate or bind, then call
 * setShop; the views change only when the scheduled rebind runs.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.norlelio.pavilionbj.R;
import com.norlelio.pavilionbj.models.Location;

public abstract class ExtractedMapStartContainerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnGo;

  @NonNull
  public final ConstraintLayout clGoLayout;

  @NonNull
  public final ConstraintLayout clSize;

  @NonNull
  public final MaterialCardView cvImage;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llSize;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvOperationHour;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the last Location given to setShop, or null if none was set. getShop returns this same
   * reference.
   */
  @Bindable
  protected Location mShop;

  /**
   * The views arrive already resolved by the subclass. _localFieldCount tells the base class how
   * many observable fields it has to track.
   */
  protected ExtractedMapStartContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnGo, ConstraintLayout clGoLayout,
      ConstraintLayout clSize, MaterialCardView cvImage, ImageView ivLogo, LinearLayout llSize,
      TextView tvDescription, TextView tvOperationHour, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGo = btnGo;
    this.clGoLayout = clGoLayout;
    this.clSize = clSize;
    this.cvImage = cvImage;
    this.ivLogo = ivLogo;
    this.llSize = llSize;
    this.tvDescription = tvDescription;
    this.tvOperationHour = tvOperationHour;
    this.tvTitle = tvTitle;
  }

  /**
   * The subclass stores the value in mShop and schedules a rebind, so reading getShop right after
   * the call already returns the new value even before the views update.
   */
  public abstract void setShop(@Nullable Location shop);

  @Nullable
  public Location getShop() {
    return mShop;
  }

  @NonNull
  public static ExtractedMapStartContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root. With false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExtractedMapStartContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding typed as this class. The
    // component argument is passed through unchanged.
    return ViewDataBinding.<ExtractedMapStartContainerBinding>inflateInternal(inflater, R.layout.extracted_map_start_container, root, attachToRoot, component);
  }

  @NonNull
  public static ExtractedMapStartContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExtractedMapStartContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent here, so the caller has to add getRoot() to a view hierarchy itself.
    return ViewDataBinding.<ExtractedMapStartContainerBinding>inflateInternal(inflater, R.layout.extracted_map_start_container, null, false, component);
  }

  @NonNull
  public static ExtractedMapStartContainerBinding bind(@NonNull View view) {
    // Use this for a view that was already inflated from this layout, for example by a parent
    // layout, instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExtractedMapStartContainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout id so the base class knows which layout the view came from, then casts the
    // result to this type.
    return (ExtractedMapStartContainerBinding)bind(component, view, R.layout.extracted_map_start_container);
  }
}
