/*
 * Binds the views of the extracted_similar_content layout to typed fields: a title container, a
 * label and a RecyclerView named rvItem. Both inflate overloads inflate the layout and pass its
 * root to bind. bind can also be used on a root that is already inflated; it resolves each
 * required child by id and throws on the first one missing. The root ConstraintLayout is returned
 * by getRoot() and is also exposed as clParent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlelio.pavilionbj.R;

public final class ExtractedSimilarContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final RecyclerView rvItem;

  @NonNull
  public final TextView tvLbl;

  private ExtractedSimilarContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParent, @NonNull ConstraintLayout clTitle,
      @NonNull RecyclerView rvItem, @NonNull TextView tvLbl) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.clTitle = clTitle;
    this.rvItem = rvItem;
    this.tvLbl = tvLbl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExtractedSimilarContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExtractedSimilarContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation; it is added to parent afterwards only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.extracted_similar_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExtractedSimilarContentBinding bind(@NonNull View rootView) {
    // clParent is the root itself, because findChildViewById looks only below the root. The cast
    // throws ClassCastException if the root is not a ConstraintLayout.
    ConstraintLayout rootConstraintLayout = (ConstraintLayout) rootView;
    int id;
    // id is set before each lookup, so leaving the block through a break keeps the id of the first
    // missing view, checked in the order cl_title, rv_item, tv_lbl.
    missingId: {
      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.rv_item;
      RecyclerView rvItem = ViewBindings.findChildViewById(rootView, id);
      if (rvItem == null) {
        break missingId;
      }

      id = R.id.tv_lbl;
      TextView tvLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvLbl == null) {
        break missingId;
      }

      return new ExtractedSimilarContentBinding((ConstraintLayout) rootView, rootConstraintLayout,
          clTitle, rvItem, tvLbl);
    }
    // The numeric id is turned into its resource name for the message. If only the RecyclerView is
    // missing, the name ends in id/rv_item.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
