/*
 * Fills one voucher card from a Voucher. mapBindings locates the views once, in the constructor.
 * setVoucher and invalidateAll only set dirty bits and schedule a rebind. executeBindings then
 * takes the bits under lock, reads every voucher value in a single batch and writes all six bound
 * views together whenever either bit is set. The image and the date pair go through BindingUtilsKt
 * helpers; the texts go through TextViewBindingAdapter.
 */
package com.norlelio.pavilionbj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norlelio.pavilionbj.R;

/**
 * Binds the voucher's image, title, outlet level, dates, days to expiry and status into the item_wallet views. The adapter shows the status and voucher number for vouchers that are no longer active.
 */
public class ItemWalletBindingImpl extends ItemWalletBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These three views are found by id and fill slots 7, 8 and 9; the remaining slots, 0 to
        // 6, are filled from the layout's binding tags.
        sViewsWithIds.put(R.id.ll_background, 7);
        sViewsWithIds.put(R.id.tv_voucher_no, 8);
        sViewsWithIds.put(R.id.linearLayout4, 9);
    }

    public ItemWalletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, 0 to 9: the card root in 0, the thumbnail in 1, text views in 2 to 6 and in
        // 8, and LinearLayouts in 7 and 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemWalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order, which is why
        // slot 9 is passed before slot 7.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            );
        // Only the seven views that receive bound values have their mapping tags cleared; the
        // id-located views in slots 7 to 9 are not touched.
        this.cvParent.setTag(null);
        this.ivThumbnail.setTag(null);
        this.tvDate.setTag(null);
        this.tvDays.setTag(null);
        this.tvStatus.setTag(null);
        this.tvTitle.setTag(null);
        this.tvVenue.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass runs even with no voucher and leaves every
        // text empty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 outright; that bit alone matches the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Locked, because the setters write the flags under the same monitor.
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
        // Accepts only id 20, the id setVoucher announces. Null passes the cast, but an object of
        // another type throws ClassCastException.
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
            // OR keeps a pending 0x2 bit intact.
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of the change at once, while the views wait for the scheduled
        // executeBindings.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing inside the voucher is observed, so edits to an already-set voucher reach the
        // views only after setVoucher or invalidateAll is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared in one locked step, so a setVoucher during binding leaves a fresh
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norlelio.pavilionbj.models.Voucher voucher = mVoucher;
        java.lang.String voucherImage = null;
        java.lang.String voucherTitle = null;
        com.norlelio.pavilionbj.models.Outlet voucherOutlet = null;
        java.lang.String voucherOutletLevel = null;
        java.util.Date voucherStartDate = null;
        java.util.Date voucherEndDate = null;
        java.lang.String voucherDaysToExpiry = null;
        java.lang.String voucherStatusString = null;

        // Flags of 0x1 (new voucher) or 0x2 (invalidate) both match 0x3, and then all values are
        // reread. A null voucher leaves every value null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (voucher != null) {
                    // read voucher.image
                    voucherImage = voucher.getImage();
                    // read voucher.title
                    voucherTitle = voucher.getTitle();
                    // read voucher.outlet
                    voucherOutlet = voucher.getOutlet();
                    // read voucher.startDate
                    voucherStartDate = voucher.getStartDate();
                    // read voucher.endDate
                    voucherEndDate = voucher.getEndDate();
                    // read voucher.daysToExpiry
                    voucherDaysToExpiry = voucher.getDaysToExpiry();
                    // read voucher.statusString
                    voucherStatusString = voucher.getStatusString();
                    // A voucher with no outlet leaves the venue value null instead of failing on
                    // getLevel.
                    if (voucherOutlet != null) {
                        // read voucher.outlet.level
                        voucherOutletLevel = voucherOutlet.getLevel();
                    }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.norlelio.pavilionbj.tools.BindingUtilsKt.loadFitImage(this.ivThumbnail, voucherImage);
            // Both dates go to tvDate in one helper call; either can be null, when there is no
            // voucher or when its getter returns null.
            com.norlelio.pavilionbj.tools.BindingUtilsKt.setStartEndDate(this.tvDate, voucherStartDate, voucherEndDate);
            // A null string shows as empty text, so each of these views is cleared when no voucher
            // is bound.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDays, voucherDaysToExpiry);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, voucherStatusString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, voucherTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVenue, voucherOutletLevel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): voucher
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
