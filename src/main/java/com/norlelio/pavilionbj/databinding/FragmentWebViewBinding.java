/*
 * Wraps the web view screen using view binding, with no data binding. inflate always inflates
 * detached, adds the root to the parent itself when asked, and then calls bind. bind looks up the
 * toolbar include and the web view by id and builds the wrapper from them. If either view is
 * missing, bind throws a NullPointerException naming that id's resource, so a layout edit that
 * drops one fails at bind time.
 */
package com.norlelio.pavilionbj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlelio.pavilionbj.R;

/**
 * View binding for fragment_web_view: the red toolbar include and the web view, looked up by id,
 * with no observed data.
 */
public final class FragmentWebViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToolbarRedBinding iToolbar;

  @NonNull
  public final WebView webview;

  private FragmentWebViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarRedBinding iToolbar, @NonNull WebView webview) {
    this.rootView = rootView;
    this.iToolbar = iToolbar;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false gives the root the parent's layout params without attaching it; when
    // attachToParent is true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.fragment_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.i_toolbar;
      View iToolbar = ViewBindings.findChildViewById(rootView, id);
      if (iToolbar == null) {
        break missingId;
      }
      // The include is bound as its own ToolbarRedBinding, so its inner views are reached through
      // iToolbar.
      ToolbarRedBinding binding_iToolbar = ToolbarRedBinding.bind(iToolbar);

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The cast requires the layout's root view to be a ConstraintLayout.
      return new FragmentWebViewBinding((ConstraintLayout) rootView, binding_iToolbar, webview);
    }
    // Reached only through break, so id still holds the failed lookup; for example, a missing web
    // view makes the message end with the webview resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
