/*
 * Abstract data-binding base for the tourist layout, exposing the included toolbar binding, a
 * nested scroll view, the list and a ProfileEditViewModel variable. getViewModel returns the field
 * that the subclass's setViewModel writes. Every static inflate and bind overload goes through
 * ViewDataBinding with fragment_tourist, using DataBindingUtil.getDefaultComponent when no
 * component is passed.
 */
package com.norlelio.pavilionbj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norlelio.pavilionbj.R;
import com.norlelio.pavilionbj.account.ProfileEditViewModel;

public abstract class FragmentTouristBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarRedBinding iToolbar;

  @NonNull
  public final NestedScrollView nsvChild;

  @NonNull
  public final RecyclerView rvTourist;

  @Bindable
  protected ProfileEditViewModel mViewModel;

  protected FragmentTouristBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarRedBinding iToolbar, NestedScrollView nsvChild, RecyclerView rvTourist) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iToolbar = iToolbar;
    this.nsvChild = nsvChild;
    this.rvTourist = rvTourist;
  }

  /**
   * FragmentTouristBindingImpl implements this, and its setVariable calls it for variable id 19.
   */
  public abstract void setViewModel(@Nullable ProfileEditViewModel viewModel);

  @Nullable
  public ProfileEditViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTouristBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTouristBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_tourist and attaches it to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentTouristBinding>inflateInternal(inflater, R.layout.fragment_tourist, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTouristBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTouristBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached.
    return ViewDataBinding.<FragmentTouristBinding>inflateInternal(inflater, R.layout.fragment_tourist, null, false, component);
  }

  public static FragmentTouristBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTouristBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a fragment_tourist layout.
    return (FragmentTouristBinding)bind(component, view, R.layout.fragment_tourist);
  }
}
