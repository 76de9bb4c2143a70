/*
 * Binds a profile QR-code screen to its view model: a secure QR bitmap goes into ivQr, and card
 * number, card tier and name go into tvCard, tvLbl and tvName, inside a layout that also contains
 * a white toolbar binding. The constructor maps the view tree into an indexed array, hands the
 * views to the parent type, and ends with invalidateAll so the first pass writes everything.
 * setViewModel, LiveData changes and toolbar changes each set one bit in mDirtyFlags and schedule
 * a rebind. executeBindings takes and clears those bits under the object lock, re-reads only the
 * affected values, re-registers the observers, writes the matching views, and then runs the
 * toolbar's own bindings.
 */
package com.norlelio.pavilionbj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentProfileQRCodeBindingImpl extends FragmentProfileQRCodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The count 10 is the size of the bindings array. The toolbar_white layout is included
        // inside the view at index 1 (the inner ConstraintLayout), and its binding is stored at
        // index 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_white"},
            new int[] {6},
            new int[] {com.norlelio.pavilionbj.R.layout.toolbar_white});
        // These views carry ids but no expressions, so they are given slots 7 to 9 after the bound
        // and included views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.norlelio.pavilionbj.R.id.iv_bg, 7);
        sViewsWithIds.put(com.norlelio.pavilionbj.R.id.sr_layout, 8);
        sViewsWithIds.put(com.norlelio.pavilionbj.R.id.tv_title, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentProfileQRCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 10-slot array, using the two static tables
        // above. The private constructor then reads that array by the same indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentProfileQRCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 5 reserves observer slots 0 to 3 for the four LiveData values and slot
        // 4 for the toolbar, matching the cases in onFieldChange. The views are passed in the
        // parent's field order, not index order (for example, bindings[7] is the background
        // image).
        super(bindingComponent, root, 5
            , (com.norlelio.pavilionbj.databinding.ToolbarWhiteBinding) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            );
        // Setting the flags to all ones here is replaced by the narrower 0x40 that invalidateAll
        // writes a few lines below.
        this.mDirtyFlags = -1;
        // Registers the toolbar binding as a child, so a change in it reaches this binding's
        // onFieldChange as local field 4.
        setContainedBinding(this.iToolbar);
        this.ivQr.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvCard.setTag(null);
        this.tvLbl.setTag(null);
        this.tvName.setTag(null);
        // Marks the root view as owned by this binding, so a later lookup on the same view finds
        // this instance.
        setRootTag(root);
        // Called last, so that every view field is assigned before the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 6 (0x40) is part of every mask tested in executeBindings (0x61, 0x62, 0x64,
                // 0x68), so a full refresh re-reads and rewrites all four values.
                mDirtyFlags = 0x40L;
        }
        // The toolbar keeps its own dirty flags, so it has to be invalidated separately.
        iToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if this binding has any dirty bit, or if the included toolbar still
        // has unbound changes.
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
        // Only variable id 19 is accepted. Any other id returns false and leaves the state
        // unchanged.
        if (19 == variableId) {
            setViewModel((com.norlelio.pavilionbj.account.ProfileQRCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.norlelio.pavilionbj.account.ProfileQRCodeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in all four masks, so a new model (or null) makes every LiveData be
            // fetched again from it and re-registered.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        iToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration or to the contained
        // toolbar. A true result tells the base class that a rebind is needed, and unknown slots
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSecureQRCode((androidx.lifecycle.MutableLiveData<android.graphics.Bitmap>) object, fieldId);
            case 1 :
                return onChangeViewModelCardNo((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCardTier((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeIToolbar((com.norlelio.pavilionbj.databinding.ToolbarWhiteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSecureQRCode(androidx.lifecycle.MutableLiveData<android.graphics.Bitmap> ViewModelSecureQRCode, int fieldId) {
        // LiveData reports its changes with field id 0. Any other id is ignored and causes no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCardNo(androidx.lifecycle.LiveData<java.lang.String> ViewModelCardNo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCardTier(androidx.lifecycle.LiveData<java.lang.String> ViewModelCardTier, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.lifecycle.LiveData<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIToolbar(com.norlelio.pavilionbj.databinding.ToolbarWhiteBinding IToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared in one locked step. A change that arrives while the
        // views are being written then sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norlelio.pavilionbj.account.ProfileQRCodeViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelName = null;
        android.graphics.Bitmap viewModelSecureQRCodeGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCardNo = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCardTier = null;
        androidx.lifecycle.MutableLiveData<android.graphics.Bitmap> viewModelSecureQRCode = null;
        java.lang.String viewModelCardNoGetValue = null;
        java.lang.String viewModelNameGetValue = null;
        java.lang.String viewModelCardTierGetValue = null;

        // 0x6f is every bit except the toolbar bit 0x10. A toolbar-only change therefore skips all
        // view-model reads and goes straight to executeBindingsOn.
        if ((dirtyFlags & 0x6fL) != 0) {


                // 0x61 = QR change (0x1) or new model (0x20) or full refresh (0x40). For example,
                // dirtyFlags 0x2 fails this test and leaves the bitmap alone.
                if ((dirtyFlags & 0x61L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.secureQRCode
                            viewModelSecureQRCode = viewModel.getSecureQRCode();
                        }
                        // Registration runs even when the LiveData is null, so the observer on a
                        // previous model's LiveData in slot 0 is replaced or dropped.
                        updateLiveDataRegistration(0, viewModelSecureQRCode);


                        // With no model or no LiveData, the value stays null and loadImage
                        // receives null.
                        if (viewModelSecureQRCode != null) {
                            // read viewModel.secureQRCode.getValue()
                            viewModelSecureQRCodeGetValue = viewModelSecureQRCode.getValue();
                        }
                }


                if ((dirtyFlags & 0x62L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.cardNo
                            viewModelCardNo = viewModel.getCardNo();
                        }
                        // Slot 1 tracks the card-number LiveData, in the same way slot 0 tracks
                        // the QR code.
                        updateLiveDataRegistration(1, viewModelCardNo);


                        if (viewModelCardNo != null) {
                            // read viewModel.cardNo.getValue()
                            viewModelCardNoGetValue = viewModelCardNo.getValue();
                        }
                }


                if ((dirtyFlags & 0x64L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.cardTier
                            viewModelCardTier = viewModel.getCardTier();
                        }
                        updateLiveDataRegistration(2, viewModelCardTier);


                        if (viewModelCardTier != null) {
                            // read viewModel.cardTier.getValue()
                            viewModelCardTierGetValue = viewModelCardTier.getValue();
                        }
                }


                if ((dirtyFlags & 0x68L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.name
                            viewModelName = viewModel.getName();
                        }
                        updateLiveDataRegistration(3, viewModelName);


                        if (viewModelName != null) {
                            // read viewModel.name.getValue()
                            viewModelNameGetValue = viewModelName.getValue();
                        }
                }
        }
        // The writes reuse the read masks, so a view is touched only when its value was just
        // re-read. For example, dirtyFlags 0x8 updates tvName and nothing else.
        if ((dirtyFlags & 0x61L) != 0) {

            com.norlelio.pavilionbj.tools.BindingUtilsKt.loadImage(this.ivQr, viewModelSecureQRCodeGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCard, viewModelCardNoGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLbl, viewModelCardTierGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelNameGetValue);
        }
        // Runs the toolbar's pending bindings after this layout's own views, whatever bits were
        // set.
        executeBindingsOn(iToolbar);
    }
    /**
     * Starts with every bit set, and the constructor resets it before any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.secureQRCode
        flag 1 (0x2L): viewModel.cardNo
        flag 2 (0x4L): viewModel.cardTier
        flag 3 (0x8L): viewModel.name
        flag 4 (0x10L): iToolbar
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
