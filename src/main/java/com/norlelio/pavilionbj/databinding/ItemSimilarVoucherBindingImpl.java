/*
 * Shows a Voucher in a small card. The voucher's image URL goes through
 * BindingUtilsKt.loadFitImage into ivThumbnail, and its title goes into tvTitle. setVoucher marks
 * dirty bit 0x1 and invalidateAll marks bit 0x2, and each then requests a rebind. executeBindings
 * takes and clears the flags under the object's lock. If either bit was set, it reads the voucher
 * once and updates both views. mDirtyFlags is the state shared between the setters and the pass,
 * so every access to it is synchronized.
 */
package com.norlelio.pavilionbj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norlelio.pavilionbj.R;

/**
 * Binds a Voucher to item_similar_voucher: its image and title.
 */
public class ItemSimilarVoucherBindingImpl extends ItemSimilarVoucherBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views

    public ItemSimilarVoucherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, all tagged: 0 the card (the root), 1 image, 2 title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each mapped slot to the declared field type. A view of another type in the layout
     * would throw ClassCastException here.
     */
    private ItemSimilarVoucherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapping used to find the views, now that the fields reference them.
        this.cvParent.setTag(null);
        this.ivThumbnail.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Requests the first pass with flag 0x2 so the card is bound even before any voucher is
        // set; this replaces the all-ones starting flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because mask 0x3 in executeBindings makes 0x2 cover
                // the voucher bit too.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Still true after a setter call until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 20 (voucher) is taken; other ids return false.
        if (20 == variableId) {
            // A value under id 20 that is not a Voucher throws ClassCastException at this cast.
            setVoucher((com.norlelio.pavilionbj.models.Voucher) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVoucher(@Nullable com.norlelio.pavilionbj.models.Voucher Voucher) {
        // Stored before the flag is set, so the pass this call schedules reads the new voucher.
        this.mVoucher = Voucher;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of id 20 are notified before the rebind is requested.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so no field change is ever reported.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock. A setVoucher that arrives during the pass sets a
            // new bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String voucherImage = null;
        java.lang.String voucherTitle = null;
        com.norlelio.pavilionbj.models.Voucher voucher = mVoucher;

        // Example: invalidateAll leaves 0x2, and 0x2 & 0x3 = 2, so the voucher is read. If it is
        // null, the image and title locals stay null, and null goes to both views.
        if ((dirtyFlags & 0x3L) != 0) {

                if (voucher != null) {
                    // read voucher.image
                    voucherImage = voucher.getImage();
                    // read voucher.title
                    voucherTitle = voucher.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.norlelio.pavilionbj.tools.BindingUtilsKt.loadFitImage(this.ivThumbnail, voucherImage);
            // Updated in the same block as the thumbnail, so the title and the image come from the
            // same voucher reference.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, voucherTitle);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): voucher
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
