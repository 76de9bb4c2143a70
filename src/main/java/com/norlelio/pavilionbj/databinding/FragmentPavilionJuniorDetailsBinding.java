/*
 * Typed holder for the junior details form layout. It exposes three text fields, a submit
 * LoadingButton, a background image, a scroll container and an included toolbar binding, plus a
 * bindable JuniorDetailsViewModel. The constructor stores the views handed in by the concrete
 * subclass. That subclass implements setViewModel and fills the fields from the model. The static
 * inflate and bind overloads resolve the fragment_pavilion_junior_details layout and a binding
 * component.
 */
package com.norlelio.pavilionbj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlelio.pavilionbj.R;
import com.norlelio.pavilionbj.account.JuniorDetailsViewModel;
import com.norlelio.pavilionbj.tools.LoadingButton;

public abstract class FragmentPavilionJuniorDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LoadingButton btnSubmit;

  /**
   * Shows the model's date. The subclass also fills etGender and etName from the model, and etName
   * writes typed text back to it.
   */
  @NonNull
  public final AppCompatEditText etDate;

  @NonNull
  public final AppCompatEditText etGender;

  @NonNull
  public final AppCompatEditText etName;

  /**
   * A nested binding for the included toolbar_red layout, with its own dirty state and lifecycle
   * owner.
   */
  @NonNull
  public final ToolbarRedBinding iToolbar;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final NestedScrollView nsvChild;

  /**
   * Set through the subclass setter, which also marks the fields dirty and schedules a rebind; it
   * stays null until set.
   */
  @Bindable
  protected JuniorDetailsViewModel mViewModel;

  /**
   * The count tells the base how many observed fields to track; the views follow in the subclass's
   * cast order.
   */
  protected FragmentPavilionJuniorDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LoadingButton btnSubmit, AppCompatEditText etDate,
      AppCompatEditText etGender, AppCompatEditText etName, ToolbarRedBinding iToolbar,
      ImageView ivBg, NestedScrollView nsvChild) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etDate = etDate;
    this.etGender = etGender;
    this.etName = etName;
    this.iToolbar = iToolbar;
    this.ivBg = ivBg;
    this.nsvChild = nsvChild;
  }

  /**
   * The concrete binding implements this and refreshes the date, gender and name fields from the
   * new model.
   */
  public abstract void setViewModel(@Nullable JuniorDetailsViewModel viewModel);

  @Nullable
  public JuniorDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPavilionJuniorDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false, the root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPavilionJuniorDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPavilionJuniorDetailsBinding>inflateInternal(inflater, R.layout.fragment_pavilion_junior_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPavilionJuniorDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPavilionJuniorDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root to a container.
    return ViewDataBinding.<FragmentPavilionJuniorDetailsBinding>inflateInternal(inflater, R.layout.fragment_pavilion_junior_details, null, false, component);
  }

  public static FragmentPavilionJuniorDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPavilionJuniorDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from the details layout; the base result is cast to this type.
    return (FragmentPavilionJuniorDetailsBinding)bind(component, view, R.layout.fragment_pavilion_junior_details);
  }
}
