/*
 * Binds a Voucher model to the voucher list item. Its image goes into the thumbnail, its start and
 * end dates into the date view, and its title and its outlet's level into the title and venue
 * views. The constructor indexes seven views, partly by tag and partly by id, then marks
 * everything dirty. setVoucher records the model and sets a dirty bit. executeBindings reads and
 * clears the bits under the instance lock and then updates the four bound views together.
 */
package com.norlelio.pavilionbj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norlelio.pavilionbj.R;

public class ItemVoucherBindingImpl extends ItemVoucherBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The label container and the label text are found by id at slots 5 and 6, so the array
        // size 7 given to mapBindings covers them. Slots 0 to 4 come from tags.
        sViewsWithIds.put(R.id.cl_label, 5);
        sViewsWithIds.put(R.id.tv_label, 6);
    }

    public ItemVoucherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemVoucherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot numbers do not follow the parameter order: for example, the date is slot 4 and
        // the title is slot 2. Each cast must therefore match its slot, not its position.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Only the five views indexed by tag have their tags cleared. clLabel and tvLabel were
        // matched by id and are left alone.
        this.cvParent.setTag(null);
        this.ivThumbnail.setTag(null);
        this.tvDate.setTag(null);
        this.tvTitle.setTag(null);
        this.tvVenue.setTag(null);
        setRootTag(root);
        // The initial 0x2 bit forces a first pass, so the views get null values even if no voucher
        // is set.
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
        // Only id 20 is handled, and it is the same id setVoucher reports to
        // notifyPropertyChanged.
        if (20 == variableId) {
            setVoucher((com.norlelio.pavilionbj.models.Voucher) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVoucher(@Nullable com.norlelio.pavilionbj.models.Voucher Voucher) {
        this.mVoucher = Voucher;
        synchronized(this) {
            // OR keeps a pending 0x2, so the flags become 0x3 when both causes are pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always declines a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are zeroed inside the lock, so a setVoucher during binding sets a new bit
            // and is picked up by a later pass.
            mDirtyFlags = 0;
        }
        java.util.Date voucherStartDate = null;
        com.norlelio.pavilionbj.models.Voucher voucher = mVoucher;
        java.lang.String voucherImage = null;
        com.norlelio.pavilionbj.models.Outlet voucherOutlet = null;
        java.lang.String voucherOutletLevel = null;
        java.util.Date voucherEndDate = null;
        java.lang.String voucherTitle = null;

        // A null voucher leaves every value null, and those nulls are still pushed to the views
        // below.
        if ((dirtyFlags & 0x3L) != 0) {
                if (voucher != null) {
                    // read voucher.startDate
                    voucherStartDate = voucher.getStartDate();
                    // read voucher.image
                    voucherImage = voucher.getImage();
                    // read voucher.outlet
                    voucherOutlet = voucher.getOutlet();
                    // read voucher.endDate
                    voucherEndDate = voucher.getEndDate();
                    // read voucher.title
                    voucherTitle = voucher.getTitle();
                }
                // This check sits outside the voucher check because the outlet stays null when the
                // voucher is null. A missing voucher or a missing outlet therefore both leave the
                // venue text null.
                if (voucherOutlet != null) {
                    // read voucher.outlet.level
                    voucherOutletLevel = voucherOutlet.getLevel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.norlelio.pavilionbj.tools.BindingUtilsKt.loadFitImage(this.ivThumbnail, voucherImage);
            // Both dates go to one adapter call, so the date view is set from the pair together.
            // Both are null when there is no voucher.
            com.norlelio.pavilionbj.tools.BindingUtilsKt.setStartEndDate(this.tvDate, voucherStartDate, voucherEndDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, voucherTitle);
            // The venue view shows the outlet's level, not the outlet itself.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVenue, voucherOutletLevel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): voucher
        flag 1 (0x2L): null
    flag mapping end*/
}
