/*
 * Shows a Retailer's featured image as the shop logo and its name as the title. setShop stores the
 * retailer, sets bit 0x1 and schedules a rebind. executeBindings swaps the dirty bits out under
 * the lock. When bit 0x1 or 0x2 was set, it reads both getters and sends the image string to
 * loadImage and the name to the title TextView.
 */
package com.norlelio.pavilionbj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norlelio.pavilionbj.R;

/**
 * Binds a Retailer to item_shop: its logo and name.
 */
public class ItemShopBindingImpl extends ItemShopBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // A null map means no view is looked up by id: all three carry binding tags.
        sViewsWithIds = null;
    }
    // views

    public ItemShopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, all tagged: 0 the card (the root), 1 logo, 2 name.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemShopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags that mapBindings used to find these views.
        this.cvParent.setTag(null);
        this.ivLogo.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Only bit 0x2 is set, so the first pass runs with no shop and writes null to both the
        // logo loader and the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 13 (shop) is taken; other ids return false.
        if (13 == variableId) {
            // A value that is not a Retailer throws ClassCastException on this cast.
            setShop((com.norlelio.pavilionbj.models.Retailer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setShop(@Nullable com.norlelio.pavilionbj.models.Retailer Shop) {
        this.mShop = Shop;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports id 13, the same id setVariable accepts. requestRebind defers executeBindings, so
        // setter calls made before the next pass are bound together.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because no observable field is tracked. Edits inside the
        // Retailer show only after setShop is called again.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing under the lock lets a setShop call made during this pass leave
            // bit 0x1 set for one more pass.
            mDirtyFlags = 0;
        }
        java.lang.String shopFeaturedImage = null;
        java.lang.String shopName = null;
        com.norlelio.pavilionbj.models.Retailer shop = mShop;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null shop leaves both locals null, which still get written, so the logo loader
                // and title receive null instead of keeping the previous shop.
                if (shop != null) {
                    // read shop.featuredImage
                    shopFeaturedImage = shop.getFeaturedImage();
                    // read shop.name
                    shopName = shop.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.norlelio.pavilionbj.tools.BindingUtilsKt.loadImage(this.ivLogo, shopFeaturedImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, shopName);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shop
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
