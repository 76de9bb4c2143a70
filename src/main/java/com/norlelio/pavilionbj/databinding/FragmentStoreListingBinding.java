/*
 * Holds typed references to the views of the store-listing layout, found once by id and with no
 * bound expressions. inflate inflates the layout detached, adds it to the parent when asked, and
 * hands the inflated root to bind. bind looks up each required child in turn and wraps the
 * included toolbar in its own binding. It builds the instance only if all six are found, and
 * otherwise throws a NullPointerException naming the first missing id.
 */
package com.norlelio.pavilionbj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.norlelio.pavilionbj.R;

/**
 * The fragment_store_listing layout.
 */
public final class FragmentStoreListingBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to ConstraintLayout, so the layout's root must
   * be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CoordinatorLayout clLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Binding object for the included toolbar layout, not a plain view.
   */
  @NonNull
  public final ToolbarRedBinding iToolbar;

  @NonNull
  public final RecyclerView rvStores;

  @NonNull
  public final SearchView svSearch;

  private FragmentStoreListingBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull CoordinatorLayout clLayout, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull ToolbarRedBinding iToolbar, @NonNull RecyclerView rvStores,
      @NonNull SearchView svSearch) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.clLayout = clLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.iToolbar = iToolbar;
    this.rvStores = rvStores;
    this.svSearch = svSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoreListingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoreListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout's own root and not the parent;
    // attaching is then done by hand.
    View root = inflater.inflate(R.layout.fragment_store_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoreListingBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so after a break, id still names the view
    // that was not found.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.cl_layout;
      CoordinatorLayout clLayout = ViewBindings.findChildViewById(rootView, id);
      if (clLayout == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.i_toolbar;
      View iToolbar = ViewBindings.findChildViewById(rootView, id);
      if (iToolbar == null) {
        break missingId;
      }
      // The include is found as a plain View and then wrapped by ToolbarRedBinding.bind.
      ToolbarRedBinding binditToolbar = ToolbarRedBinding.bind(iToolbar);

      id = R.id.rv_stores;
      RecyclerView rvStores = ViewBindings.findChildViewById(rootView, id);
      if (rvStores == null) {
        break missingId;
      }

      id = R.id.sv_search;
      SearchView svSearch = ViewBindings.findChildViewById(rootView, id);
      if (svSearch == null) {
        break missingId;
      }

      return new FragmentStoreListingBinding((ConstraintLayout) rootView, appBar, clLayout,
          collapsingToolbar, binditToolbar, rvStores, svSearch);
    }
    // Example: if rv_stores is missing, id holds R.id.rv_stores, and getResourceName gives its
    // full package:id/rv_stores name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
