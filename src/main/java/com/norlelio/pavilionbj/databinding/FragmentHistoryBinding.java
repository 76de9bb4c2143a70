/*
 * Looks up the history screen's views by id, without data binding. The views are an included red
 * toolbar (wrapped by ToolbarRedBinding.bind), a RecyclerView, a SwipeRefreshLayout and an
 * empty-state TextView, all under a ConstraintLayout root. inflate builds the layout and passes
 * its root to bind. bind resolves each view in turn and either returns a binding or throws.
 */
package com.norlelio.pavilionbj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlelio.pavilionbj.R;

public final class FragmentHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToolbarRedBinding iToolbar;

  @NonNull
  public final RecyclerView rvReceipts;

  @NonNull
  public final SwipeRefreshLayout srLayout;

  @NonNull
  public final TextView tvEmptyState;

  /**
   * The constructor is private, so instances come only from bind, which has already found every
   * view.
   */
  private FragmentHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarRedBinding iToolbar, @NonNull RecyclerView rvReceipts,
      @NonNull SwipeRefreshLayout srLayout, @NonNull TextView tvEmptyState) {
    this.rootView = rootView;
    this.iToolbar = iToolbar;
    this.rvReceipts = rvReceipts;
    this.srLayout = srLayout;
    this.tvEmptyState = tvEmptyState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes parent supply only layout parameters. Adding the
    // view by hand afterwards keeps bind working on the layout's own root rather than on parent.
    View root = inflater.inflate(R.layout.fragment_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // break missingId skips the remaining lookups and the constructor call, leaving id set to the
    // view that failed.
    missingId: {
      id = R.id.i_toolbar;
      View iToolbar = ViewBindings.findChildViewById(rootView, id);
      if (iToolbar == null) {
        break missingId;
      }
      ToolbarRedBinding binding_iToolbar = ToolbarRedBinding.bind(iToolbar);

      id = R.id.rv_receipts;
      RecyclerView rvReceipts = ViewBindings.findChildViewById(rootView, id);
      if (rvReceipts == null) {
        break missingId;
      }

      id = R.id.sr_layout;
      SwipeRefreshLayout srLayout = ViewBindings.findChildViewById(rootView, id);
      if (srLayout == null) {
        break missingId;
      }

      id = R.id.tv_empty_state;
      TextView tvEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyState == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new FragmentHistoryBinding((ConstraintLayout) rootView, binding_iToolbar, rvReceipts,
          srLayout, tvEmptyState);
    }
    // For example, if sr_layout is absent, id holds R.id.sr_layout and its full resource name goes
    // into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
