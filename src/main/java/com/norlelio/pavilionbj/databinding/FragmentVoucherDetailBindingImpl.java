/*
 * Concrete binding for fragment_voucher_detail that copies the view model's current Voucher into
 * the image, title, date, outlet and HTML views. It uses 13 slots: 0 root, 1 a LinearLayout, 2 the
 * photo, 3 the title, 4 the date text, 5 the WebView, 6 the outlet text, 7 the similar-content
 * view, 8 the toolbar include, and 9 to 12 plain id lookups. mDirtyFlags bits are 0x1 for a
 * voucher LiveData change, 0x2 for a toolbar change, 0x4 for a new view model and 0x8 for a full
 * invalidation. setViewModel marks 0x4 and requests a rebind. executeBindings then observes
 * viewModel.voucher through local field 0, so a later LiveData update comes back through
 * onFieldChange as 0x1.
 */
package com.norlelio.pavilionbj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.norlelio.pavilionbj.R;
import com.norlelio.pavilionbj.models.Outlet;
import com.norlelio.pavilionbj.models.Voucher;
import com.norlelio.pavilionbj.offer.VoucherDetailViewModel;
import com.norlelio.pavilionbj.tools.BindingUtilsKt;

import java.util.Date;

/**
 * {@link FragmentVoucherDetailBinding}的实现类
 */
public class FragmentVoucherDetailBindingImpl extends FragmentVoucherDetailBinding {
  
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  
  private static final SparseIntArray sViewsWithIds;
  
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(13);
    // The toolbar include sits under the root and is placed in slot 8.
    sIncludes.setIncludes(0, new String[] {"toolbar_red"}, new int[] {8}, new int[] {R.layout.toolbar_red});
    sViewsWithIds = new SparseIntArray();
    // i_similar_voucher is listed as a plain id rather than an include, so mapBindings leaves a
    // bare view in slot 7 for the constructor to wrap.
    sViewsWithIds.put(R.id.i_similar_voucher, 7);
    sViewsWithIds.put(R.id.nsv_child, 9);
    sViewsWithIds.put(R.id.tv_title_label, 10);
    sViewsWithIds.put(R.id.btn_terms, 11);
    sViewsWithIds.put(R.id.btn_collect, 12);
  }
  
  @NonNull
  private final ConstraintLayout mboundView0;
  
  @NonNull
  private final LinearLayout mboundView1;
  
  @NonNull
  private final TextView mboundView4;
  
  // 标记需要重新绑定的部分
  private long mDirtyFlags = -1L;
  
  // 构造方法自动生成
  public FragmentVoucherDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills the 13 slots from the include and id tables.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  
  // 构造方法自动生成
  private FragmentVoucherDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two observable slots: 0 holds the voucher LiveData registered in executeBindings, and 1
    // holds the toolbar binding.
    super(bindingComponent, root, 2
        , (com.norlelio.pavilionbj.tools.LoadingButton) bindings[12]
        , (androidx.appcompat.widget.AppCompatButton) bindings[11]
        , bindings[7] != null ? com.norlelio.pavilionbj.databinding.ExtractedSimilarContentBinding.bind((android.view.View) bindings[7]) : null
        , (com.norlelio.pavilionbj.databinding.ToolbarRedBinding) bindings[8]
        , (android.widget.ImageView) bindings[2]
        , (androidx.core.widget.NestedScrollView) bindings[9]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[10]
        , (android.webkit.WebView) bindings[5]
        );
    // Tags are cleared on the views that carry binding expressions. Views reached only by id, such
    // as tvTitleLabel and the buttons, are left as they are.
    this.ivPhoto.setTag(null);
    setContainedBinding(this.iToolbar);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.tvOutlet.setTag(null);
    this.tvTitle.setTag(null);
    this.wvText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 falls inside the 0xd mask, so a full invalidation rebinds every voucher view.
      mDirtyFlags = 0x8L;
    }
    iToolbar.invalidateAll();
    requestRebind();
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (iToolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (19 == variableId) {
      setViewModel((com.norlelio.pavilionbj.offer.VoucherDetailViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
  
  @Override
  public void setViewModel(@Nullable com.norlelio.pavilionbj.offer.VoucherDetailViewModel ViewModel) {
    // The order is: store the model, mark 0x4, notify observers of property 19, then schedule the
    // pass that re-reads the voucher.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }
  
  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    iToolbar.setLifecycleOwner(lifecycleOwner);
  }
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // The cast holds because slot 0 is only ever registered with the view model's
        // LiveData<Voucher>.
        return onChangeViewModelVoucher((androidx.lifecycle.LiveData<com.norlelio.pavilionbj.models.Voucher>) object, fieldId);
      case 1 :
        return onChangeIToolbar((com.norlelio.pavilionbj.databinding.ToolbarRedBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelVoucher(androidx.lifecycle.LiveData<com.norlelio.pavilionbj.models.Voucher> ViewModelVoucher, int fieldId) {
    // fieldId 0 means the LiveData's value changed; setting 0x1 makes the next pass re-read it.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeIToolbar(com.norlelio.pavilionbj.databinding.ToolbarRedBinding IToolbar, int fieldId) {
    // A toolbar change sets 0x2, which lies outside the 0xd mask, so it never rewrites this
    // layout's own views.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  /**
   * executeBindings的主要工作，也是数据和布局联系最多的地方
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reads and clears the flags under the lock, so a change during this pass sets new bits for
      // the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String viewModelVoucherTitle = null;
    Date viewModelVoucherStartDate = null;
    Date viewModelVoucherEndDate = null;
    String viewModelVoucherTextHTML = null;
    String viewModelVoucherImage = null;
    String viewModelVoucherOutletDisplayText = null;
    Voucher viewModelVoucherGetValue = null;
    VoucherDetailViewModel viewModel = mViewModel;

    // 0xd is 0x1, 0x4 and 0x8 combined. For example, flags 0x2 give 0x2 & 0xd = 0, so the voucher
    // is not read; flags 0x4 give 0x4 & 0xd = 4, so it is.
    if ((dirtyFlags & 0xdL) != 0) {

          // read viewModel.voucher
          LiveData<Voucher> viewModelVoucher = null;
          Outlet viewModelVoucherOutlet = null;
          if (viewModel != null) {
            // read viewModel.voucher
            viewModelVoucher = viewModel.getVoucher();
          }
          // The registration is refreshed on each pass, so the observer moves to the current
          // LiveData and the old one is dropped. When the view model or its voucher is null,
          // nothing is observed.
          updateLiveDataRegistration(0, viewModelVoucher);

          if (viewModelVoucher != null) {
            // read viewModel.voucher.getValue()
            viewModelVoucherGetValue = viewModelVoucher.getValue();
          }

          // A null voucher leaves every local as null, and the views below are bound with those
          // nulls.
          if (viewModelVoucherGetValue != null) {
            // read viewModel.voucher.getValue().title
            viewModelVoucherTitle = viewModelVoucherGetValue.getTitle();
            // read viewModel.voucher.getValue().outlet
            viewModelVoucherOutlet = viewModelVoucherGetValue.getOutlet();
            // read viewModel.voucher.getValue().startDate
            viewModelVoucherStartDate = viewModelVoucherGetValue.getStartDate();
            // read viewModel.voucher.getValue().textHTML
            viewModelVoucherTextHTML = viewModelVoucherGetValue.getTextHTML();
            // read viewModel.voucher.getValue().image
            viewModelVoucherImage = viewModelVoucherGetValue.getImage();
            // read viewModel.voucher.getValue().endDate
            viewModelVoucherEndDate = viewModelVoucherGetValue.getEndDate();
          }

          // With no outlet, the outlet text is bound as null.
          if (viewModelVoucherOutlet != null) {
            // read viewModel.voucher.getValue().outlet.displayText
            viewModelVoucherOutletDisplayText = viewModelVoucherOutlet.getDisplayText();
          }
    }
    // This uses the same mask as the read above, so the views are written only on a pass where the
    // voucher was read.
    if ((dirtyFlags & 0xdL) != 0) {
      BindingUtilsKt.loadImage(this.ivPhoto, viewModelVoucherImage);
      // Start and end dates go together to one adapter that fills the date text in slot 4.
      BindingUtilsKt.setStartEndDate(this.mboundView4, viewModelVoucherStartDate, viewModelVoucherEndDate);
      TextViewBindingAdapter.setText(this.tvOutlet, viewModelVoucherOutletDisplayText);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelVoucherTitle);
      // The voucher's HTML string is handed to the WebView through the app's loadData adapter.
      BindingUtilsKt.loadData(this.wvText, viewModelVoucherTextHTML);
    }
    // The nested toolbar binding runs after this layout's views are set.
    executeBindingsOn(iToolbar);
  }
}
