/*
 * Connects the start-container views to a Location. It maps the layout's views once into an index
 * array, then copies the location's image link, venue, title and hours into the logo and three
 * text views each time a rebind runs. setShop and invalidateAll only set bits in mDirtyFlags and
 * request a rebind. executeBindings later reads and clears those bits under the object's lock, and
 * updates the views if either known bit is set. A null shop sets all four views to null values.
 */
package com.norlelio.pavilionbj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norlelio.pavilionbj.R;

public class ExtractedMapStartContainerBindingImpl extends ExtractedMapStartContainerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // mapBindings finds indexes 5 to 8 by id through this table. Indexes 0 to 4 are the root
        // and the views carrying binding expressions, which mapBindings fills from their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_size, 5);
        sViewsWithIds.put(R.id.cl_size, 6);
        sViewsWithIds.put(R.id.cv_image, 7);
        sViewsWithIds.put(R.id.btn_go, 8);
    }

    public ExtractedMapStartContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the length of the bindings array, one slot for each index from 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ExtractedMapStartContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means no observable objects are watched, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // The tags used to locate these views during mapping are cleared once each view has its
        // place in the array.
        this.clGoLayout.setTag(null);
        this.ivLogo.setTag(null);
        this.tvDescription.setTag(null);
        this.tvOperationHour.setTag(null);
        this.tvTitle.setTag(null);
        // Stores this binding on the root view, so a later bind call on the same root can find it.
        setRootTag(root);
        // Marks everything dirty, so the first rebind fills every view even if setShop is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. This assignment replaces any pending shop bit
                // instead of adding to it, and that loses no update because executeBindings tests
                // the mask 0x3, which covers both bits.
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
        // The id 13 is the same number setShop passes to notifyPropertyChanged. Any other id
        // returns false, telling the caller this layout has no such variable. A non-Location value
        // for id 13 throws ClassCastException.
        boolean variableSet = true;
        // 13: shop
        if (13 == variableId) {
            setShop((com.norlelio.pavilionbj.models.Location) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setShop(@Nullable com.norlelio.pavilionbj.models.Location Shop) {
        // The value is stored before the dirty bit is set, so a rebind that sees the bit also sees
        // the new shop.
        this.mShop = Shop;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies registered property-change callbacks, then schedules the rebind that actually
        // updates the views.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and cleared together under the lock. A setShop arriving during the
        // view update then sets a fresh bit and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tvTitleJavaLangStringTitle = null;
        java.lang.String ivLogoJavaLangStringImageLink = null;
        com.norlelio.pavilionbj.models.Location shop = mShop;
        java.lang.String shopImage_link = null;
        java.lang.String tvDescriptionJavaLangStringVenue = null;
        java.lang.String shopVenue = null;
        java.lang.String shopTitle = null;
        java.lang.String tvOperationHourJavaLangStringHours = null;
        java.lang.String shopHours = null;

        // There is no bit per field, so any change rewrites all four views. For example, after
        // setShop dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {

                // For a null shop all four strings stay null, so the text views are cleared rather
                // than keeping old values.
                if (shop != null) {
                    // read shop.image_link
                    shopImage_link = shop.getImage_link();
                    // read shop.venue
                    shopVenue = shop.getVenue();
                    // read shop.title
                    shopTitle = shop.getTitle();
                    // read shop.hours
                    shopHours = shop.getHours();
                }

                // read shop.image_link
                ivLogoJavaLangStringImageLink = shopImage_link;
                // read shop.venue
                tvDescriptionJavaLangStringVenue = shopVenue;
                // read shop.title
                tvTitleJavaLangStringTitle = shopTitle;
                // read shop.hours
                tvOperationHourJavaLangStringHours = shopHours;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // loadImage receives null when there is no shop or no link. Its handling of null
            // depends on its own code.
            com.norlelio.pavilionbj.tools.BindingUtilsKt.loadImage(this.ivLogo, ivLogoJavaLangStringImageLink);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, tvDescriptionJavaLangStringVenue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOperationHour, tvOperationHourJavaLangStringHours);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, tvTitleJavaLangStringTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shop
        flag 1 (0x2L): null
    flag mapping end*/
}
