/*
 * Keeps the feature-item screen in step with its view model: the HTML content of the view model's
 * LiveData item is loaded into a single web view. An included red toolbar binding is rebound
 * alongside it. Setters and change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under the lock and re-reads the item when any bit in
 * mask 0xd is set. The constructor ends with invalidateAll so the first pass fills the web view.
 */
package com.norlelio.pavilionbj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norlelio.pavilionbj.R;

public class FragmentFeatureItemBindingImpl extends FragmentFeatureItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The toolbar include under the root goes in slot 2. There is no id map, so slot 1 is the
        // tagged web view and the array needs 3 slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_red"},
            new int[] {2},
            new int[] {R.layout.toolbar_red});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentFeatureItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentFeatureItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the item LiveData and 1 for the toolbar, matching
        // onFieldChange.
        super(bindingComponent, root, 2
            , (com.norlelio.pavilionbj.databinding.ToolbarRedBinding) bindings[2]
            , (android.webkit.WebView) bindings[1]
            );
        setContainedBinding(this.iToolbar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.wvFeatureItem.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x8, so the first executeBindings finds a bit
        // inside the 0xd mask.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        iToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Only id 19 is taken; other ids return false, and a value that is not a
        // FeatureItemViewModel fails the cast.
        if (19 == variableId) {
            setViewModel((com.norlelio.pavilionbj.home.FeatureItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.norlelio.pavilionbj.home.FeatureItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes the next pass call getFeatureItem again and re-register slot 0 on the
            // result.
            mDirtyFlags |= 0x4L;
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
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFeatureItem((androidx.lifecycle.LiveData<com.norlelio.pavilionbj.models.FeatureItem>) object, fieldId);
            case 1 :
                return onChangeIToolbar((com.norlelio.pavilionbj.databinding.ToolbarRedBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFeatureItem(androidx.lifecycle.LiveData<com.norlelio.pavilionbj.models.FeatureItem> ViewModelFeatureItem, int fieldId) {
        // Only fieldId 0 counts as a change of the LiveData; other ids are ignored and report that
        // no rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIToolbar(com.norlelio.pavilionbj.databinding.ToolbarRedBinding IToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means changes that arrive during
            // binding set new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ViewModelFeatureItemHtmlItemContent = null;
        androidx.lifecycle.LiveData<com.norlelio.pavilionbj.models.FeatureItem> ViewModelFeatureItem = null;
        com.norlelio.pavilionbj.models.FeatureItem viewModelFeatureItemValue = null;
        com.norlelio.pavilionbj.home.FeatureItemViewModel viewModel = mViewModel;

        // 0xd is 0x1 | 0x4 | 0x8. A toolbar-only change (0x2) skips the reload because 0x2 & 0xd
        // is 0.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.featureItem
                    ViewModelFeatureItem = viewModel.getFeatureItem();
                }
                // This is called with null too, so a cleared view model leaves no registration on
                // the former LiveData.
                updateLiveDataRegistration(0, ViewModelFeatureItem);


                if (ViewModelFeatureItem != null) {
                    // read viewModel.featureItem.getValue()
                    viewModelFeatureItemValue = ViewModelFeatureItem.getValue();
                }


                if (viewModelFeatureItemValue != null) {
                    // read viewModel.featureItem.getValue().htmlItemContent
                    ViewModelFeatureItemHtmlItemContent = viewModelFeatureItemValue.getHtmlItemContent();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // When the view model, the LiveData or its value is missing, null content is passed on
            // as is.
            com.norlelio.pavilionbj.tools.BindingUtilsKt.loadData(this.wvFeatureItem, ViewModelFeatureItemHtmlItemContent);
        }
        // This runs on every pass so the toolbar handles its own dirty state.
        executeBindingsOn(iToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.featureItem
        flag 1 (0x2L): iToolbar
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
