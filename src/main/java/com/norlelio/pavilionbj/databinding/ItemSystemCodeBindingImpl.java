/*
 * Keeps the item_system_code text view in step with the bound SystemCode's value through a two-bit
 * dirty mask. setSystemCode and invalidateAll only set a bit and schedule a rebind.
 * executeBindings later takes and clears the bits under the object's lock and, if either bit is
 * set, reads getValue and writes it to the text view. The views are found once, in the
 * constructor, through mapBindings.
 */
package com.norlelio.pavilionbj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norlelio.pavilionbj.R;

/**
 * Binds the code's label into the item_system_code views. The adapter sets the check mark.
 */
public class ItemSystemCodeBindingImpl extends ItemSystemCodeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The check image is found by id rather than by binding tag, and lands in slot 2, the slot
        // the constructor casts to ImageView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_check, 2);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemSystemCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 holds the root ConstraintLayout, 1 the text view and 2 the check image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSystemCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            );
        // Clears the tag that mapping used to find the root; setRootTag then ties this binding to
        // the root view.
        this.clParent.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass writes the text even if no SystemCode is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x2 alone already satisfies the 0x3 mask in
                // executeBindings, so a pending 0x1 adds nothing.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock the setters use, so a bit set from another thread is seen
            // here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only id 15, the id setSystemCode announces. Any other id returns false and
        // changes nothing; a value that is not a SystemCode fails the cast.
        if (15 == variableId) {
            setSystemCode((com.norlelio.pavilionbj.models.SystemCode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSystemCode(@Nullable com.norlelio.pavilionbj.models.SystemCode SystemCode) {
        this.mSystemCode = SystemCode;
        synchronized(this) {
            // OR keeps any pending 0x2 bit instead of overwriting it.
            mDirtyFlags |= 0x1L;
        }
        // Informs property listeners first; the text view itself only changes when executeBindings
        // runs.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a set that arrives during binding
            // leaves a new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norlelio.pavilionbj.models.SystemCode systemCode = mSystemCode;
        java.lang.String systemCodeValue = null;

        // After setSystemCode the flags are 0x1, and 0x1 & 0x3 = 1; after invalidateAll they are
        // 0x2, giving 2. Either way the text is rewritten, and a null SystemCode leaves the value
        // null, which shows as empty text.
        if ((dirtyFlags & 0x3L) != 0) {

                if (systemCode != null) {
                    // read systemCode.value
                    systemCodeValue = systemCode.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, systemCodeValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): systemCode
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
