/*
 * Declares the data-binding contract for the extracted_map_stop_container layout. It has typed
 * fields for the stop button, containers and text views, and three bindable String variables:
 * time, targetShop and sourceShop. The setters are abstract; the concrete subclass stores each
 * value and writes it into its view during a scheduled rebind. The getters return the stored
 * values directly. The inflate and bind overloads all route through ViewDataBinding with this
 * layout's id, and use DataBindingUtil's default component when none is passed.
 */
package com.norlelio.pavilionbj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlelio.pavilionbj.R;

public abstract class ExtractedMapStopContainerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnStop;

  @NonNull
  public final ConstraintLayout clDestination;

  @NonNull
  public final ConstraintLayout clFrom;

  @NonNull
  public final ConstraintLayout clSize;

  @NonNull
  public final ConstraintLayout clStopLayout;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final TextView tvDestination;

  @NonNull
  public final TextView tvFinal;

  @NonNull
  public final TextView tvFrom;

  /**
   * Each of these three fields holds the last value given to its setter and stays null until a
   * setter is called. The fields are independent, so setting one leaves the other two unchanged.
   */
  @Bindable
  protected String mTime;

  @Bindable
  protected String mTargetShop;

  @Bindable
  protected String mSourceShop;

  /**
   * The subclass passes in the views after mapping them from the layout. _localFieldCount is the
   * number of observable fields the base class tracks.
   */
  protected ExtractedMapStopContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnStop, ConstraintLayout clDestination,
      ConstraintLayout clFrom, ConstraintLayout clSize, ConstraintLayout clStopLayout,
      LinearLayout linearLayout6, TextView tvDestination, TextView tvFinal, TextView tvFrom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStop = btnStop;
    this.clDestination = clDestination;
    this.clFrom = clFrom;
    this.clSize = clSize;
    this.clStopLayout = clStopLayout;
    this.linearLayout6 = linearLayout6;
    this.tvDestination = tvDestination;
    this.tvFinal = tvFinal;
    this.tvFrom = tvFrom;
  }

  /**
   * Implementations store the value in mTime and request a rebind. The matching view only changes
   * once that rebind runs.
   */
  public abstract void setTime(@Nullable String time);

  @Nullable
  public String getTime() {
    return mTime;
  }

  /**
   * The value is stored in mTargetShop, so getTargetShop reflects it immediately, even before the
   * view updates.
   */
  public abstract void setTargetShop(@Nullable String targetShop);

  @Nullable
  public String getTargetShop() {
    return mTargetShop;
  }

  /**
   * The value is stored in mSourceShop, and the view showing it is refreshed on the next rebind.
   */
  public abstract void setSourceShop(@Nullable String sourceShop);

  @Nullable
  public String getSourceShop() {
    return mSourceShop;
  }

  @NonNull
  public static ExtractedMapStopContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout params, and the caller must add getRoot()
    // to a hierarchy itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExtractedMapStopContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument reaches inflateInternal unchanged, together with this layout's
    // resource id.
    return ViewDataBinding.<ExtractedMapStopContainerBinding>inflateInternal(inflater, R.layout.extracted_map_stop_container, root, attachToRoot, component);
  }

  @NonNull
  public static ExtractedMapStopContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExtractedMapStopContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the view.
    return ViewDataBinding.<ExtractedMapStopContainerBinding>inflateInternal(inflater, R.layout.extracted_map_stop_container, null, false, component);
  }

  @NonNull
  public static ExtractedMapStopContainerBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; no new view hierarchy is created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExtractedMapStopContainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout id so the base class knows which layout the view belongs to, then casts
    // the result to this type.
    return (ExtractedMapStopContainerBinding)bind(component, view, R.layout.extracted_map_stop_container);
  }
}
