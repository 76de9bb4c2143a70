/*
 * Binds the shop-detail screen's views to a ShopDetailViewModel. The constructor maps the inflated
 * layout into a 16-slot array, takes out the typed views and the included red toolbar, then calls
 * invalidateAll to force a first pass. Three things set a bit in mDirtyFlags and request a rebind:
 * setViewModel, a new value in the LiveData returned by getShop, or invalidateAll. executeBindings
 * later takes and clears those bits under the object lock. If a relevant bit is set, it reads the
 * Retailer's fields and pushes them into the image, text and web views. Each invalidate,
 * lifecycle-owner and execute call is passed on to the included toolbar binding, so it rebinds
 * alongside this one.
 */
package com.norlelio.pavilionbj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norlelio.pavilionbj.R;

public class FragmentShopDetailBindingImpl extends FragmentShopDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root (slot 0) includes toolbar_red, and that include's binding lands in slot 10 of
        // the 16-entry bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_red"},
            new int[] {10},
            new int[] {R.layout.toolbar_red});
        // Maps view ids to slots in the bindings array. Slots 1 to 8 are not in this map; they are
        // the views whose tags are reset in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.i_similar_shops, 9);
        sViewsWithIds.put(R.id.nsv_child, 11);
        sViewsWithIds.put(R.id.btn_store_wayfinding, 12);
        sViewsWithIds.put(R.id.cl_advertisement, 13);
        sViewsWithIds.put(R.id.vp_advertisement, 14);
        sViewsWithIds.put(R.id.tl_advertisement, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView8;

    /**
     * mapBindings walks root and fills a 16-slot array from sIncludes and sViewsWithIds; the
     * private constructor then casts each slot to its view type.
     */
    public FragmentShopDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentShopDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count: field 0 is the shop LiveData and field 1 is the included
        // toolbar, matching the cases in onFieldChange. Slot 9 may be absent, and then the
        // similar-content binding is null instead of a bind call on null.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (bindings[9] != null) ? com.norlelio.pavilionbj.databinding.ExtractedSimilarContentBinding.bind((View) bindings[9]) : null
            , (com.norlelio.pavilionbj.databinding.ToolbarRedBinding) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (com.google.android.material.tabs.TabLayout) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (androidx.viewpager2.widget.ViewPager2) bindings[14]
            , (android.webkit.WebView) bindings[7]
            );
        // Links the included toolbar binding to this one as its container, so the toolbar's
        // rebinds are driven through this binding.
        setContainedBinding(this.iToolbar);
        // Views that carry bound expressions have their tags reset to null once they are held in
        // fields.
        this.ivPhoto.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.tvOperation.setTag(null);
        this.tvPhone.setTag(null);
        this.tvTitle.setTag(null);
        this.tvVenue.setTag(null);
        this.tvWebsite.setTag(null);
        this.wvText.setTag(null);
        // Stores this binding on root so that a later lookup of the binding from the view can find
        // it.
        setRootTag(root);
        // Runs last because it touches iToolbar, which must already be assigned, and it requests
        // the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit and lies inside executeBindings's mask 0xd, so every
                // shop view is rebound. It overwrites instead of ORing; the toolbar bit this drops
                // is covered by iToolbar.invalidateAll.
                mDirtyFlags = 0x8L;
        }
        iToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has any dirty bit, or if the included toolbar still has
            // work.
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
        // Variable id 19 is the only one accepted; any other id returns false, so the caller can
        // tell it was not applied.
        if (19 == variableId) {
            setViewModel((com.norlelio.pavilionbj.directory.ShopDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.norlelio.pavilionbj.directory.ShopDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is the viewModel bit and lies inside mask 0xd, so the next pass calls getShop
            // again and re-registers its LiveData.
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
        // localFieldId picks the observed object: 0 is the shop LiveData registered in
        // executeBindings and 1 is the toolbar. A true result marks the binding dirty, and a
        // rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShop((androidx.lifecycle.LiveData<com.norlelio.pavilionbj.models.Retailer>) object, fieldId);
            case 1 :
                return onChangeIToolbar((com.norlelio.pavilionbj.databinding.ToolbarRedBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShop(androidx.lifecycle.LiveData<com.norlelio.pavilionbj.models.Retailer> ViewModelShop, int fieldId) {
        // Only field id 0 is acted on, which is the id passed when the observed object as a whole
        // changes.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIToolbar(com.norlelio.pavilionbj.databinding.ToolbarRedBinding IToolbar, int fieldId) {
        // 0x2 lies outside mask 0xd, so a toolbar change alone rewrites no shop view;
        // executeBindingsOn still runs for the toolbar.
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
        // Copying and clearing the flags in one locked step means changes that arrive during this
        // pass set fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelShopOperatingHour = null;
        java.lang.String viewModelShopName = null;
        java.lang.String viewModelShopLocation = null;
        com.norlelio.pavilionbj.models.Retailer viewModelShopValue = null;
        java.lang.String viewModelShopTelephone = null;
        java.lang.String viewModelShopHtmlDescription = null;
        com.norlelio.pavilionbj.directory.ShopDetailViewModel viewModel = mViewModel;
        java.lang.String viewModelShopFeaturedImage = null;
        java.lang.String viewModelShopLink = null;
        androidx.lifecycle.LiveData<com.norlelio.pavilionbj.models.Retailer> viewModelShop = null;

        // 0xd combines 0x1 (shop value), 0x4 (viewModel) and 0x8 (full refresh). Example: after
        // only a toolbar change dirtyFlags is 0x2, 0x2 & 0xd is 0, and the block is skipped. After
        // invalidateAll it is 0x8, 0x8 & 0xd is 0x8, and all values are read.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.shop
                    viewModelShop = viewModel.getShop();
                }
                // Called even when viewModelShop is null, which drops any earlier observer in slot
                // 0. With a LiveData, a later value change calls onFieldChange with id 0.
                updateLiveDataRegistration(0, viewModelShop);


                if (viewModelShop != null) {
                    // read viewModel.shop.getValue()
                    viewModelShopValue = viewModelShop.getValue();
                }


                // With no view model, no LiveData or no current value, every string stays null and
                // the views below receive null.
                if (viewModelShopValue != null) {
                    // read viewModel.shop.getValue().getOperatingHour()
                    viewModelShopOperatingHour = viewModelShopValue.getOperatingHour();
                    // read viewModel.shop.getValue().getName()
                    viewModelShopName = viewModelShopValue.getName();
                    // read viewModel.shop.getValue().getLocation()
                    viewModelShopLocation = viewModelShopValue.getLocation();
                    // read viewModel.shop.getValue().getTelephone()
                    viewModelShopTelephone = viewModelShopValue.getTelephone();
                    // read viewModel.shop.getValue().getHtmlDescription()
                    viewModelShopHtmlDescription = viewModelShopValue.getHtmlDescription();
                    // read viewModel.shop.getValue().getFeaturedImage()
                    viewModelShopFeaturedImage = viewModelShopValue.getFeaturedImage();
                    // read viewModel.shop.getValue().getLink()
                    viewModelShopLink = viewModelShopValue.getLink();
                }
        }
        // Uses the same mask as the read block, so views are written only when their values were
        // just recomputed.
        if ((dirtyFlags & 0xdL) != 0) {

            // loadImage and loadData may receive null here when no Retailer value is present.
            com.norlelio.pavilionbj.tools.BindingUtilsKt.loadImage(this.ivPhoto, viewModelShopFeaturedImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOperation, viewModelShopOperatingHour);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, viewModelShopTelephone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelShopName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVenue, viewModelShopLocation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWebsite, viewModelShopLink);
            com.norlelio.pavilionbj.tools.BindingUtilsKt.loadData(this.wvText, viewModelShopHtmlDescription);
        }
        // The toolbar's pending bindings run on every pass, including passes where no shop bit was
        // set.
        executeBindingsOn(iToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.shop
        flag 1 (0x2L): iToolbar
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
