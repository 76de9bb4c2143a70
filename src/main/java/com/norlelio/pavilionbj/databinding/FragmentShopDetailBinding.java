/*
 * Declares the view fields and factory methods for the fragment_shop_detail layout. Each inflate
 * and bind overload yields a binding whose public final fields point at that layout's views,
 * including the included toolbar and similar-shops bindings. A concrete subclass supplies
 * setViewModel and the update logic. The only bound variable is a ShopDetailViewModel.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.norlelio.pavilionbj.R;
import com.norlelio.pavilionbj.directory.ShopDetailViewModel;

public abstract class FragmentShopDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnStoreWayfinding;

  @NonNull
  public final ConstraintLayout clAdvertisement;

  @NonNull
  public final ExtractedSimilarContentBinding iSimilarShops;

  @NonNull
  public final ToolbarRedBinding iToolbar;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final NestedScrollView nsvChild;

  @NonNull
  public final TabLayout tlAdvertisement;

  @NonNull
  public final TextView tvOperation;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVenue;

  @NonNull
  public final TextView tvWebsite;

  @NonNull
  public final ViewPager2 vpAdvertisement;

  @NonNull
  public final WebView wvText;

  /**
   * Protected so the subclass's setViewModel can store the model; getViewModel returns it, and it
   * is null until set.
   */
  @Bindable
  protected ShopDetailViewModel mViewModel;

  /**
   * _localFieldCount sizes the slots ViewDataBinding keeps for observed fields. The view
   * references are stored exactly as passed in.
   */
  protected FragmentShopDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnStoreWayfinding, ConstraintLayout clAdvertisement,
      ExtractedSimilarContentBinding iSimilarShops, ToolbarRedBinding iToolbar, ImageView ivPhoto,
      NestedScrollView nsvChild, TabLayout tlAdvertisement, TextView tvOperation, TextView tvPhone,
      TextView tvTitle, TextView tvVenue, TextView tvWebsite, ViewPager2 vpAdvertisement,
      WebView wvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStoreWayfinding = btnStoreWayfinding;
    this.clAdvertisement = clAdvertisement;
    this.iSimilarShops = iSimilarShops;
    this.iToolbar = iToolbar;
    this.ivPhoto = ivPhoto;
    this.nsvChild = nsvChild;
    this.tlAdvertisement = tlAdvertisement;
    this.tvOperation = tvOperation;
    this.tvPhone = tvPhone;
    this.tvTitle = tvTitle;
    this.tvVenue = tvVenue;
    this.tvWebsite = tvWebsite;
    this.vpAdvertisement = vpAdvertisement;
    this.wvText = wvText;
  }

  public abstract void setViewModel(@Nullable ShopDetailViewModel viewModel);

  @Nullable
  public ShopDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether the inflated layout is added
   * to root.
   */
  @NonNull
  public static FragmentShopDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShopDetailBinding>inflateInternal(inflater, R.layout.fragment_shop_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach the result anywhere.
   */
  @NonNull
  public static FragmentShopDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentShopDetailBinding>inflateInternal(inflater, R.layout.fragment_shop_detail, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  @NonNull
  public static FragmentShopDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of the base bind for the fragment_shop_detail layout; the component overloads
   * here and above are deprecated.
   */
  @NonNull
  @Deprecated
  public static FragmentShopDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentShopDetailBinding)bind(component, view, R.layout.fragment_shop_detail);
  }
}
