/*
 * Fills the redeem-success views one way from a RedeemSuccessViewModel: a timestamp, voucher name
 * and voucher number as text, plus a QR bitmap passed to loadImage. It observes no fields (local
 * field count 0), so the views refresh only when setViewModel or invalidateAll sets a dirty bit
 * and a rebind runs. Later changes inside the same view model are not picked up until one of those
 * calls is made again. executeBindings copies and clears the flags under a lock, then reads all
 * four values and sets all four views together.
 */
package com.norlelio.pavilionbj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norlelio.pavilionbj.R;
import com.norlelio.pavilionbj.tools.BindingUtilsKt;

public class FragmentRedeemSuccessBindingImpl extends FragmentRedeemSuccessBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts.
        sIncludes = null;
        // Views with no expression use slots 5 to 7 by id; the bound views use slots 1 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_success, 5);
        sViewsWithIds.put(R.id.iv_logo, 6);
        sViewsWithIds.put(R.id.btn_done, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentRedeemSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 8-slot array, slots 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentRedeemSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which is why the switch in onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // The bound views' tags are cleared once mapping is done.
        this.ivQr.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDate.setTag(null);
        this.tvVoucherName.setTag(null);
        this.tvVoucherNo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) marks the first full pass; it replaces the initial all-ones value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 19 is the id for the viewModel variable; any other id returns false.
        if (19 == variableId) {
            setViewModel((com.norlelio.pavilionbj.wallet.RedeemSuccessViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.norlelio.pavilionbj.wallet.RedeemSuccessViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0 (0x1) marks a replaced view model; the 0x3 test in executeBindings catches
            // this bit and the first-pass bit alike.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every field-change callback reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy and clear under the lock, so a setViewModel during execution sets a bit for the
            // next pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTimestamp = null;
        java.lang.String viewModelVoucherName = null;
        android.graphics.Bitmap viewModelVoucherNoQr = null;
        com.norlelio.pavilionbj.wallet.RedeemSuccessViewModel viewModel = mViewModel;
        java.lang.String viewModelVoucherNo = null;

        // 0x3 covers both flags. With a null view model all four locals stay null and are still
        // applied to the views below.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.timestamp
                    viewModelTimestamp = viewModel.getTimestamp();
                    // read viewModel.voucherName
                    viewModelVoucherName = viewModel.getVoucherName();
                    // read viewModel.voucherNoQr
                    viewModelVoucherNoQr = viewModel.getVoucherNoQr();
                    // read viewModel.voucherNo
                    viewModelVoucherNo = viewModel.getVoucherNo();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All four views are always updated together; a bitmap that is null when no view model
            // is set is passed on as is.
            BindingUtilsKt.loadImage(this.ivQr, viewModelVoucherNoQr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, viewModelTimestamp);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVoucherName, viewModelVoucherName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVoucherNo, viewModelVoucherNo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
