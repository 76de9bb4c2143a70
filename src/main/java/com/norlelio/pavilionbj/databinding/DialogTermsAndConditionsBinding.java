/*
 * Typed access to dialog_terms_and_conditions through the data-binding base class. The constructor
 * fills five final view fields once; the root LinearLayout has no field here and is kept privately
 * by DialogTermsAndConditionsBindingImpl. Inflate and bind overloads all resolve to
 * inflateInternal or the base bind with R.layout.dialog_terms_and_conditions, supplying
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.norlelio.pavilionbj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlelio.pavilionbj.R;
import com.norlelio.pavilionbj.tools.LoadingButton;

/**
 * Binding for R.layout.dialog_terms_and_conditions: the two terms links, the agree switch, the
 * accept button and the close button. No variables.
 */
public abstract class DialogTermsAndConditionsBinding extends ViewDataBinding {
  /**
   * Typed as the app's LoadingButton, so the view in slot 5 of the Impl's bindings array must be
   * that class or the cast there fails.
   */
  @NonNull
  public final LoadingButton btnAccept;

  @NonNull
  public final AppCompatButton btnClose;

  @NonNull
  public final SwitchCompat switchTerms;

  @NonNull
  public final TextView tvLoyaltyProgramme;

  @NonNull
  public final TextView tvPrivacyTerms;

  protected DialogTermsAndConditionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingButton btnAccept,
      AppCompatButton btnClose,
      SwitchCompat switchTerms,
      TextView tvLoyaltyProgramme,
      TextView tvPrivacyTerms) {
    // DialogTermsAndConditionsBindingImpl passes 0 as the local field count, so the base class
    // watches no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAccept = btnAccept;
    this.btnClose = btnClose;
    this.switchTerms = switchTerms;
    this.tvLoyaltyProgramme = tvLoyaltyProgramme;
    this.tvPrivacyTerms = tvPrivacyTerms;
  }

  @NonNull
  public static DialogTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; the runtime picks the binding
    // class by the layout id.
    return ViewDataBinding.<DialogTermsAndConditionsBinding>inflateInternal(inflater, R.layout.dialog_terms_and_conditions, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the view comes back detached, with no root layout params built from
    // the XML.
    return ViewDataBinding.<DialogTermsAndConditionsBinding>inflateInternal(inflater, R.layout.dialog_terms_and_conditions, null, false, component);
  }

  public static DialogTermsAndConditionsBinding bind(@NonNull View view) {
    // Bind without a component, for a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTermsAndConditionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of dialog_terms_and_conditions, or the cast fails.
    return (DialogTermsAndConditionsBinding)bind(component, view, R.layout.dialog_terms_and_conditions);
  }
}
