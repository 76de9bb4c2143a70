/*
 * Binds a feature-detail screen: a view model exposes a LiveData feature, and the feature's image,
 * name, HTML description and HTML footnote are pushed into an image view, a text view and two web
 * views. An included red toolbar binding is kept in step. Setters and change callbacks only set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the object lock and decides from them what to refresh. The constructor must end with
 * invalidateAll so the first pass fills every view.
 */
package com.norlelio.pavilionbj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norlelio.pavilionbj.R;

public class FragmentFeatureDetailBindingImpl extends FragmentFeatureDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The toolbar include under the root (index 0) is stored at slot 5 of the bindings array.
        // Slots 6 and 7 come from the id map below, and slots 1 to 4 hold the other bound views.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_red"},
            new int[] {5},
            new int[] {R.layout.toolbar_red});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nsv_child, 6);
        sViewsWithIds.put(R.id.rv_feature_items, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentFeatureDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 8 covers slots 0 to 7, which the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentFeatureDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 reserves two observable slots: 0 for the feature LiveData and 1 for the
        // toolbar, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.norlelio.pavilionbj.databinding.ToolbarRedBinding) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.webkit.WebView) bindings[4]
            , (android.webkit.WebView) bindings[3]
            );
        // Registers iToolbar as contained in this binding; its rebinding is driven from
        // executeBindings through executeBindingsOn.
        setContainedBinding(this.iToolbar);
        // Clearing the tag removes the marker mapBindings used to locate this view.
        this.ivPhoto.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        this.wvFootnote.setTag(null);
        this.wvText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the invalidateAll bit 0x8,
        // which lies inside the 0xd mask, so the first executeBindings refreshes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, which drops any pending bits, but 0x8 alone
                // already forces the full refresh.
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
        // Only variable id 19 is accepted and routed to setViewModel. Any other id returns false,
        // and a value of another type fails the cast with ClassCastException.
        if (19 == variableId) {
            setViewModel((com.norlelio.pavilionbj.home.FeatureDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.norlelio.pavilionbj.home.FeatureDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 marks the view model as replaced, so the next executeBindings re-fetches the
            // feature LiveData and re-registers slot 0 on it.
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
                return onChangeViewModelFeature((androidx.lifecycle.LiveData<com.norlelio.pavilionbj.models.Feature>) object, fieldId);
            case 1 :
                return onChangeIToolbar((com.norlelio.pavilionbj.databinding.ToolbarRedBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFeature(androidx.lifecycle.LiveData<com.norlelio.pavilionbj.models.Feature> ViewModelFeature, int fieldId) {
        // Only fieldId 0 on the LiveData counts as a change; returning true tells the caller a
        // rebind is needed.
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
            // The flags are read and cleared together under the lock. A change flagged while
            // bindings run then sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ViewModelFeatureHtmlDescription = null;
        androidx.lifecycle.LiveData<com.norlelio.pavilionbj.models.Feature> ViewModelFeature = null;
        com.norlelio.pavilionbj.models.Feature viewModelFeatureValue = null;
        java.lang.String ViewModelFeatureName = null;
        java.lang.String ViewModelFeatureFeaturedImage = null;
        java.lang.String ViewModelFeatureHtmlFootnote = null;
        com.norlelio.pavilionbj.home.FeatureDetailViewModel viewModel = mViewModel;

        // Mask 0xd combines 0x1, 0x4 and 0x8 and leaves out the toolbar bit 0x2. For example, a
        // toolbar-only change gives 0x2 & 0xd = 0, so the feature is not re-read and only
        // executeBindingsOn runs.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.feature
                    ViewModelFeature = viewModel.getFeature();
                }
                // This runs even when ViewModelFeature is null, so clearing or replacing the view
                // model drops the registration on the former LiveData.
                updateLiveDataRegistration(0, ViewModelFeature);


                if (ViewModelFeature != null) {
                    // read viewModel.feature.getValue()
                    viewModelFeatureValue = ViewModelFeature.getValue();
                }


                // With no view model, no LiveData or no current value, all four strings stay null
                // and are handed to the view setters as null.
                if (viewModelFeatureValue != null) {
                    // read viewModel.feature.getValue().htmlDescription
                    ViewModelFeatureHtmlDescription = viewModelFeatureValue.getHtmlDescription();
                    // read viewModel.feature.getValue().name
                    ViewModelFeatureName = viewModelFeatureValue.getName();
                    // read viewModel.feature.getValue().featuredImage
                    ViewModelFeatureFeaturedImage = viewModelFeatureValue.getFeaturedImage();
                    // read viewModel.feature.getValue().htmlFootnote
                    ViewModelFeatureHtmlFootnote = viewModelFeatureValue.getHtmlFootnote();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.norlelio.pavilionbj.tools.BindingUtilsKt.loadFitImage(this.ivPhoto, ViewModelFeatureFeaturedImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, ViewModelFeatureName);
            com.norlelio.pavilionbj.tools.BindingUtilsKt.loadData(this.wvFootnote, ViewModelFeatureHtmlFootnote);
            com.norlelio.pavilionbj.tools.BindingUtilsKt.loadData(this.wvText, ViewModelFeatureHtmlDescription);
        }
        // The toolbar is bound on every pass, whatever this binding's dirty bits are.
        executeBindingsOn(iToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.feature
        flag 1 (0x2L): iToolbar
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
