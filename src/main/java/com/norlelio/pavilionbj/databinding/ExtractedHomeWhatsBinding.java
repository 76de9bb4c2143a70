/*
 * Binds the views of the extracted_home_whats layout to typed fields: a see-more button, a title
 * container, a label and a RecyclerView. Both inflate overloads inflate the layout without
 * attaching it and pass the root to bind, which resolves each required child by id in turn. bind
 * throws NullPointerException naming the first child it cannot find. The root ConstraintLayout is
 * returned by getRoot() and is also exposed as clParent, so the two always refer to the same view.
 */
package com.norlelio.pavilionbj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlelio.pavilionbj.R;

public final class ExtractedHomeWhatsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSeeMore;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final RecyclerView rvWhat;

  @NonNull
  public final TextView tvLbl;

  private ExtractedHomeWhatsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSeeMore, @NonNull ConstraintLayout clParent,
      @NonNull ConstraintLayout clTitle, @NonNull RecyclerView rvWhat, @NonNull TextView tvLbl) {
    this.rootView = rootView;
    this.btnSeeMore = btnSeeMore;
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
  public static ExtractedHomeWhatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExtractedHomeWhatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view directly; parent only supplies layout params. With
    // attachToParent true, the view is added afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.extracted_home_whats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExtractedHomeWhatsBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so a break from the labelled block reports
    // exactly the view that was missing. Lookups run in the order btn_see_more, cl_title, rv_what,
    // tv_lbl.
    int id;
    missingId: {
      id = R.id.btn_see_more;
      AppCompatButton btnSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (btnSeeMore == null) {
        break missingId;
      }

      // The root is cast inside the block, after the button lookup. A root of the wrong type is
      // therefore only noticed, as ClassCastException, once btn_see_more has been found.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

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

      return new ExtractedHomeWhatsBinding((ConstraintLayout) rootView, btnSeeMore, clParent,
          clTitle, rvWhat, tvLbl);
    }
    // The int id becomes its resource name for the message. If the first three views are present
    // but tv_lbl is not, the name ends in id/tv_lbl.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
