/*
 * Connects one PopUp to an advertisement page. setAdvertisement stores the PopUp, sets flag 0x1,
 * notifies property 1 and asks for a rebind. executeBindings then reads the content string and
 * passes it to loadFitImage for the image. invalidateAll sets flag 0x2, which passes the same
 * mask, so a forced rebind reloads the image even when the PopUp is unchanged.
 */
package com.norlelio.pavilionbj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norlelio.pavilionbj.R;

/**
 * Binds a PopUp to item_advertisement: the image is loaded from the advertisement's content URL.
 */
public class ItemAdvertisementBindingImpl extends ItemAdvertisementBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the card needs an id entry; the image in slot 1 and the root in slot 0 are found
        // without one.
        sViewsWithIds.put(R.id.cv_parent, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemAdvertisementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root, 1 the image and 2 the card.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemAdvertisementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        // Clears the lookup tag on the image, which is the one view this class writes to.
        this.ivImage.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning drops a pending 0x1, which does no harm because the mask 0x3 in
                // executeBindings does the same work for either bit.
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
        // 1 is the advertisement variable's id; any other id is refused by returning false, and
        // nothing is stored.
        if (1 == variableId) {
            setAdvertisement((com.norlelio.pavilionbj.models.PopUp) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdvertisement(@Nullable com.norlelio.pavilionbj.models.PopUp Advertisement) {
        // The field is written before the flag, so the pass that the flag triggers reads the new
        // PopUp.
        this.mAdvertisement = Advertisement;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells this binding's property listeners that property 1 changed, before the rebind is
        // requested.
        notifyPropertyChanged(1);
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
            mDirtyFlags = 0;
        }
        java.lang.String advertisementContent = null;
        com.norlelio.pavilionbj.models.PopUp advertisement = mAdvertisement;

        // Mask 0x3 covers the PopUp flag and the full-rebind flag; for example, dirtyFlags 0x2
        // from invalidateAll gives 0x2 & 0x3 = 0x2 and still enters.
        if ((dirtyFlags & 0x3L) != 0) {

                // With no PopUp set, the content stays null and loadFitImage receives null.
                if (advertisement != null) {
                    // read advertisement.content
                    advertisementContent = advertisement.getContent();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.norlelio.pavilionbj.tools.BindingUtilsKt.loadFitImage(this.ivImage, advertisementContent);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): advertisement
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
