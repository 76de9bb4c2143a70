/*
 * Binds a FeatureItem's title to the status text of the item_feature_item layout through a two-bit
 * dirty mask held under the object's lock. setFeatureItem sets bit 0x1 and invalidateAll sets 0x2,
 * and each requests a rebind. executeBindings swaps the mask for zero and, if either bit was set,
 * reads the title and writes it to the status view. The card view is the layout root, so the
 * constructor keeps no separate root field and only clears tags before the first invalidation.
 */
package com.norlelio.pavilionbj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norlelio.pavilionbj.R;

public class ItemFeatureItemBindingImpl extends ItemFeatureItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the chevron image has an id without an expression, so it alone gets a fixed slot,
        // 2; the root card sits at slot 0 and the status text at slot 1.
        sViewsWithIds.put(R.id.iv_chevron_right, 2);
    }

    public ItemFeatureItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 3 covers slots 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemFeatureItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (TextView) bindings[1]
            );
        // Clears the tags mapBindings used to find the card and the status text, so no binding
        // markers remain on them.
        this.cvParent.setTag(null);
        this.tvStatus.setTag(null);
        setRootTag(root);
        // Runs one pass after construction so the status text is set before any setFeatureItem
        // call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 discards a pending 0x1 bit, which does no harm since one mask
                // covers both bits.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from a setter or invalidateAll call until executeBindings zeroes the
            // mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 is the id setFeatureItem passes to notifyPropertyChanged; other ids return false,
        // and a value that is not a FeatureItem throws ClassCastException.
        if (4 == variableId) {
            setFeatureItem((com.norlelio.pavilionbj.models.FeatureItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFeatureItem(@Nullable com.norlelio.pavilionbj.models.FeatureItem FeatureItem) {
        this.mFeatureItem = FeatureItem;
        synchronized(this) {
            // ORs in the bit so a pending 0x2 mark is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the mask in one locked step means a setter that runs later marks
            // a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String featureItemFeatureItemTitle = null;
        com.norlelio.pavilionbj.models.FeatureItem featureItem = this.mFeatureItem;

        // Either bit passes the 0x3 mask; for example flags 0x3 after construction and one
        // setFeatureItem update the text, while flags 0 skip it.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the title null, and that null is still written to the status
                // view.
                if (featureItem != null) {
                    // read featureItem.featureItemTitle
                    featureItemFeatureItemTitle = featureItem.getFeatureItemTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, featureItemFeatureItemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): featureItem
        flag 1 (0x2L): null
    flag mapping end*/
}
