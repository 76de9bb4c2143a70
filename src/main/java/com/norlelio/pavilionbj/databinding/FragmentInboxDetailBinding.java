/*
 * Declares the inbox message detail screen's views and its InboxDetailViewModel variable, and
 * provides factories for the fragment_inbox_detail layout. The factories delegate to
 * ViewDataBinding's inflateInternal or bind with that layout id, and the concrete subclass passes
 * the resolved views to the constructor. The subclass stores the view model through setViewModel
 * and reads it while binding.
 */
package com.norlelio.pavilionbj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlelio.pavilionbj.R;
import com.norlelio.pavilionbj.home.InboxDetailViewModel;
import com.norlelio.pavilionbj.tools.LoadingButton;

public abstract class FragmentInboxDetailBinding extends ViewDataBinding {
  @NonNull
  public final LoadingButton btnFindOutMore;

  /**
   * The toolbar is an included layout with its own binding, so its views are reached through this
   * object.
   */
  @NonNull
  public final ToolbarRedBinding iToolbar;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final NestedScrollView nsvChild;

  @NonNull
  public final TextView tvTitle;

  /**
   * The message body is shown in a WebView, not a TextView.
   */
  @NonNull
  public final WebView wvText;

  @Bindable
  protected InboxDetailViewModel mViewModel;

  /**
   * _localFieldCount sizes the table of observed fields, which the subclass fills with the toolbar
   * and the message LiveData.
   */
  protected FragmentInboxDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingButton btnFindOutMore, ToolbarRedBinding iToolbar, ImageView ivPhoto,
      NestedScrollView nsvChild, TextView tvTitle, WebView wvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFindOutMore = btnFindOutMore;
    this.iToolbar = iToolbar;
    this.ivPhoto = ivPhoto;
    this.nsvChild = nsvChild;
    this.tvTitle = tvTitle;
    this.wvText = wvText;
  }

  /**
   * Abstract so that the concrete binding can mark its dirty flags and schedule a rebind when the
   * model changes.
   */
  public abstract void setViewModel(@Nullable InboxDetailViewModel viewModel);

  @Nullable
  public InboxDetailViewModel getViewModel() {
    // Returns null until a view model has been set.
    return mViewModel;
  }

  /**
   * Inflates with the default DataBindingComponent; the view model still has to be set afterwards,
   * or the bound views receive null values.
   */
  @NonNull
  public static FragmentInboxDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_inbox_detail, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentInboxDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInboxDetailBinding>inflateInternal(inflater, R.layout.fragment_inbox_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInboxDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_inbox_detail, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentInboxDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInboxDetailBinding>inflateInternal(inflater, R.layout.fragment_inbox_detail, null, false, component);
  }

  /**
   * Wraps a tree already inflated from fragment_inbox_detail, with the default component.
   */
  public static FragmentInboxDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentInboxDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the registry mapping this layout id to a subclass of this type.
    return (FragmentInboxDetailBinding)bind(component, view, R.layout.fragment_inbox_detail);
  }
}
