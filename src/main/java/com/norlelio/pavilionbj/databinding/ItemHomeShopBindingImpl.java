/*
 * Shows a home shop card: the shop's featured image and its tenant's name. The model arrives
 * through setHomeShop, or setVariable with id 6, which sets dirty bit 0x1; invalidateAll sets 0x2.
 * executeBindings snapshots and clears those bits under the lock. When either bit is set, it reads
 * the featured image and tenant from the model and then the name from the tenant, and hands them
 * to loadFitImage and tvTitle.
 */
package com.norlelio.pavilionbj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norlelio.pavilionbj.R;

/**
 * Binds a CMSHomeShop to item_home_shop: the shop's first image and the name of its retailer
 * (empty until the retailers are loaded).
 */
public class ItemHomeShopBindingImpl extends ItemHomeShopBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // All three views carry binding tags, so no view has to be looked up by id.
        sViewsWithIds = null;
    }
    // views

    public ItemHomeShopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * The slots are 0 for the card, 1 for the image and 2 for the title, matching the three views
     * mapBindings was asked for.
     */
    private ItemHomeShopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The lookup tags are dropped after mapping. setRootTag then links the binding to root,
        // and invalidateAll queues the first pass.
        this.cvParent.setTag(null);
        this.ivImage.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the all-ones initial flags, so the first pass runs with 0x2
                // alone.
                mDirtyFlags = 0x2L;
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
        // Id 6 is the only variable accepted. Any other id leaves the binding untouched and
        // returns false, so a caller can tell the id did not belong here.
        if (6 == variableId) {
            setHomeShop((com.norlelio.pavilionbj.models.CMSHomeShop) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHomeShop(@Nullable com.norlelio.pavilionbj.models.CMSHomeShop HomeShop) {
        this.mHomeShop = HomeShop;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The dirty bit set first is what executeBindings tests. The notify reaches property
        // listeners on this binding before the rebind is scheduled.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits in one locked step keeps a setHomeShop made during the
            // pass from being lost: it sets a new bit and schedules another pass.
            mDirtyFlags = 0;
        }
        java.lang.String homeShopFeaturedImage = null;
        com.norlelio.pavilionbj.models.Retailer homeShopTenant = null;
        java.lang.String homeShopTenantName = null;
        com.norlelio.pavilionbj.models.CMSHomeShop homeShop = mHomeShop;

        if ((dirtyFlags & 0x3L) != 0) {

                if (homeShop != null) {
                    // read homeShop.featuredImage
                    homeShopFeaturedImage = homeShop.getFeaturedImage();
                    // read homeShop.tenant
                    homeShopTenant = homeShop.getTenant();
                }
                // There are two null checks. A null homeShop leaves tenant null, and a null tenant
                // leaves the name null, so tvTitle is emptied in either case without an exception.
                if (homeShopTenant != null) {
                    // read homeShop.tenant.name
                    homeShopTenantName = homeShopTenant.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.norlelio.pavilionbj.tools.BindingUtilsKt.loadFitImage(this.ivImage, homeShopFeaturedImage);
            // Both views are written on every pass that sees 0x1 or 0x2, even with null values. A
            // card rebound to a null shop therefore gets null passed for both rather than being
            // skipped.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, homeShopTenantName);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): homeShop
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
