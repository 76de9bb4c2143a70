/*
 * Fills a mall offer card from a Promotion: its featured image, name, location, and start and end
 * dates. setPromotion or setVariable stores the model and sets dirty bit 0x1, invalidateAll sets
 * 0x2, and both request a rebind. executeBindings swaps the bits out under the lock. If either bit
 * is set, it reads five values from the promotion and hands them to loadFitImage, setStartEndDate
 * and two setText calls. llDetails is found but never bound.
 */
package com.norlelio.pavilionbj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norlelio.pavilionbj.R;

/**
 * Binds a Promotion to item_mall_offer: its featured image, name, location, and start and end dates.
 */
public class ItemMallOfferBindingImpl extends ItemMallOfferBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // llDetails has no binding tag, so mapBindings finds it by id.
        sViewsWithIds.put(R.id.ll_details, 5);
    }
    // views

    public ItemMallOfferBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 the card (the root), 1 image, 2 title, 3 venue, 4 date (tagged), 5 llDetails (by id).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * The casts follow the slots, not the parameter order: tvDate comes from slot 4, tvTitle from
     * slot 2 and tvVenue from slot 3.
     */
    private ItemMallOfferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The five tagged views lose their lookup tags; llDetails, found by id, is left as it is.
        // setRootTag then ties the binding to root, and invalidateAll queues the first pass.
        this.cvParent.setTag(null);
        this.ivThumbnail.setTag(null);
        this.tvDate.setTag(null);
        this.tvTitle.setTag(null);
        this.tvVenue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the all-ones start value, so until a promotion is set each pass
                // sees only 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed; this reads false only right after
            // executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 11 (promotion) is taken; other ids return false.
        if (11 == variableId) {
            setPromotion((com.norlelio.pavilionbj.models.Promotion) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPromotion(@Nullable com.norlelio.pavilionbj.models.Promotion Promotion) {
        this.mPromotion = Promotion;
        synchronized(this) {
            // This bit is what passes the 0x3 check in executeBindings. The notify then reaches
            // listeners on this binding before the rebind is scheduled.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No observable fields are watched, so changes inside a Promotion do not cause a rebind;
        // only a new setPromotion or invalidateAll does.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Swapping the bits out inside the lock lets a setPromotion made during this pass
            // raise a new bit and get its own rebind.
            mDirtyFlags = 0;
        }
        java.lang.String promotionFeaturedImage = null;
        java.lang.String promotionName = null;
        java.lang.String promotionLocation = null;
        java.util.Date promotionStartDate = null;
        java.util.Date promotionEndDate = null;
        com.norlelio.pavilionbj.models.Promotion promotion = mPromotion;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null promotion leaves all five values null. Both dates then reach
                // setStartEndDate as null, and the texts are emptied.
                if (promotion != null) {
                    // read promotion.featuredImage
                    promotionFeaturedImage = promotion.getFeaturedImage();
                    // read promotion.name
                    promotionName = promotion.getName();
                    // read promotion.location
                    promotionLocation = promotion.getLocation();
                    // read promotion.startDate
                    promotionStartDate = promotion.getStartDate();
                    // read promotion.endDate
                    promotionEndDate = promotion.getEndDate();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.norlelio.pavilionbj.tools.BindingUtilsKt.loadFitImage(this.ivThumbnail, promotionFeaturedImage);
            // Both dates go into one call, so tvDate gets its text from the pair together rather
            // than from one date per view.
            com.norlelio.pavilionbj.tools.BindingUtilsKt.setStartEndDate(this.tvDate, promotionStartDate, promotionEndDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, promotionName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVenue, promotionLocation);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): promotion
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
