/*
 * Typed holder for the junior list screen layout. It exposes nine views, one of which is an
 * included toolbar binding, plus a bindable JuniorViewModel. The constructor only stores what the
 * concrete subclass hands in, and that subclass decides what setViewModel does. The static inflate
 * and bind overloads resolve the layout id and a binding component. They return an instance of
 * that subclass, which callers use through these public fields.
 */
package com.norlelio.pavilionbj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norlelio.pavilionbj.R;
import com.norlelio.pavilionbj.account.JuniorViewModel;
import com.norlelio.pavilionbj.tools.LoadingButton;

public abstract class FragmentPavilionJuniorBinding extends ViewDataBinding {
  @NonNull
  public final LoadingButton btnAdd;

  /**
   * This is a nested binding for the included toolbar_red layout, not a plain view, so it keeps
   * its own dirty state and lifecycle owner.
   */
  @NonNull
  public final ToolbarRedBinding iToolbar;

  @NonNull
  public final ImageButton ibBenefit;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final RecyclerView rvJuniors;

  @NonNull
  public final SwipeRefreshLayout srLayout;

  @NonNull
  public final NestedScrollView svParent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written by the subclass setter and read back by getViewModel; it stays null until a model is
   * set.
   */
  @Bindable
  protected JuniorViewModel mViewModel;

  /**
   * The views arrive in the order the subclass casts them from its mapped array. The count tells
   * the base how many observed fields to track.
   */
  protected FragmentPavilionJuniorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingButton btnAdd, ToolbarRedBinding iToolbar, ImageButton ibBenefit, ImageView ivCard,
      ImageView ivLogo, RecyclerView rvJuniors, SwipeRefreshLayout srLayout,
      NestedScrollView svParent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.iToolbar = iToolbar;
    this.ibBenefit = ibBenefit;
    this.ivCard = ivCard;
    this.ivLogo = ivLogo;
    this.rvJuniors = rvJuniors;
    this.srLayout = srLayout;
    this.svParent = svParent;
    this.tvTitle = tvTitle;
  }

  /**
   * Implemented by the concrete binding, which decides whether a new model marks anything dirty or
   * triggers a rebind.
   */
  public abstract void setViewModel(@Nullable JuniorViewModel viewModel);

  @Nullable
  public JuniorViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPavilionJuniorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false, the root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPavilionJuniorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPavilionJuniorBinding>inflateInternal(inflater, R.layout.fragment_pavilion_junior, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPavilionJuniorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPavilionJuniorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root to a container itself.
    return ViewDataBinding.<FragmentPavilionJuniorBinding>inflateInternal(inflater, R.layout.fragment_pavilion_junior, null, false, component);
  }

  public static FragmentPavilionJuniorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPavilionJuniorBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_pavilion_junior layout; the base result is cast to
    // this type.
    return (FragmentPavilionJuniorBinding)bind(component, view, R.layout.fragment_pavilion_junior);
  }
}
