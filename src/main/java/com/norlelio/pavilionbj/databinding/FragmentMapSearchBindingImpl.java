/*
 * Shows the view model's target shop string in tvDestination and keeps it current by observing
 * that LiveData. setViewModel, the observed LiveData and invalidateAll each set a bit in
 * mDirtyFlags and request a rebind. executeBindings then takes the bits, rereads targetShop and
 * writes it to the TextView. The other views are only located by id and exposed, with no bound
 * values.
 */
package com.norlelio.pavilionbj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norlelio.pavilionbj.R;

public class FragmentMapSearchBindingImpl extends FragmentMapSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no include tags, so there are no nested bindings to pass calls on to.
        sIncludes = null;
        // Slots 2 to 8 hold views found by id; slot 0, the root, and slot 1, tvDestination, are
        // absent from this table but still read as bindings[0] and bindings[1].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.extraSpace, 2);
        sViewsWithIds.put(R.id.search_layout, 3);
        sViewsWithIds.put(R.id.ib_map_search_close, 4);
        sViewsWithIds.put(R.id.sv_search, 5);
        sViewsWithIds.put(R.id.sv_source_search, 6);
        sViewsWithIds.put(R.id.cl_destination, 7);
        sViewsWithIds.put(R.id.rv_shop, 8);
    }
    /**
     * The root ConstraintLayout is kept here because the base class has no field for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // 0x1: viewModel.targetShop, 0x2: view model, 0x4: full rebind
    private long mDirtyFlags = -1L;

    public FragmentMapSearchBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentMapSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, id 0, backs the targetShop LiveData.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.view.View) bindings[2]
            , (android.widget.ImageButton) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.SearchView) bindings[5]
            , (androidx.appcompat.widget.SearchView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags on the root and on tvDestination, then setRootTag records this binding
        // on the root.
        this.tvDestination.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit; after construction it is the only bit set, so the
                // first pass reads targetShop.
                mDirtyFlags = 0x4L;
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
        // Only variable id 19 is accepted; any other id returns false.
        if (19 == variableId) {
            setViewModel((com.norlelio.pavilionbj.map.MapSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.norlelio.pavilionbj.map.MapSearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTargetShop((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTargetShop(androidx.lifecycle.LiveData<java.lang.String> ViewModelTargetShop, int fieldId) {
        switch (fieldId) {
            // Only property id 0 from the LiveData marks it dirty; other ids are reported as
            // unhandled.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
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
        java.lang.String viewModelTargetShopGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTargetShop = null;
        com.norlelio.pavilionbj.map.MapSearchViewModel viewModel = mViewModel;

        // 0x7 covers every flag, so any change rereads targetShop; for example, a new view model
        // sets 0x2, and 0x2 & 0x7 is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.targetShop
                    viewModelTargetShop = viewModel.getTargetShop();
                }
                // Points slot 0 at the current model's LiveData; with a null model the slot is
                // cleared and the text becomes null.
                updateLiveDataRegistration(0, viewModelTargetShop);

                if (viewModelTargetShop != null) {
                    // read viewModel.targetShop.getValue()
                    viewModelTargetShopGetValue = viewModelTargetShop.getValue();
                }
        }
        // The write uses the same mask as the read, so setText always gets the value read in this
        // pass.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDestination, viewModelTargetShopGetValue);
        }
    }
}
