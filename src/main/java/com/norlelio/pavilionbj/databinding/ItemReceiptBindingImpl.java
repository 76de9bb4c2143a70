/*
 * Writes a Receipt's submission date, amount spent and status into the three private TextViews of
 * a receipt card. setReceipt stores the receipt, marks bit 0x1 and requests a rebind.
 * executeBindings swaps the dirty bits out under the lock. When bit 0x1 or 0x2 was set, it sends
 * the date through setDate and the two strings through the TextView adapter.
 */
package com.norlelio.pavilionbj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norlelio.pavilionbj.R;

/**
 * Binds the receipt's submission date, amount and status into the item_receipt views.
 */
public class ItemReceiptBindingImpl extends ItemReceiptBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemReceiptBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // All four slots come from binding tags, since sViewsWithIds is null: slot 0 is the card,
        // then the three TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemReceiptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            );
        this.cvParent.setTag(null);
        // These views are private, so outside code changes them only by setting a new receipt.
        // Slot 1 gets the date, 2 the amount and 3 the status in executeBindings.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so a first pass runs even with no receipt, writing null to all three views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // A value that is not a Receipt throws ClassCastException here. Any id other than 12
        // leaves the binding untouched and returns false.
        if (12 == variableId) {
            setReceipt((com.norlelio.pavilionbj.models.Receipt) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReceipt(@Nullable com.norlelio.pavilionbj.models.Receipt Receipt) {
        this.mReceipt = Receipt;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is tracked, so a status or amount changed inside the Receipt appears
        // only after setReceipt is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norlelio.pavilionbj.models.Receipt receipt = mReceipt;
        java.util.Date receiptSubmissionDateTime = null;
        java.lang.String receiptAmountSpent = null;
        java.lang.String receiptStatus = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null receipt leaves the date, amount and status null. They are still written,
                // so stale values from a previous receipt are cleared.
                if (receipt != null) {
                    // read receipt.submissionDateTime
                    receiptSubmissionDateTime = receipt.getSubmissionDateTime();
                    // read receipt.amountSpent
                    receiptAmountSpent = receipt.getAmountSpent();
                    // read receipt.status
                    receiptStatus = receipt.getStatus();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.norlelio.pavilionbj.tools.BindingUtilsKt.setDate(this.mboundView1, receiptSubmissionDateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, receiptAmountSpent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, receiptStatus);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): receipt
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
