/*
 * Declares the public view fields and view-model slot for the fragment_directory layout, with
 * static factories that inflate or bind that layout through the data binding library. The
 * constructor only stores view references handed in by a subclass, such as
 * FragmentDirectoryBindingImpl, which takes them from its mapped bindings array and implements
 * setViewModel. Callers create an instance through inflate or bind, then set the view model.
 * getViewModel returns whatever the last setViewModel call stored.
 */
package com.norlelio.pavilionbj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.norlelio.pavilionbj.R;
import com.norlelio.pavilionbj.directory.DirectoryViewModel;

/**
 * Each public field is a view from the layout, fixed for the life of the binding. Refreshing views
 * when the model changes is left to the subclass through the abstract setViewModel.
 */
public abstract class FragmentDirectoryBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageButton btnCategoryClear;

  @NonNull
  public final AppCompatButton btnStoreWayfinding;

  @NonNull
  public final ConstraintLayout clAdvertisement;

  @NonNull
  public final CoordinatorLayout clLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final MaterialCardView cvStoreWayfinding;

  @NonNull
  public final AppCompatEditText etCategory;

  @NonNull
  public final AppCompatEditText etKeyword;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final RecyclerView rvShops;

  @NonNull
  public final TabLayout tlAdvertisement;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout vgFilter;

  @NonNull
  public final ViewPager2 vpAdvertisement;

  @Bindable
  protected DirectoryViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will watch. The
   * views are assigned in the order the subclass passes them, so swapping two arguments of the
   * same type, such as the two AppCompatEditText views, would bind the wrong view.
   */
  protected FragmentDirectoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ImageButton btnCategoryClear, AppCompatButton btnStoreWayfinding,
      ConstraintLayout clAdvertisement, CoordinatorLayout clLayout,
      CollapsingToolbarLayout collapsingToolbar, MaterialCardView cvStoreWayfinding,
      AppCompatEditText etCategory, AppCompatEditText etKeyword, ImageView ivLogo,
      RecyclerView rvShops, TabLayout tlAdvertisement, TextView tvTitle, LinearLayout vgFilter,
      ViewPager2 vpAdvertisement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.btnCategoryClear = btnCategoryClear;
    this.btnStoreWayfinding = btnStoreWayfinding;
    this.clAdvertisement = clAdvertisement;
    this.clLayout = clLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.cvStoreWayfinding = cvStoreWayfinding;
    this.etCategory = etCategory;
    this.etKeyword = etKeyword;
    this.ivLogo = ivLogo;
    this.rvShops = rvShops;
    this.tlAdvertisement = tlAdvertisement;
    this.tvTitle = tvTitle;
    this.vgFilter = vgFilter;
    this.vpAdvertisement = vpAdvertisement;
  }

  public abstract void setViewModel(@Nullable DirectoryViewModel viewModel);

  /**
   * Returns null until setViewModel has been called with a non-null value.
   */
  @Nullable
  public DirectoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDirectoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDirectoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_directory into root and attaches it only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentDirectoryBinding>inflateInternal(inflater, R.layout.fragment_directory, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDirectoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDirectoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false inflates the layout with no parent, so the caller must add getRoot()
    // to a view tree.
    return ViewDataBinding.<FragmentDirectoryBinding>inflateInternal(inflater, R.layout.fragment_directory, null, false, component);
  }

  @NonNull
  public static FragmentDirectoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDirectoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view rather than inflating a new one, looking the binding up by
    // the fragment_directory layout id.
    return (FragmentDirectoryBinding)bind(component, view, R.layout.fragment_directory);
  }
}
