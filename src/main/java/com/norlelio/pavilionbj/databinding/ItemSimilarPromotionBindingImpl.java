/*
 * Fills one similar-promotion card from a Promotion. The featured image URL goes through
 * BindingUtilsKt.loadFitImage into ivImage, and the name goes into tvTitle. setPromotion marks
 * dirty bit 0x1 and invalidateAll marks bit 0x2; both ask ViewDataBinding for a rebind.
 * executeBindings takes and clears the flags under the object's lock, and if either bit is set it
 * refreshes both views together. The views are fixed after construction, and mDirtyFlags is the
 * state shared between the setters and the pass.
 */
package com.norlelio.pavilionbj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norlelio.pavilionbj.R;

/**
 * Binds a Promotion to item_similar_promotion: its featured image and its name.
 */
public class ItemSimilarPromotionBindingImpl extends ItemSimilarPromotionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views

    public ItemSimilarPromotionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps three tagged views (card, image and title) into slots 0 to 2. Both static tables
        // are null, so no include layouts or id-only views are looked up.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSimilarPromotionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The tags served only to locate the views during mapping, so they are cleared once the
        // fields hold them.
        this.cvParent.setTag(null);
        this.ivImage.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Forces an initial pass with flag 0x2, so the card is bound once even before
        // setPromotion. This replaces the all-ones starting value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bit. Mask 0x3 in executeBindings lets 0x2 stand for the
                // promotion bit as well.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True between a setter or invalidateAll call and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 matches the id that setPromotion notifies; other ids give false. A value of another
        // type under id 11 fails the cast with ClassCastException.
        if (11 == variableId) {
            setPromotion((com.norlelio.pavilionbj.models.Promotion) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPromotion(@Nullable com.norlelio.pavilionbj.models.Promotion Promotion) {
        // Saved before the flag is set, so the pass this call schedules reads the new promotion.
        this.mPromotion = Promotion;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on id 11 hear of the change before the rebind is requested.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so nothing can report a field change and the result is
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and resets under the lock. A setter that runs meanwhile sets a new
            // bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String promotionFeaturedImage = null;
        java.lang.String promotionName = null;
        com.norlelio.pavilionbj.models.Promotion promotion = mPromotion;

        // Example: invalidateAll leaves 0x2, and 0x2 & 0x3 = 2, so the promotion is read. If it is
        // null, both locals stay null and both null values are passed on.
        if ((dirtyFlags & 0x3L) != 0) {

                if (promotion != null) {
                    // read promotion.featuredImage
                    promotionFeaturedImage = promotion.getFeaturedImage();
                    // read promotion.name
                    promotionName = promotion.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.norlelio.pavilionbj.tools.BindingUtilsKt.loadFitImage(this.ivImage, promotionFeaturedImage);
            // Set in the same block as the image, so the title and the picture come from the same
            // promotion reference.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, promotionName);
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
