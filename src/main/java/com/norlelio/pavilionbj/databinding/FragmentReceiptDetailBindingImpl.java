/*
 * Binds a receipt detail screen to a ReceiptDetailViewModel by writing its rejected reason, status
 * and date LiveData values into four text views, and carries a nested red toolbar binding along.
 * Setting the view model, or a change in an observed LiveData or in the toolbar, ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under the
 * lock. It re-reads and re-registers only the LiveData whose bits are set and pushes the values
 * into the matching views. The bit meanings are listed in the mapping block at the end of the
 * class.
 */
package com.norlelio.pavilionbj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norlelio.pavilionbj.R;
import com.norlelio.pavilionbj.tools.BindingUtilsKt;

public class FragmentReceiptDetailBindingImpl extends FragmentReceiptDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 10 equals the number of binding slots filled by mapBindings in the public
        // constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // The root in slot 0 includes the toolbar_red layout, and its binding is placed in slot 5.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_red"},
            new int[] {5},
            new int[] {com.norlelio.pavilionbj.R.layout.toolbar_red});
        // These views have ids but no expressions; they go into slots 6 to 9 so they can be passed
        // to the superclass constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nsv_child, 6);
        sViewsWithIds.put(R.id.cardView, 7);
        sViewsWithIds.put(R.id.btn_resubmit, 8);
        sViewsWithIds.put(R.id.rv_images, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentReceiptDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings walks the view tree and fills a 10-slot array by index: 0 is the root, 1 to
        // 4 are the bound text views, 5 is the toolbar and 6 to 9 are the id-only views.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
    }
    private FragmentReceiptDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 4 is the number of observed local fields: slots 0 to 2 for the three LiveData
        // and slot 3 for the toolbar, matching the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (com.norlelio.pavilionbj.tools.LoadingButton) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (com.norlelio.pavilionbj.databinding.ToolbarRedBinding) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Registers the toolbar as a child binding so that a change in it reaches onFieldChange as
        // local field 3.
        setContainedBinding(this.iToolbar);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags on the views that mapBindings located.
        this.rootLayout.setTag(null);
        this.tvDate.setTag(null);
        this.tvReason.setTag(null);
        this.tvStatus.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // Forces the first full bind through the 0x20 bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the bit instead of ORing it; 0x20 is inside every mask in
                // executeBindings (0x37, 0x31, 0x32, 0x34), so the next pass re-reads and rewrites
                // all values.
                mDirtyFlags = 0x20L;
        }
        // Invalidates the included toolbar as well, so it is also fully rebound on the next pass.
        iToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // A rebind is pending if any of this binding's own bits are set or if the toolbar still
        // has pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (iToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 19 is the variable id for viewModel; any other id is not handled here and returns false.
        if (19 == variableId) {
            setViewModel((com.norlelio.pavilionbj.account.ReceiptDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replacing the model sets bit 0x10, which matches all three per-LiveData masks, so every
     * LiveData is fetched again from the new model and re-registered.
     */
    public void setViewModel(@Nullable com.norlelio.pavilionbj.account.ReceiptDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed to the toolbar as well, so both bindings observe LiveData with the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        iToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration or the contained binding;
        // each case maps a slot to its dirty bit (0 to 0x1, 1 to 0x2, 2 to 0x4, 3 to 0x8).
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRejectedReason((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelStatus((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelDate((androidx.lifecycle.LiveData<java.util.Date>) object, fieldId);
            case 3 :
                return onChangeIToolbar((com.norlelio.pavilionbj.databinding.ToolbarRedBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRejectedReason(androidx.lifecycle.LiveData<java.lang.String> ViewModelRejectedReason, int fieldId) {
        // Only field id 0 counts as a change; any other id returns false and no bit is set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatus(androidx.lifecycle.LiveData<java.lang.String> ViewModelStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDate(androidx.lifecycle.LiveData<java.util.Date> ViewModelDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIToolbar(com.norlelio.pavilionbj.databinding.ToolbarRedBinding IToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags inside the lock means a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelRejectedReasonGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelRejectedReason = null;
        java.lang.String viewModelStatusGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelStatus = null;
        java.util.Date viewModelDateGetValue = null;
        androidx.lifecycle.LiveData<java.util.Date> viewModelDate = null;
        com.norlelio.pavilionbj.account.ReceiptDetailViewModel viewModel = mViewModel;

        // When only the toolbar bit 0x8 is set, none of these masks match and no LiveData is read.
        if ((dirtyFlags & 0x37L) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    // read viewModel != null ? viewModel.rejectedReason : null
                    viewModelRejectedReason = ((viewModel != null) ? viewModel.getRejectedReason() : null);

                    // Moves the observer in slot 0 onto the current LiveData, or removes it when
                    // that LiveData is null, so later changes set bit 0x1.
                    updateLiveDataRegistration(0, viewModelRejectedReason);


                    // A null model or LiveData leaves the value null, and that null is still
                    // written to the view.
                    if (viewModelRejectedReason != null) {
                        // read viewModel.rejectedReason.getValue()
                        viewModelRejectedReasonGetValue = viewModelRejectedReason.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    // read viewModel != null ? viewModel.status : null
                    viewModelStatus = ((viewModel != null) ? viewModel.getStatus() : null);

                    updateLiveDataRegistration(1, viewModelStatus);


                    if (viewModelStatus != null) {
                        // read viewModel.status.getValue()
                        viewModelStatusGetValue = viewModelStatus.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    // read viewModel != null ? viewModel.date : null
                    viewModelDate = ((viewModel != null) ? viewModel.getDate() : null);

                    updateLiveDataRegistration(2, viewModelDate);


                    if (viewModelDate != null) {
                        // read viewModel.date.getValue()
                        viewModelDateGetValue = viewModelDate.getValue();
                    }
            }
        }
        // One Date value feeds both tvDate and tvTime. For example, after setViewModel the flags
        // are 0x10 and all three branches run; if only status changes, the flags are 0x2, only
        // 0x32 matches, and only tvStatus is updated.
        if ((dirtyFlags & 0x34L) != 0) {

                BindingUtilsKt.setDate(this.tvDate, viewModelDateGetValue);
                BindingUtilsKt.setTime(this.tvTime, viewModelDateGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReason, viewModelRejectedReasonGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, viewModelStatusGetValue);
        }
        // Runs the toolbar's pending bindings after this binding's own views are written.
        executeBindingsOn(iToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.rejectedReason
        flag 1 (0x2L): viewModel.status
        flag 2 (0x4L): viewModel.date
        flag 3 (0x8L): iToolbar
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): initial binding
    flag mapping end*/
}
