/*
 * Binds a Feature model to the urban-leisure grid item: its featured image goes into the image
 * view and its name into the title view. The constructor indexes the three views by tag, clears
 * those tags and marks everything dirty. setFeature records the model, sets a dirty bit and
 * requests a rebind. executeBindings reads and clears the bits under the instance lock and then
 * updates both views.
 */
package com.norlelio.pavilionbj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemUrbanLeisureGridBindingImpl extends ItemUrbanLeisureGridBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id lookups, all three array slots come from layout tags, matching the size 3
        // given to mapBindings.
        sViewsWithIds = null;
    }

    public ItemUrbanLeisureGridBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the views indexed 0 to 2, which the private constructor hands to the
        // superclass in declared order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemUrbanLeisureGridBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.cvParent.setTag(null);
        this.ivService.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // The initial 0x2 bit forces a first pass, so the views are set even if no feature is ever
        // bound.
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
        // Only id 3 is accepted here. It is also the id given to notifyPropertyChanged in
        // setFeature.
        if (3 == variableId) {
            setFeature((com.norlelio.pavilionbj.models.Feature) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeature(@Nullable com.norlelio.pavilionbj.models.Feature Feature) {
        this.mFeature = Feature;
        synchronized(this) {
            // OR rather than assignment keeps a pending full invalidation, so the flags become 0x3
            // when both are pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags atomically means a concurrent setFeature sets a new bit
            // and schedules its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norlelio.pavilionbj.models.Feature feature = mFeature;
        java.lang.String ivServiceImage = null;
        java.lang.String nameFeature = null;

        // Here the image is a String, unlike the int image in the tourist bindings. A null feature
        // leaves both the image and the name null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (feature != null) {
                    // read feature.featuredImage
                    ivServiceImage = feature.getFeaturedImage();
                    // read feature.name
                    nameFeature = feature.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both views are always refreshed together, so the image and the name come from the
            // same feature.
            com.norlelio.pavilionbj.tools.BindingUtilsKt.loadFitImage(this.ivService, ivServiceImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, nameFeature);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): feature
        flag 1 (0x2L): null
    flag mapping end*/
}
