/*
 * Declares the binding type for the promotion-detail layout. It holds the views that layout marks
 * with ids as public final fields, and it keeps the current PromotionDetailViewModel for a
 * subclass to fill through setViewModel. The static inflate overloads build the view tree from
 * R.layout.fragment_promotion_detail, and the bind overloads attach to a view already inflated
 * from it. The overloads that take no component pass DataBindingUtil's default component.
 */
package com.norlelio.pavilionbj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlelio.pavilionbj.R;
import com.norlelio.pavilionbj.home.PromotionDetailViewModel;

public abstract class FragmentPromotionDetailBinding extends ViewDataBinding {
  /**
   * Unlike iToolbar, this included binding is created straight from its view rather than
   * registered as a child binding, so it is not re-bound along with this one.
   */
  @NonNull
  public final ExtractedSimilarContentBinding iSimilarPromotions;

  @NonNull
  public final ToolbarRedBinding iToolbar;

  @NonNull
  public final ImageButton ibShare;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final NestedScrollView nsvChild;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVenue;

  @NonNull
  public final WebView wvText;

  @Bindable
  protected PromotionDetailViewModel mViewModel;

  protected FragmentPromotionDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExtractedSimilarContentBinding iSimilarPromotions, ToolbarRedBinding iToolbar,
      ImageButton ibShare, ImageView ivPhoto, NestedScrollView nsvChild, TextView tvTitle,
      TextView tvVenue, WebView wvText) {
    // The local field count sets how many observed objects the base class can track for this
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.iSimilarPromotions = iSimilarPromotions;
    this.iToolbar = iToolbar;
    this.ibShare = ibShare;
    this.ivPhoto = ivPhoto;
    this.nsvChild = nsvChild;
    this.tvTitle = tvTitle;
    this.tvVenue = tvVenue;
    this.wvText = wvText;
  }

  public abstract void setViewModel(@Nullable PromotionDetailViewModel viewModel);

  @Nullable
  public PromotionDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPromotionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new tree is added to root. With false, root only supplies layout
    // parameters, as in LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPromotionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPromotionDetailBinding>inflateInternal(inflater, R.layout.fragment_promotion_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPromotionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPromotionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attach give a detached tree that the caller has to add itself.
    return ViewDataBinding.<FragmentPromotionDetailBinding>inflateInternal(inflater, R.layout.fragment_promotion_detail, null, false, component);
  }

  public static FragmentPromotionDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPromotionDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for this layout on the given view, and casts it to this
    // type.
    return (FragmentPromotionDetailBinding)bind(component, view, R.layout.fragment_promotion_detail);
  }
}
