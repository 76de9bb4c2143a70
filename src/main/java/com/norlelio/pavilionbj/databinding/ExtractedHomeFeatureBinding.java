/*
 * Binds the extracted_home_feature view tree without the data-binding runtime: inflate builds the
 * layout and passes its root to bind, which casts the root and looks up each required child by id.
 * If a child is missing, bind throws a NullPointerException naming the first absent id, checking
 * rv_event before tv_lbl.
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

/**
 * Typed view references for extracted_home_feature, the home screen's happenings row. clParent is
 * the root view itself.
 */
public final class ExtractedHomeFeatureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final RecyclerView rvEvent;

  @NonNull
  public final TextView tvLbl;

  private ExtractedHomeFeatureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParent, @NonNull RecyclerView rvEvent, @NonNull TextView tvLbl) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.rvEvent = rvEvent;
    this.tvLbl = tvLbl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExtractedHomeFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExtractedHomeFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view afterwards, so bind gets the layout's root
    // rather than parent; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.extracted_home_feature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExtractedHomeFeatureBinding bind(@NonNull View rootView) {
    // The root is the section itself (clParent); the include's id replaces its own.
    ConstraintLayout clParent = (ConstraintLayout) rootView;
    int id;
    // Each failed lookup breaks out with id still holding the missing view's id; e.g. if rv_event
    // is absent, tv_lbl is never searched and the message names rv_event.
    missingId: {
      id = R.id.rv_event;
      RecyclerView rvEvent = ViewBindings.findChildViewById(rootView, id);
      if (rvEvent == null) {
        break missingId;
      }

      id = R.id.tv_lbl;
      TextView tvLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvLbl == null) {
        break missingId;
      }

      return new ExtractedHomeFeatureBinding((ConstraintLayout) rootView, clParent, rvEvent,
          tvLbl);
    }
    // getResourceName turns the int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
