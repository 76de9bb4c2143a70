/*
 * Gives non-null references to the views of the fragment_map_search layout and a bindable
 * MapSearchViewModel slot. The inflate overloads create the hierarchy from
 * R.layout.fragment_map_search, and bind wraps a view that is already inflated. Overloads without
 * a component pass DataBindingUtil's default component on to the deprecated ones that do the work.
 * Rebinding and setViewModel are left to subclasses.
 */
package com.norlelio.pavilionbj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norlelio.pavilionbj.R;
import com.norlelio.pavilionbj.map.MapSearchViewModel;

public abstract class FragmentMapSearchBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDestination;

  @NonNull
  public final View extraSpace;

  @NonNull
  public final ImageButton ibMapSearchClose;

  @NonNull
  public final RecyclerView rvShop;

  @NonNull
  public final ConstraintLayout searchLayout;

  @NonNull
  public final SearchView svSearch;

  @NonNull
  public final SearchView svSourceSearch;

  @NonNull
  public final TextView tvDestination;

  @Bindable
  protected MapSearchViewModel mViewModel;

  /**
   * Each view argument is stored as passed into the field of the same name, so callers must keep
   * this parameter order.
   */
  protected FragmentMapSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clDestination, View extraSpace, ImageButton ibMapSearchClose,
      RecyclerView rvShop, ConstraintLayout searchLayout, SearchView svSearch, SearchView svSourceSearch,
      TextView tvDestination) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDestination = clDestination;
    this.extraSpace = extraSpace;
    this.ibMapSearchClose = ibMapSearchClose;
    this.rvShop = rvShop;
    this.searchLayout = searchLayout;
    this.svSearch = svSearch;
    this.svSourceSearch = svSourceSearch;
    this.tvDestination = tvDestination;
  }

  public abstract void setViewModel(@Nullable MapSearchViewModel viewModel);

  @Nullable
  public MapSearchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMapSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMapSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the caller adds the
    // returned root view itself.
    return ViewDataBinding.<FragmentMapSearchBinding>inflateInternal(inflater, R.layout.fragment_map_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMapSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMapSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is inflated without container layout parameters and is
    // not attached.
    return ViewDataBinding.<FragmentMapSearchBinding>inflateInternal(inflater, R.layout.fragment_map_search, null, false, component);
  }

  public static FragmentMapSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMapSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must belong to fragment_map_search for the cast to hold.
    return (FragmentMapSearchBinding)bind(component, view, R.layout.fragment_map_search);
  }
}
