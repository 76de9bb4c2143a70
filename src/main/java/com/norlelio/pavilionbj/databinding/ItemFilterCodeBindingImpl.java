/*
 * Fills the filter-code row's name from a FilterCode. setFilterCode, or setVariable with the right
 * id, stores the model and sets dirty bit 0x1; invalidateAll sets bit 0x2; both then ask for a
 * rebind. executeBindings takes and clears the bits under the lock and, if either bit was set,
 * writes the name into tvName. The check image is only looked up and is never bound.
 */
package com.norlelio.pavilionbj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norlelio.pavilionbj.R;

/**
 * Binds a FilterCode to item_filter_code: its name.
 */
public class ItemFilterCodeBindingImpl extends ItemFilterCodeBinding {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // ivCheck carries no binding tag, so mapBindings finds it by its id and stores it in slot
        // 2.
        sViewsWithIds.put(R.id.iv_check, 2);
    }
    // views

    public ItemFilterCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 the row (the root), 1 the name (tagged), 2 ivCheck (by id).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * bindings holds the views mapBindings found, indexed by slot. The 0 passed on is the count of
     * observable fields, since none are watched.
     */
    private ItemFilterCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The row and the name lose their lookup tags once mapped; ivCheck never had one.
        // setRootTag lets the binding be found again from root, and invalidateAll queues the first
        // pass.
        this.clParent.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so it replaces the all-ones start value. The first
                // pass then sees only 0x2, which still passes the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a new filterCode or a full invalidation, counts as pending
            // until executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 5 (filterCode) is taken; other ids return false.
        if (5 == variableId) {
            setFilterCode((com.norlelio.pavilionbj.models.FilterCode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFilterCode(@Nullable com.norlelio.pavilionbj.models.FilterCode FilterCode) {
        this.mFilterCode = FilterCode;
        synchronized(this) {
            // This bit is what lets executeBindings pass its 0x3 check. notifyPropertyChanged then
            // tells listeners on this binding, and requestRebind schedules the pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are cleared inside the lock, so a setFilterCode that arrives mid-pass sets
            // a fresh bit and gets its own rebind instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String filterCodeName = null;
        com.norlelio.pavilionbj.models.FilterCode filterCode = mFilterCode;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null filterCode leaves the name null, which empties tvName. For example,
                // invalidateAll before any set gives dirtyFlags 0x2, and 0x2 & 0x3 = 2, so tvName
                // is set to null.
                if (filterCode != null) {
                    // read filterCode.name
                    filterCodeName = filterCode.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, filterCodeName);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): filterCode
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
