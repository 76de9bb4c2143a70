/*
 * Holds typed references to the home screen's views and provides static factories that either
 * inflate the fragment_home layout or wrap an already inflated view. Each factory ends up in
 * ViewDataBinding's inflateInternal or bind with R.layout.fragment_home, which returns an instance
 * of the concrete subclass. That subclass resolves the views and passes them to the protected
 * constructor, which stores them in the public final fields. The four sections declared as
 * Extracted*Binding are nested bindings for included layouts rather than plain views, so their own
 * views are reached through those objects.
 */
package com.norlelio.pavilionbj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.norlelio.pavilionbj.R;

/**
 * Abstract so that the factories can return whatever concrete subclass the data binding registry
 * maps to fragment_home; callers use only these fields.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAbountPavilion;

  @NonNull
  public final AppCompatButton btnAboutApp;

  @NonNull
  public final ConstraintLayout clAdvertisement;

  @NonNull
  public final ConstraintLayout clEvent;

  /**
   * Dining, entertainment and shopping all use the same ExtractedHomeWhatsBinding type, so one
   * included layout serves three sections and each field refers to a separate instance.
   */
  @NonNull
  public final ExtractedHomeWhatsBinding iDining;

  @NonNull
  public final ExtractedHomeWhatsBinding iEntertainmentLeisure;

  @NonNull
  public final ExtractedHomeFeatureBinding iFeature;

  @NonNull
  public final ExtractedHomeWhatsBinding iShopping;

  @NonNull
  public final ExtractedHomeTouristBinding iTourist;

  @NonNull
  public final ImageButton ibInbox;

  @NonNull
  public final ImageButton ibInboxDot;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final NestedScrollView svParent;

  @NonNull
  public final TabLayout tlAdvertisement;

  @NonNull
  public final TabLayout tlFeature;

  @NonNull
  public final ViewPager2 vpAdvertisement;

  @NonNull
  public final ViewPager2 vpEvent;

  /**
   * Only stores what the subclass resolved; _localFieldCount is passed up to size the table of
   * observed fields, and it is zero for this layout.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnAbountPavilion, AppCompatButton btnAboutApp,
      ConstraintLayout clAdvertisement, ConstraintLayout clEvent, ExtractedHomeWhatsBinding iDining,
      ExtractedHomeWhatsBinding iEntertainmentLeisure, ExtractedHomeFeatureBinding iFeature,
      ExtractedHomeWhatsBinding iShopping, ExtractedHomeTouristBinding iTourist,
      ImageButton ibInbox, ImageButton ibInboxDot, ImageView ivLogo, NestedScrollView svParent,
      TabLayout tlAdvertisement, TabLayout tlFeature, ViewPager2 vpAdvertisement,
      ViewPager2 vpEvent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAbountPavilion = btnAbountPavilion;
    this.btnAboutApp = btnAboutApp;
    this.clAdvertisement = clAdvertisement;
    this.clEvent = clEvent;
    this.iDining = iDining;
    this.iEntertainmentLeisure = iEntertainmentLeisure;
    this.iFeature = iFeature;
    this.iShopping = iShopping;
    this.iTourist = iTourist;
    this.ibInbox = ibInbox;
    this.ibInboxDot = ibInboxDot;
    this.ivLogo = ivLogo;
    this.svParent = svParent;
    this.tlAdvertisement = tlAdvertisement;
    this.tlFeature = tlFeature;
    this.vpAdvertisement = vpAdvertisement;
    this.vpEvent = vpEvent;
  }

  /**
   * Uses the app-wide default DataBindingComponent, so any custom binding adapters registered
   * there apply to this layout.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_home, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; when false, root only supplies
    // layout parameters and may be null.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  /**
   * With no parent, the result is detached and inflated with default layout parameters, like
   * passing a null root and false.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_home, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_home instead of inflating a new tree; a
   * view from another layout will not match this layout id.
   */
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the lookup by R.layout.fragment_home returning this layout's binding
    // class.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
