/*
 * Binds a Tourist model to one list-item layout. The public constructor indexes the layout's views
 * into an array and hands them to the superclass, then marks everything dirty. setTourist or
 * setVariable stores the model, sets a dirty bit and asks for a rebind. executeBindings later
 * reads and clears the bits, then pushes the tourist's image and title into the image and text
 * views. The dirty flags are the only state shared between these steps, and every read or write of
 * them holds the instance lock.
 */
package com.norlelio.pavilionbj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norlelio.pavilionbj.R;

public class ItemTouristBindingImpl extends ItemTouristBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The views at indices 3 and 4 are found by resource id rather than by layout tag, so the
        // array size of 5 given to mapBindings must reach past the highest index, 4.
        sViewsWithIds.put(R.id.cv_parent, 3);
        sViewsWithIds.put(R.id.cl_child, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemTouristBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemTouristBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array slots are cast in the order the superclass constructor declares its views, so
        // reordering either side would put a view in the wrong field or fail the cast.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Only views that were indexed by tag have their tags cleared. setRootTag attaches this
        // binding to the root so that it can be found again from that view.
        this.ivImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Starting from the 0x2 bit makes the first executeBindings pass push values even if
        // setTourist is never called. In that case the image gets 0 and the title gets null.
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
        // 18 is the only id this binding accepts. Any other id leaves the model untouched and
        // returns false, so the caller can tell the value was not applied.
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
            // OR keeps a pending 0x2 from invalidateAll, so after both calls the flags are 0x3 and
            // the next pass still sees both causes.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observable fields (local field count 0), so no field change
        // can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock. A setTourist that arrives during
            // binding then sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int ivImageFlag = 0;
        com.norlelio.pavilionbj.models.Tourist tourist = mTourist;
        java.lang.String titleTourist = null;

        // Mask 0x3 covers both bits, so a model change and a full invalidation take the same path.
        // For example, flags 0x1 give 0x1 & 0x3 = 0x1, which is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null tourist leaves the image at 0 and the title at null. These defaults are
                // still pushed below, so earlier values in the views are overwritten.
                if (tourist != null) {
                    // read tourist.image
                    ivImageFlag = tourist.getImage();
                    // read tourist.title
                    titleTourist = tourist.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.norlelio.pavilionbj.tools.BindingUtilsKt.loadFitImage(this.ivImage, ivImageFlag);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, titleTourist);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tourist
        flag 1 (0x2L): null
    flag mapping end*/
}
