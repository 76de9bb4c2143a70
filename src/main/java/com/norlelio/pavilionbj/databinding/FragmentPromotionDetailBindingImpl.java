/*
 * Fills a promotion-detail screen from one LiveData<Promotion>: featured image, title, venue, a
 * start–end date line and an HTML description in a web view, all under a red toolbar binding.
 * Dirty bits are 0x1 for the promotion LiveData, 0x2 for the toolbar, 0x4 for the view model and
 * 0x8 for a full refresh. Any of 0x1, 0x4 or 0x8 re-reads the whole Promotion and rewrites all
 * five views together. Toolbar changes only trigger the toolbar's own bindings. The
 * similar-promotions section is wrapped in its own binding but is never bound from here.
 */
package com.norlelio.pavilionbj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentPromotionDetailBindingImpl extends FragmentPromotionDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 11 array slots. The toolbar_red layout is included directly under the root (index 0),
        // and its binding is stored at index 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_red"},
            new int[] {8},
            new int[] {com.norlelio.pavilionbj.R.layout.toolbar_red});
        sViewsWithIds = new SparseIntArray();
        // The similar-promotions container is mapped as a plain view at index 7 and only wrapped
        // into a binding in the constructor.
        sViewsWithIds.put(com.norlelio.pavilionbj.R.id.i_similar_promotions, 7);
        sViewsWithIds.put(com.norlelio.pavilionbj.R.id.nsv_child, 9);
        sViewsWithIds.put(com.norlelio.pavilionbj.R.id.ib_share, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView4;

    public FragmentPromotionDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentPromotionDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observer slots: 0 for the promotion LiveData and 1 for the toolbar. If the layout
        // lacks index 7, iSimilarPromotions is null despite the @NonNull on its field.
        super(bindingComponent, root, 2
            , (bindings[7] != null) ? com.norlelio.pavilionbj.databinding.ExtractedSimilarContentBinding.bind((android.view.View) bindings[7]) : null
            , (com.norlelio.pavilionbj.databinding.ToolbarRedBinding) bindings[8]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.webkit.WebView) bindings[6]
            );
        this.mDirtyFlags = -1;
        // Only the toolbar is registered as a child, so iSimilarPromotions gets no invalidation or
        // executeBindings call from this class.
        setContainedBinding(this.iToolbar);
        this.ivPhoto.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvTitle.setTag(null);
        this.tvVenue.setTag(null);
        this.wvText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is inside the 0xd mask, so a full refresh re-reads the promotion and
                // rewrites every bound view.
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
        if (19 == variableId) {
            setViewModel((com.norlelio.pavilionbj.home.PromotionDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.norlelio.pavilionbj.home.PromotionDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is inside 0xd, so replacing the model switches observation to the new
            // model's promotion LiveData on the next pass.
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
        // Slot 0 is the promotion LiveData and slot 1 is the toolbar. Other slots report no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPromotion((androidx.lifecycle.LiveData<com.norlelio.pavilionbj.models.Promotion>) object, fieldId);
            case 1 :
                return onChangeIToolbar((com.norlelio.pavilionbj.databinding.ToolbarRedBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPromotion(androidx.lifecycle.LiveData<com.norlelio.pavilionbj.models.Promotion> ViewModelPromotion, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norlelio.pavilionbj.home.PromotionDetailViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.norlelio.pavilionbj.models.Promotion> viewModelPromotion = null;
        java.lang.String viewModelPromotionGetValueHtmlDescription = null;
        java.lang.String viewModelPromotionGetValueFeaturedImage = null;
        com.norlelio.pavilionbj.models.Promotion ViewModelPromotionGetValue = null;
        java.lang.String viewModelPromotionGetValueName = null;
        java.lang.String viewModelPromotionGetValueLocation = null;
        java.util.Date viewModelPromotionGetValueStartDate = null;
        java.util.Date viewModelPromotionGetValueEndDate = null;

        // 0xd = 0x8 | 0x4 | 0x1. For example, dirtyFlags 0x2 (toolbar only) fails this test, and
        // none of the views below are rewritten.
        if ((dirtyFlags & 0xdL) != 0) {
            // read viewModel.promotion
            viewModelPromotion = (viewModel != null) ? viewModel.getPromotion() : null;
            // Re-registering slot 0 on every pass moves the observer to the current LiveData, or
            // drops it when the model is null.
            updateLiveDataRegistration(0, viewModelPromotion);
            // read viewModel.promotion.getValue()
            ViewModelPromotionGetValue = (viewModelPromotion != null) ? viewModelPromotion.getValue() : null;


            if ((dirtyFlags & 0xdL) != 0) {
                // read viewModel.promotion.getValue().getHtmlDescription()
                viewModelPromotionGetValueHtmlDescription = (ViewModelPromotionGetValue != null) ? ViewModelPromotionGetValue.getHtmlDescription() : null;
                // read viewModel.promotion.getValue().getFeaturedImage()
                viewModelPromotionGetValueFeaturedImage = (ViewModelPromotionGetValue != null) ? ViewModelPromotionGetValue.getFeaturedImage() : null;
                // read viewModel.promotion.getValue().getName()
                viewModelPromotionGetValueName = (ViewModelPromotionGetValue != null) ? ViewModelPromotionGetValue.getName() : null;
                // read viewModel.promotion.getValue().getLocation()
                viewModelPromotionGetValueLocation = (ViewModelPromotionGetValue != null) ? ViewModelPromotionGetValue.getLocation() : null;
                // read viewModel.promotion.getValue().getStartDate()
                viewModelPromotionGetValueStartDate = (ViewModelPromotionGetValue != null) ? ViewModelPromotionGetValue.getStartDate() : null;
                // read viewModel.promotion.getValue().getEndDate()
                viewModelPromotionGetValueEndDate = (ViewModelPromotionGetValue != null) ? ViewModelPromotionGetValue.getEndDate() : null;
            }
        }
        // All five views are written as one group. A single change to the Promotion, such as only
        // its location, still reloads the image and the HTML.
        if ((dirtyFlags & 0xdL) != 0) {

            com.norlelio.pavilionbj.tools.BindingUtilsKt.loadFitImage(this.ivPhoto, viewModelPromotionGetValueFeaturedImage);
            // Start and end dates go to setStartEndDate together, which fills the TextView held at
            // index 4 that has no public field.
            com.norlelio.pavilionbj.tools.BindingUtilsKt.setStartEndDate(this.mboundView4, viewModelPromotionGetValueStartDate, viewModelPromotionGetValueEndDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelPromotionGetValueName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVenue, viewModelPromotionGetValueLocation);
            // The HTML description is loaded into the WebView through loadData rather than set as
            // plain text.
            com.norlelio.pavilionbj.tools.BindingUtilsKt.loadData(this.wvText, viewModelPromotionGetValueHtmlDescription);
        }
        // The toolbar's bindings run last, after this layout's views are up to date.
        executeBindingsOn(iToolbar);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.promotion
        flag 1 (0x2L): iToolbar
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
