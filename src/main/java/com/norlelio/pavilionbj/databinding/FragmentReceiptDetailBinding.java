/*
 * Declares the binding type for the receipt-detail layout. It exposes the resubmit LoadingButton,
 * a MaterialCardView, the red toolbar binding, a scroll container, an image RecyclerView and four
 * TextViews (date, reason, status, time) as public final fields. A subclass fills the @Bindable
 * ReceiptDetailViewModel through the abstract setViewModel. The static inflate overloads create
 * the tree from R.layout.fragment_receipt_detail, and bind attaches to a view already inflated
 * from it.
 */
package com.norlelio.pavilionbj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.norlelio.pavilionbj.R;
import com.norlelio.pavilionbj.account.ReceiptDetailViewModel;
import com.norlelio.pavilionbj.tools.LoadingButton;

public abstract class FragmentReceiptDetailBinding extends ViewDataBinding {
  @NonNull
  public final LoadingButton btnResubmit;

  @NonNull
  public final MaterialCardView cardView;

  /**
   * Unlike the other fields, this one holds the binding of an included toolbar layout, not a view.
   */
  @NonNull
  public final ToolbarRedBinding iToolbar;

  @NonNull
  public final NestedScrollView nsvChild;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  /**
   * Read back through getViewModel. It holds null until setViewModel is called.
   */
  @Bindable
  protected ReceiptDetailViewModel mViewModel;

  protected FragmentReceiptDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingButton btnResubmit, MaterialCardView cardView, ToolbarRedBinding iToolbar,
      NestedScrollView nsvChild, RecyclerView rvImages, TextView tvDate, TextView tvReason,
      TextView tvStatus, TextView tvTime) {
    // _localFieldCount fixes how many LiveData or child bindings the base class can observe for
    // this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnResubmit = btnResubmit;
    this.cardView = cardView;
    this.iToolbar = iToolbar;
    this.nsvChild = nsvChild;
    this.rvImages = rvImages;
    this.tvDate = tvDate;
    this.tvReason = tvReason;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  public abstract void setViewModel(@Nullable ReceiptDetailViewModel viewModel);

  @Nullable
  public ReceiptDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentReceiptDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component-taking overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReceiptDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReceiptDetailBinding>inflateInternal(inflater, R.layout.fragment_receipt_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReceiptDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReceiptDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated tree is returned detached, and the caller must add the root
    // view itself.
    return ViewDataBinding.<FragmentReceiptDetailBinding>inflateInternal(inflater, R.layout.fragment_receipt_detail, null, false, component);
  }

  public static FragmentReceiptDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReceiptDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding registered for R.layout.fragment_receipt_detail on this view,
    // then casts it to this type.
    return (FragmentReceiptDetailBinding)bind(component, view, R.layout.fragment_receipt_detail);
  }
}
