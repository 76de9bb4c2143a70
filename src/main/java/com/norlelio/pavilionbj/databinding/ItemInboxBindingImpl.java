/*
 * Fills an inbox row with the message's image link, subject and message text. setInbox, or
 * setVariable with id 8, stores the Inbox and sets dirty bit 0x1; invalidateAll sets 0x2.
 * executeBindings swaps the bits out under the lock and, if either is set, reads the three values
 * and writes them to ivThumbnail, tvTitle and tvMessage. The placeholder image and tvDate are only
 * looked up here and are left to other code.
 */
package com.norlelio.pavilionbj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norlelio.pavilionbj.R;

/**
 * Binds an Inbox message to item_inbox: thumbnail, subject and the message as plain text.
 */
public class ItemInboxBindingImpl extends ItemInboxBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These two views have no binding expression, so they are found by id into slots 4 and 5
        // rather than by tag.
        sViewsWithIds.put(R.id.iv_thumbnail_placeholder, 4);
        sViewsWithIds.put(R.id.tv_date, 5);
    }
    // views

    public ItemInboxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order differs from parameter order: slot 1 is the thumbnail, 2 the title, 3 the
     * message, 4 the placeholder and 5 the date. The casts pick the right slot for each field.
     */
    private ItemInboxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Only the four tagged views are cleared; the two views found by id had no tag to drop.
        this.cvParent.setTag(null);
        this.ivThumbnail.setTag(null);
        this.tvMessage.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so the all-ones start value is replaced and the
                // first pass sees only 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This reads true from construction until the first executeBindings, and again after
            // any setInbox.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 8 is the only accepted id; any other returns false with nothing stored.
        if (8 == variableId) {
            setInbox((com.norlelio.pavilionbj.models.Inbox) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInbox(@Nullable com.norlelio.pavilionbj.models.Inbox Inbox) {
        this.mInbox = Inbox;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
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
            // Clearing within the lock means a setInbox made during this pass raises a fresh bit
            // and another rebind.
            mDirtyFlags = 0;
        }
        java.lang.String inboxInAppImageLink = null;
        java.lang.String inboxInAppSubject = null;
        java.lang.String inboxInAppMessageString = null;
        // mInbox is read once into a local, so every getter below reads the same object even if
        // setInbox runs meanwhile.
        com.norlelio.pavilionbj.models.Inbox inbox = mInbox;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null inbox all three values stay null, so the row's texts are emptied and
                // loadFitImage receives null.
                if (inbox != null) {
                    // read inbox.inAppImageLink
                    inboxInAppImageLink = inbox.getInAppImageLink();
                    // read inbox.inAppSubject
                    inboxInAppSubject = inbox.getInAppSubject();
                    // read inbox.inAppMessageString
                    inboxInAppMessageString = inbox.getInAppMessageString();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.norlelio.pavilionbj.tools.BindingUtilsKt.loadFitImage(this.ivThumbnail, inboxInAppImageLink);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessage, inboxInAppMessageString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, inboxInAppSubject);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inbox
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
