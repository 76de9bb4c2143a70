/*
 * Holds typed references to the views of the fragment_voucher_detail layout, including two nested
 * bindings, plus the view model variable. It also provides static factories to inflate or attach
 * that layout. The overloads without a component forward to the deprecated overloads with
 * DataBindingUtil's default component, and those hand R.layout.fragment_voucher_detail to
 * ViewDataBinding. The subclass finds the views, passes them in through the protected constructor
 * and implements setViewModel, which also triggers a rebind.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlelio.pavilionbj.R;
import com.norlelio.pavilionbj.offer.VoucherDetailViewModel;
import com.norlelio.pavilionbj.tools.LoadingButton;

/**
 * 这是统一生成的类，创建xml布局文件对应的布局相关的类，对应的是{@code fragment_voucher_detail.xml}
 */
public abstract class FragmentVoucherDetailBinding extends ViewDataBinding {
  @NonNull
  public final LoadingButton btnCollect;
  
  @NonNull
  public final AppCompatButton btnTerms;
  
  /**
   * Unlike the toolbar, this nested binding is created in the subclass by calling
   * ExtractedSimilarContentBinding.bind on the view found by id. It is not produced by include
   * processing.
   */
  @NonNull
  public final ExtractedSimilarContentBinding iSimilarVoucher;
  
  /**
   * The nested toolbar binding; the subclass forwards invalidation, lifecycle owner and pending
   * checks to it.
   */
  @NonNull
  public final ToolbarRedBinding iToolbar;
  
  @NonNull
  public final ImageView ivPhoto;
  
  @NonNull
  public final NestedScrollView nsvChild;
  
  @NonNull
  public final TextView tvOutlet;
  
  @NonNull
  public final TextView tvTitle;
  
  @NonNull
  public final TextView tvTitleLabel;
  
  /**
   * HTML 使用WebView显示    将HTML文本显示出来
   */
  @NonNull
  public final WebView wvText;
  
  @Bindable
  protected VoucherDetailViewModel mViewModel;
  
  /**
   * _localFieldCount sets how many observable slots the base class tracks. Arguments follow this
   * parameter order, not their slot positions in the mapped array.
   */
  protected FragmentVoucherDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingButton btnCollect, AppCompatButton btnTerms,
      ExtractedSimilarContentBinding iSimilarVoucher, ToolbarRedBinding iToolbar, ImageView ivPhoto,
      NestedScrollView nsvChild, TextView tvOutlet, TextView tvTitle, TextView tvTitleLabel,
      WebView wvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCollect = btnCollect;
    this.btnTerms = btnTerms;
    this.iSimilarVoucher = iSimilarVoucher;
    this.iToolbar = iToolbar;
    this.ivPhoto = ivPhoto;
    this.nsvChild = nsvChild;
    this.tvOutlet = tvOutlet;
    this.tvTitle = tvTitle;
    this.tvTitleLabel = tvTitleLabel;
    this.wvText = wvText;
  }
  
  public abstract void setViewModel(@Nullable VoucherDetailViewModel viewModel);
  
  @Nullable
  public VoucherDetailViewModel getViewModel() {
    return mViewModel;
  }
  
  @NonNull
  public static FragmentVoucherDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static FragmentVoucherDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller attaches the view.
    return ViewDataBinding.<FragmentVoucherDetailBinding>inflateInternal(inflater, R.layout.fragment_voucher_detail, root, attachToRoot, component);
  }
  
  @NonNull
  public static FragmentVoucherDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static FragmentVoucherDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the root.
    return ViewDataBinding.<FragmentVoucherDetailBinding>inflateInternal(inflater, R.layout.fragment_voucher_detail, null, false, component);
  }
  
  public static FragmentVoucherDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static FragmentVoucherDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_voucher_detail, and the cast narrows the generic
    // result.
    return (FragmentVoucherDetailBinding)bind(component, view, R.layout.fragment_voucher_detail);
  }
}
