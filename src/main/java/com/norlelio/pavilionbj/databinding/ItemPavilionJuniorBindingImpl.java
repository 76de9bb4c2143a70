/*
 * Copies a SupplementaryMember's name and card number into the TextViews of a junior card.
 * setJunior stores the member, sets dirty bit 0x1 and schedules a rebind. executeBindings later
 * takes and clears the dirty bits and writes both texts. Every read and write of mDirtyFlags in
 * these methods holds this binding's monitor, so a setter and a binding pass never see
 * half-updated flags.
 */
package com.norlelio.pavilionbj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norlelio.pavilionbj.R;

/**
 * Binds the junior's name and card number into the item_pavilion_junior views. The adapter sets the gender icon and the expired state.
 */
public class ItemPavilionJuniorBindingImpl extends ItemPavilionJuniorBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The gender ImageView has no binding tag, so mapBindings finds it by its id and stores it
        // in slot 3. The other three of the four slots come from tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_gender, 3);
    }

    public ItemPavilionJuniorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemPavilionJuniorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Only the tagged views have their binding tags cleared. The gender icon was found by id,
        // so it is left alone.
        this.cvParent.setTag(null);
        this.tvCardNo.setTag(null);
        this.tvJuniorName.setTag(null);
        setRootTag(root);
        // Replaces the all-ones value from the field initializer with the full-rebind bit 0x2. The
        // first pass then runs even if setJunior is never called, and it writes null to both
        // texts.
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
        if (9 == variableId) {
            setJunior((com.norlelio.pavilionbj.models.SupplementaryMember) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setJunior(@Nullable com.norlelio.pavilionbj.models.SupplementaryMember Junior) {
        this.mJunior = Junior;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call passed a local field count of 0, so nothing inside the member is
        // observed. Later edits to its name or card number show only after setJunior is called
        // again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed in one locked step. A setJunior arriving during the
            // pass sets 0x1 again and triggers one more pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norlelio.pavilionbj.models.SupplementaryMember junior = mJunior;
        java.lang.String juniorName = null;
        java.lang.String juniorCardNo = null;

        // Mask 0x3 covers both bits. Right after construction the flags are 0x2, and 0x2 & 0x3 =
        // 2, so the texts are written. With both bits clear, every view write is skipped.
        if ((dirtyFlags & 0x3L) != 0) {

                if (junior != null) {
                    // read junior.name
                    juniorName = junior.getName();
                    // read junior.cardNo
                    juniorCardNo = junior.getCardNo();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCardNo, juniorCardNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvJuniorName, juniorName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): junior
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
