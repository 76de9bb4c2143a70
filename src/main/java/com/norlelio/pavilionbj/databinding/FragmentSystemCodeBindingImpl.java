/*
 * Concrete binding for the system-code layout. The constructor maps the inflated views into a
 * four-slot array holding the root, the image view, the included toolbar and the list, stores
 * them, and calls invalidateAll. The layout has no variables. Its one expression loads a fixed
 * drawable into the image, and that happens only when the full-refresh bit 0x2 is set. A toolbar
 * change sets bit 0x1, which leads only to the toolbar's own bindings being run.
 */
package com.norlelio.pavilionbj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norlelio.pavilionbj.R;

public class FragmentSystemCodeBindingImpl extends FragmentSystemCodeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root (slot 0) includes toolbar_red at slot 2 of the four-entry array; the list is
        // found by id at slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_red"},
            new int[] {2},
            new int[] {R.layout.toolbar_red});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_system_codes, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public FragmentSystemCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentSystemCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: field 0 is the included toolbar, matching onFieldChange.
        super(bindingComponent, root, 1
            , (com.norlelio.pavilionbj.databinding.ToolbarRedBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        setContainedBinding(this.iToolbar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit; iToolbar.invalidateAll covers the toolbar's own
                // state.
                mDirtyFlags = 0x2L;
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
            return variableSet;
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
                return onChangeIToolbar((com.norlelio.pavilionbj.databinding.ToolbarRedBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIToolbar(com.norlelio.pavilionbj.databinding.ToolbarRedBinding IToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 is never tested in executeBindings, so a toolbar change does not reload
                    // the image.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared together under the lock, so a change made during this pass
        // is kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after the constructor's invalidateAll, dirtyFlags is 0x2 and the drawable is
        // loaded. A later toolbar-only change gives 0x1, 0x1 & 0x2 is 0, and the image is left as
        // it is.
        if ((dirtyFlags & 0x2L) != 0) {

            com.norlelio.pavilionbj.tools.BindingUtilsKt.loadFitImage(this.mboundView1, R.drawable.im_beige_prism);
        }
        executeBindingsOn(iToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): iToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
