/*
 * Connects one Feature to a small feature card. setFeature stores the Feature, sets flag 0x1,
 * notifies property 3 and asks for a rebind. executeBindings then reads the featured image and the
 * name, loading the image through loadFitImage and setting the title text. invalidateAll sets flag
 * 0x2, which passes the same mask, so a forced rebind repeats both writes even when the Feature is
 * unchanged.
 */
package com.norlelio.pavilionbj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norlelio.pavilionbj.R;

/**
 * Binds a Feature to item_feature_small: its featured image and its name.
 */
public class ItemFeatureSmallBindingImpl extends ItemFeatureSmallBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The card takes slot 3 and the inner layout slot 4; the image in slot 1 and the title in
        // slot 2 are found without id entries.
        sViewsWithIds.put(R.id.cv_parent, 3);
        sViewsWithIds.put(R.id.cl_child, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemFeatureSmallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root, 1 the image, 2 the title, 3 the card and 4 the inner layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemFeatureSmallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.ivImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the title's lookup tag; the image tag and root tag just above are cleared for the
        // same reason.
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning drops a pending 0x1, which does no harm because either bit leads to
                // the same reads and writes.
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
        // 3 is the feature variable's id; other ids return false and change nothing.
        if (3 == variableId) {
            setFeature((com.norlelio.pavilionbj.models.Feature) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFeature(@Nullable com.norlelio.pavilionbj.models.Feature Feature) {
        // Written before the flag, so the next pass reads this Feature.
        this.mFeature = Feature;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property 3 to this binding's listeners, then schedules the rebind.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String featureFeaturedImage = null;
        java.lang.String featureName = null;
        com.norlelio.pavilionbj.models.Feature feature = mFeature;

        // Either bit enters here, 0x1 for a new Feature or 0x2 for a full rebind; for example,
        // dirtyFlags 0x1 gives 0x1 & 0x3 = 0x1.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null Feature leaves both values null, so the image load receives null and the
                // title is set to null.
                if (feature != null) {
                    // read feature.featuredImage
                    featureFeaturedImage = feature.getFeaturedImage();
                    // read feature.name
                    featureName = feature.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.norlelio.pavilionbj.tools.BindingUtilsKt.loadFitImage(this.ivImage, featureFeaturedImage);
            // TextViewBindingAdapter.setText skips the write when the text content is unchanged,
            // which avoids an extra layout pass on rebinds.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, featureName);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): feature
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
