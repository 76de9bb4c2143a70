/*
 * Gives typed, non-null references to the views of the fragment_map layout and a bindable
 * MapViewModel slot. The start and stop containers come as nested bindings rather than as plain
 * views. The static inflate overloads build a binding by inflating R.layout.fragment_map, and bind
 * attaches one to a view that is already inflated. Overloads without a component fill in
 * DataBindingUtil's default component and forward to the deprecated overloads that do the work.
 * Subclasses supply setViewModel and the rebinding; this class only stores what its constructor
 * receives.
 */
package com.norlelio.pavilionbj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.norlelio.pavilionbj.R;
import com.norlelio.pavilionbj.map.MapViewModel;

public abstract class FragmentMapBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnSearch;

  @NonNull
  public final MaterialButton btnSelectedLevel;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final MaterialCardView cvLevelLayout;

  @NonNull
  public final LinearLayout cvLevels;

  /**
   * Nested binding for the included start container; its own views and variables are reached
   * through it, not through this class.
   */
  @NonNull
  public final ExtractedMapStartContainerBinding iGoLayout;

  @NonNull
  public final ExtractedMapStopContainerBinding iStopLayout;

  @NonNull
  public final ImageButton ibElevator;

  @NonNull
  public final ImageButton ibEscalator;

  @NonNull
  public final ImageButton ibMapClose;

  @NonNull
  public final LinearLayout llMapContainer;

  @NonNull
  public final MaterialCardView llNavigationMode;

  @NonNull
  public final LinearLayout llcLevelLayout;

  @Bindable
  protected MapViewModel mViewModel;

  /**
   * Each view argument is stored as passed into the field of the same name, so callers must keep
   * this exact parameter order; _localFieldCount goes to the base class unchanged.
   */
  protected FragmentMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnSearch, MaterialButton btnSelectedLevel, ConstraintLayout clParent,
      MaterialCardView cvLevelLayout, LinearLayout cvLevels, ExtractedMapStartContainerBinding iGoLayout,
      ExtractedMapStopContainerBinding iStopLayout, ImageButton ibElevator, ImageButton ibEscalator,
      ImageButton ibMapClose, LinearLayout llMapContainer, MaterialCardView llNavigationMode,
      LinearLayout llcLevelLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearch = btnSearch;
    this.btnSelectedLevel = btnSelectedLevel;
    this.clParent = clParent;
    this.cvLevelLayout = cvLevelLayout;
    this.cvLevels = cvLevels;
    this.iGoLayout = iGoLayout;
    this.iStopLayout = iStopLayout;
    this.ibElevator = ibElevator;
    this.ibEscalator = ibEscalator;
    this.ibMapClose = ibMapClose;
    this.llMapContainer = llMapContainer;
    this.llNavigationMode = llNavigationMode;
    this.llcLevelLayout = llcLevelLayout;
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable MapViewModel viewModel);

  @Nullable
  public MapViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the caller adds the
   * returned view itself.
   */
  @Deprecated
  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMapBinding>inflateInternal(inflater, R.layout.fragment_map, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes no parent and false, so the root view is neither attached nor given layout parameters
   * from a container.
   */
  @Deprecated
  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMapBinding>inflateInternal(inflater, R.layout.fragment_map, null, false, component);
  }

  public static FragmentMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from fragment_map for the cast to hold.
   */
  @Deprecated
  public static FragmentMapBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMapBinding)bind(component, view, R.layout.fragment_map);
  }
}
