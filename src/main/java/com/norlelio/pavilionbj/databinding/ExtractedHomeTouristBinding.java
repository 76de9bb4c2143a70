/*
 * Binds the views of the extracted_home_tourist layout to typed fields, so callers reach the title
 * container, label and RecyclerView without repeated lookups. Both inflate overloads create the
 * layout and pass its root to bind. bind can also be called on a root that is already inflated: it
 * resolves each required child by id and throws as soon as one is absent. The root
 * ConstraintLayout is returned by getRoot() and is also exposed as clParent.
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

public final class ExtractedHomeTouristBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final RecyclerView rvWhat;

  @NonNull
  public final TextView tvLbl;

  private ExtractedHomeTouristBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParent, @NonNull ConstraintLayout clTitle,
      @NonNull RecyclerView rvWhat, @NonNull TextView tvLbl) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.clTitle = clTitle;
    this.rvWhat = rvWhat;
    this.tvLbl = tvLbl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExtractedHomeTouristBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExtractedHomeTouristBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that its layout params can come from parent when one is
    // given, and is then attached explicitly. Passing attachToParent as true therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.extracted_home_tourist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExtractedHomeTouristBinding bind(@NonNull View rootView) {
    // clParent is the root itself, not a child lookup, because findChildViewById searches below
    // the root. The cast throws ClassCastException if the root is not a ConstraintLayout.
    ConstraintLayout rootConstraintLayout = (ConstraintLayout) rootView;
    int id;
    // id is updated before each lookup, so after a break out of this block it still holds the
    // first required view that was not found.
    missingId: {
      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.rv_what;
      RecyclerView rvWhat = ViewBindings.findChildViewById(rootView, id);
      if (rvWhat == null) {
        break missingId;
      }

      id = R.id.tv_lbl;
      TextView tvLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvLbl == null) {
        break missingId;
      }

      return new ExtractedHomeTouristBinding((ConstraintLayout) rootView,
          rootConstraintLayout, clTitle, rvWhat, tvLbl);
    }
    // getResourceName turns the int id into its readable resource name for the message. For
    // example, a missing RecyclerView gives a name ending in id/rv_what.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
