/*
 * Connects the stop-container views to three independent Strings: time goes into an unnamed text
 * view, targetShop into tvDestination and sourceShop into tvFinal. Each setter sets its own bit in
 * mDirtyFlags, notifies property listeners and requests a rebind. executeBindings reads and clears
 * the bits under the lock and updates only the views whose bits are set. The invalidate-all bit
 * refreshes all three views. tvFrom and the container views are mapped but receive no values here.
 */
package com.norlelio.pavilionbj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norlelio.pavilionbj.R;

public class ExtractedMapStopContainerBindingImpl extends ExtractedMapStopContainerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indexes 4 to 9 are found by id through this table. The root at 0 and the bound text
        // views at 1 to 3 come from their tags during mapping.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_size, 4);
        sViewsWithIds.put(R.id.cl_from, 5);
        sViewsWithIds.put(R.id.tv_from, 6);
        sViewsWithIds.put(R.id.linearLayout6, 7);
        sViewsWithIds.put(R.id.cl_destination, 8);
        sViewsWithIds.put(R.id.btn_stop, 9);
    }
    /**
     * The time text view at index 2. It has no field in the base class, so this subclass keeps it
     * privately.
     */
    @NonNull
    private final android.widget.TextView mboundView2;

    public ExtractedMapStopContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the length of the bindings array, one slot for each index from 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ExtractedMapStopContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        this.clStopLayout.setTag(null);
        // Assigned after the super call because the base constructor has no parameter for this
        // view.
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvDestination.setTag(null);
        this.tvFinal.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit. Each of the three masks in executeBindings
                // includes it, so this refreshes every view.
                mDirtyFlags = 0x8L;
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
        // The ids match those passed to notifyPropertyChanged by each setter. An unknown id
        // returns false. A non-String value throws ClassCastException.
        boolean variableSet = true;
        // 16: targetShop, 17: time, 14: sourceShop
        if (16 == variableId) {
            setTargetShop((java.lang.String) variable);
        }
        else if (17 == variableId) {
            setTime((java.lang.String) variable);
        }
        else if (14 == variableId) {
            setSourceShop((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTargetShop(@Nullable java.lang.String TargetShop) {
        this.mTargetShop = TargetShop;
        synchronized(this) {
            // Bit 0x1 marks targetShop as changed. The field is written before the bit, so the
            // rebind reads the new value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public void setTime(@Nullable java.lang.String Time) {
        this.mTime = Time;
        synchronized(this) {
            // Bit 0x2 marks time as changed and selects only the mboundView2 update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public void setSourceShop(@Nullable java.lang.String SourceShop) {
        this.mSourceShop = SourceShop;
        synchronized(this) {
            // Bit 0x4 marks sourceShop as changed and selects only the tvFinal update.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and cleared together, so a setter called during the view updates
        // starts a new rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // targetShop
        java.lang.String TargetShop = mTargetShop;
        // time
        java.lang.String Time = mTime;
        // sourceShop
        java.lang.String SourceShop = mSourceShop;

        // 0xa combines the time bit 0x2 with the all bit 0x8. For example, after only setTime,
        // dirtyFlags is 0x2: this branch runs, while 0x2 & 0x9 and 0x2 & 0xc are both zero, so the
        // other views are untouched.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, Time);
        }
        // 0x9 combines the targetShop bit 0x1 with the all bit 0x8.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDestination, TargetShop);
        }
        // 0xc combines the sourceShop bit 0x4 with the all bit 0x8. The source name is written to
        // tvFinal, not tvFrom.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFinal, SourceShop);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): targetShop
        flag 1 (0x2L): time
        flag 2 (0x4L): sourceShop
        flag 3 (0x8L): null
    flag mapping end*/
}
