/*
 * Copies a Location's title and venue into the two text views of the search row whenever the shop
 * changes or the whole binding is invalidated. setShop stores the object, sets dirty bit 0x1 and
 * asks ViewDataBinding to schedule a rebind; invalidateAll sets bit 0x2 instead. executeBindings
 * later takes and clears mDirtyFlags under the object's lock, reads both strings from the shop and
 * pushes them to tvTitle and tvVenue. mDirtyFlags is the state shared between the setters and the
 * binding pass, so every access to it is synchronized.
 */
package com.norlelio.pavilionbj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds Location.title and Location.venue into the search row.
 */
public class ItemShopSearchBindingImpl extends ItemShopSearchBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No ID-only views. Slots 0 to 2 are row, title and venue.
        sViewsWithIds = null;
    }

    public ItemShopSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Finds the tagged views under root and hands the filled array to the private constructor,
        // which casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemShopSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The tags were only needed to locate the views during mapping, so they are cleared once
        // the fields hold them.
        this.clParent.setTag(null);
        this.tvTitle.setTag(null);
        this.tvVenue.setTag(null);
        setRootTag(root);
        // Starts with a full rebind (flag 0x2), so the views are filled once even if setShop is
        // never called. This replaces the all-ones initial value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. executeBindings tests both bits with mask 0x3, so 0x2
                // alone covers any pending 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the same id that setShop passes to notifyPropertyChanged. Any other id returns
        // false and leaves the binding untouched. A non-Location value under id 13 throws
        // ClassCastException at the cast.
        if (13 == variableId) {
            setShop((com.norlelio.pavilionbj.models.Location) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setShop(@Nullable com.norlelio.pavilionbj.models.Location Shop) {
        // Stored before the dirty bit is set, so the pass this call schedules reads this shop.
        this.mShop = Shop;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered for id 13 are notified first; the rebind that applies the value is
        // scheduled next.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are tracked and no change is ever
        // reported.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock. A setShop that runs during this pass
            // sets a fresh bit and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norlelio.pavilionbj.models.Location shop = mShop;
        java.lang.String shopTitle = null;
        java.lang.String shopVenue = null;

        // Example: after setShop the flags are 0x1, and 0x1 & 0x3 = 1, so both strings are read.
        // With a null shop both locals stay null, and both text views receive null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (shop != null) {
                    // read shop.title
                    shopTitle = shop.getTitle();
                    // read shop.venue
                    shopVenue = shop.getVenue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, shopTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVenue, shopVenue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shop
        flag 1 (0x2L): null
    flag mapping end*/
}
