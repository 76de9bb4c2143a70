/*
 * Fills an item_store row from an Outlet: getDisplayText goes to the first private text view and
 * getLevel to the second. setOutlet stores the outlet and sets dirty bit 0x1, and invalidateAll
 * sets bit 0x2; both request a rebind. executeBindings takes and clears the flags under the lock
 * and, if either bit was set, updates both texts from one read of the outlet. The two text views
 * are private fields here, and only the root is exposed through the base class.
 */
package com.norlelio.pavilionbj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norlelio.pavilionbj.R;

/**
 * Binds the outlet's name and level into the item_store views.
 */
public class ItemStoreBindingImpl extends ItemStoreBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Holds slot 2, which shows the outlet's level. Like mboundView1 (slot 1, the display text),
     * it is private, so other code reaches these views only through the root.
     */
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemStoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three tagged views are mapped: slot 0 is the root, and slots 1 and 2 are the two text
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemStoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only slot 0 goes to the base class. Slots 1 and 2 are cast and kept below.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.clParent.setTag(null);
        // A view of another type in slot 1 would throw ClassCastException here.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Flags a full pass with 0x2, overwriting the all-ones initial value, so the texts are set
        // once even without an outlet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment suffices, because mask 0x3 makes 0x2 trigger the whole refresh.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags mean a binding pass is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10 is the id that setOutlet notifies. Other ids return false, and a non-Outlet value
        // under id 10 throws ClassCastException.
        if (10 == variableId) {
            setOutlet((com.norlelio.pavilionbj.models.Outlet) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOutlet(@Nullable com.norlelio.pavilionbj.models.Outlet Outlet) {
        // Stored before flagging, so the pass requested below reads this outlet.
        this.mOutlet = Outlet;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of id 10 hear of the change before the rebind is scheduled.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are tracked, so no field change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so a setOutlet that runs during the pass sets a
            // fresh bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norlelio.pavilionbj.models.Outlet outlet = mOutlet;
        java.lang.String outletDisplayText = null;
        java.lang.String outletLevel = null;

        // Example: after setOutlet the flags are 0x1, and 0x1 & 0x3 = 1, so both getters run. A
        // null outlet leaves both locals null, and null goes to both views.
        if ((dirtyFlags & 0x3L) != 0) {

                if (outlet != null) {
                    // read outlet.displayText
                    outletDisplayText = outlet.getDisplayText();
                    // read outlet.level
                    outletLevel = outlet.getLevel();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, outletDisplayText);
            // Set in the same block as the display text, so both lines of the row come from the
            // same outlet reference.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, outletLevel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): outlet
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
