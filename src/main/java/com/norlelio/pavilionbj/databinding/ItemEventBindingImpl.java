/*
 * Binds an Event to the item_event views by tracking pending changes in a two-bit dirty mask.
 * setEvent and invalidateAll set bits under the object's lock and request a rebind.
 * executeBindings later takes and clears the mask, reads the event's featured image and name, and
 * pushes them into the image and title views. The constructor maps the layout's views into an
 * array, hands them to the parent class, and calls invalidateAll so the first pass shows the
 * current values.
 */
package com.norlelio.pavilionbj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norlelio.pavilionbj.R;

public class ItemEventBindingImpl extends ItemEventBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed array slots from this table,
        // here 3 to 5; the other slots hold the root and the views that carry expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_parent, 3);
        sViewsWithIds.put(R.id.cl_child, 4);
        sViewsWithIds.put(R.id.appCompatImageView, 5);
    }
    @NonNull
    private final LinearLayout boundView0;

    public ItemEventBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 6 is the highest slot used, 5, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to find these views, so no binding markers stay on
        // them.
        this.ivImage.setTag(null);
        this.boundView0 = (LinearLayout) bindings[0];
        this.boundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Forces one full pass after construction; without it the image and title would stay unset
        // until setEvent ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops bit 0x1; this changes nothing, because
                // executeBindings treats both bits the same way.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll call until executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the same id that setEvent passes to notifyPropertyChanged; any other id is
        // reported as not set, and a value of the wrong type throws ClassCastException.
        if (2 == variableId) {
            setEvent((com.norlelio.pavilionbj.models.Event) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEvent(@Nullable com.norlelio.pavilionbj.models.Event Event) {
        this.mEvent = Event;
        synchronized(this) {
            // ORs in bit 0x1 so that a pending full rebind marked by 0x2 is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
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
            // Reads and clears the mask in one locked step, so a setter that runs after this point
            // sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String eventFeaturedImage = null;
        java.lang.String eventName = null;
        com.norlelio.pavilionbj.models.Event event = this.mEvent;

        // Mask 0x3 covers both bits: after construction and one setEvent the flags are 0x3 and the
        // views update, while a later pass with no new call sees 0 and changes nothing.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null event leaves both strings null, and those nulls are still handed to the
                // image and text views below.
                if (event != null) {
                    // read event.featuredImage
                    eventFeaturedImage = event.getFeaturedImage();
                    // read event.name
                    eventName = event.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.norlelio.pavilionbj.tools.BindingUtilsKt.loadFitImage(this.ivImage, eventFeaturedImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, eventName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): event
        flag 1 (0x2L): null
    flag mapping end*/
}
