/*
 * Abstract data-binding base for the scan-receipt layout: it exposes buttons, edit texts, labels,
 * cards and the included toolbar binding as public final fields, and holds the bindable
 * ScanReceiptViewModel. setViewModel is left abstract for a subclass that supplies the binding
 * logic. The static inflate and bind methods go through ViewDataBinding with
 * R.layout.fragment_scan_receipt; the overloads without a component use DataBindingUtil's default
 * component.
 */
package com.norlelio.pavilionbj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.norlelio.pavilionbj.R;
import com.norlelio.pavilionbj.account.ScanReceiptViewModel;
import com.norlelio.pavilionbj.tools.LoadingButton;

public abstract class FragmentScanReceiptBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnReceiptCamera;

  @NonNull
  public final AppCompatButton btnReceiptGallery;

  /**
   * LoadingButton is the app's own button type, not a platform widget.
   */
  @NonNull
  public final LoadingButton btnSubmit;

  @NonNull
  public final MaterialCardView cvGuide;

  @NonNull
  public final AppCompatEditText etAmount;

  @NonNull
  public final AppCompatEditText etDate;

  @NonNull
  public final AppCompatEditText etFirstDigits;

  @NonNull
  public final AppCompatEditText etLastDigits;

  @NonNull
  public final AppCompatEditText etPaymentType;

  @NonNull
  public final AppCompatEditText etStoreName;

  /**
   * A binding for the included toolbar layout rather than a view; reach its views through this
   * object.
   */
  @NonNull
  public final ToolbarRedBinding iToolbar;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final ImageButton ibHelp;

  @NonNull
  public final LinearLayoutCompat llMsg;

  @NonNull
  public final LinearLayout llUploadReceipt;

  @NonNull
  public final TextView tvAmountHint;

  @NonNull
  public final TextView tvFirstDigits;

  @NonNull
  public final TextView tvLastDigits;

  @NonNull
  public final TextView tvPaymentType;

  @NonNull
  public final TextView tvReceiptHint;

  @NonNull
  public final TextView tvSeeFullRequirements;

  @NonNull
  public final TextView tvTitle;

  /**
   * Set through the subclass's setViewModel; null until then.
   */
  @Bindable
  protected ScanReceiptViewModel mViewModel;

  /**
   * Views are assigned by position, so the order of arguments must match this list exactly;
   * swapping two of the six AppCompatEditText arguments would compile but bind each field to the
   * wrong view.
   */
  protected FragmentScanReceiptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnReceiptCamera, AppCompatButton btnReceiptGallery, LoadingButton btnSubmit,
      MaterialCardView cvGuide, AppCompatEditText etAmount, AppCompatEditText etDate,
      AppCompatEditText etFirstDigits, AppCompatEditText etLastDigits,
      AppCompatEditText etPaymentType, AppCompatEditText etStoreName, ToolbarRedBinding iToolbar,
      ImageButton ibClose, ImageButton ibHelp, LinearLayoutCompat llMsg,
      LinearLayout llUploadReceipt, TextView tvAmountHint, TextView tvFirstDigits,
      TextView tvLastDigits, TextView tvPaymentType, TextView tvReceiptHint,
      TextView tvSeeFullRequirements, TextView tvTitle) {
    // The local field count tells ViewDataBinding how many observed fields to track for this
    // layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReceiptCamera = btnReceiptCamera;
    this.btnReceiptGallery = btnReceiptGallery;
    this.btnSubmit = btnSubmit;
    this.cvGuide = cvGuide;
    this.etAmount = etAmount;
    this.etDate = etDate;
    this.etFirstDigits = etFirstDigits;
    this.etLastDigits = etLastDigits;
    this.etPaymentType = etPaymentType;
    this.etStoreName = etStoreName;
    this.iToolbar = iToolbar;
    this.ibClose = ibClose;
    this.ibHelp = ibHelp;
    this.llMsg = llMsg;
    this.llUploadReceipt = llUploadReceipt;
    this.tvAmountHint = tvAmountHint;
    this.tvFirstDigits = tvFirstDigits;
    this.tvLastDigits = tvLastDigits;
    this.tvPaymentType = tvPaymentType;
    this.tvReceiptHint = tvReceiptHint;
    this.tvSeeFullRequirements = tvSeeFullRequirements;
    this.tvTitle = tvTitle;
  }

  /**
   * A subclass must store the view model and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable ScanReceiptViewModel viewModel);

  @Nullable
  public ScanReceiptViewModel getViewModel() {
    // Returns whatever was last set, possibly null.
    return mViewModel;
  }

  @NonNull
  public static FragmentScanReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, then defers to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScanReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attaching it only when attachToRoot is true, and returns the
    // binding for it.
    return ViewDataBinding.<FragmentScanReceiptBinding>inflateInternal(inflater, R.layout.fragment_scan_receipt, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScanReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the result is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScanReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the caller must add the root view itself.
    return ViewDataBinding.<FragmentScanReceiptBinding>inflateInternal(inflater, R.layout.fragment_scan_receipt, null, false, component);
  }

  public static FragmentScanReceiptBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScanReceiptBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_scan_receipt.
    return (FragmentScanReceiptBinding)bind(component, view, R.layout.fragment_scan_receipt);
  }
}
