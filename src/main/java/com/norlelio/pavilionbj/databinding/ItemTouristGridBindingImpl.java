/*
 * Binds a Tourist model to the grid-item layout: its image goes into the image view and its title
 * into a text view. The constructor indexes the three views, clears their tags and marks
 * everything dirty. The setter records the model and sets a dirty bit, and executeBindings reads
 * and clears the bits under the instance lock before updating both views together.
 */
package com.norlelio.pavilionbj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemTouristGridBindingImpl extends ItemTouristGridBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id, so mapBindings fills all three slots from layout tags, and
        // the size 3 covers indices 0 to 2.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemTouristGridBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemTouristGridBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.ImageView) bindings[1]
            );
        this.cvParent.setTag(null);
        this.ivService.setTag(null);
        // The superclass has no field for the title text view, so it is kept here and only this
        // class updates it.
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Setting the 0x2 bit makes the first pass bind even without a tourist, in which case the
        // image gets 0 and the text gets null.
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
        // Only id 18 is routed to setTourist. For any other id, false is returned and nothing
        // changes.
        if (18 == variableId) {
            setTourist((com.norlelio.pavilionbj.models.Tourist) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTourist(@Nullable com.norlelio.pavilionbj.models.Tourist Tourist) {
        this.mTourist = Tourist;
        synchronized(this) {
            // OR keeps an earlier 0x2 pending, so invalidateAll followed by setTourist leaves the
            // flags at 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable fields exist whose changes could matter.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags inside the lock means a later setter call sets new bits and
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norlelio.pavilionbj.models.Tourist tourist = mTourist;
        int ivServiceImage = 0;
        java.lang.String titleTourist = null;

        // Either bit, model change or full invalidation, refreshes both views. A null tourist
        // leaves the defaults, image 0 and title null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (tourist != null) {
                    // read tourist.image
                    ivServiceImage = tourist.getImage();
                    // read tourist.title
                    titleTourist = tourist.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both adapters run on every pass that gets this far, so the image and the title
            // always come from the same tourist.
            com.norlelio.pavilionbj.tools.BindingUtilsKt.loadFitImage(this.ivService, ivServiceImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, titleTourist);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tourist
        flag 1 (0x2L): null
    flag mapping end*/
}
