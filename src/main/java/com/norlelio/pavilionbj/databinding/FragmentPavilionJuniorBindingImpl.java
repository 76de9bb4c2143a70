/*
 * Concrete binding for the junior list layout. The static block describes a 10-slot array: the
 * root is at 0, the toolbar include fills slot 1, and ids map the other views to slots 2 through
 * 9. The constructor casts these slots into the parent's fields and registers the include. The
 * overridden invalidate, pending, lifecycle and execute methods each forward to the toolbar, so
 * the two bindings stay in step. The view model is only stored.
 */
package com.norlelio.pavilionbj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norlelio.pavilionbj.R;

public class FragmentPavilionJuniorBindingImpl extends FragmentPavilionJuniorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 10 is the array size; the include belongs under root index 0 and lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_red"},
            new int[] {1},
            new int[] {R.layout.toolbar_red});
        sViewsWithIds = new SparseIntArray();
        // Each id maps to the slot the constructor reads; for example, btn_add goes to 9 and is
        // cast to LoadingButton.
        sViewsWithIds.put(R.id.sr_layout, 2);
        sViewsWithIds.put(R.id.sv_parent, 3);
        sViewsWithIds.put(R.id.ib_benefit, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.iv_logo, 6);
        sViewsWithIds.put(R.id.iv_card, 7);
        sViewsWithIds.put(R.id.rv_juniors, 8);
        sViewsWithIds.put(R.id.btn_add, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPavilionJuniorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentPavilionJuniorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the toolbar, watched as field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.norlelio.pavilionbj.tools.LoadingButton) bindings[9]
            , (ToolbarRedBinding) bindings[1]
            , (ImageButton) bindings[4]
            , (ImageView) bindings[7]
            , (ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Registers the toolbar so that its changes arrive through onFieldChange as local field 0.
        setContainedBinding(this.iToolbar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit; the toolbar bit 0x1 and the model bit 0x2 are left
                // clear.
                mDirtyFlags = 0x4L;
        }
        // The include is invalidated as well, so it rebinds in the same pass.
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
        // Pending work inside the toolbar also counts as pending here.
        if (iToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 19 is the id the details binding passes to notifyPropertyChanged for its view model. Any
        // other id is refused with false.
        if (19 == variableId) {
            setViewModel((com.norlelio.pavilionbj.account.JuniorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.norlelio.pavilionbj.account.JuniorViewModel ViewModel) {
        // Only stores the model: no bit is set, no rebind is requested, and executeBindings reads
        // nothing from it.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so that LiveData inside the toolbar is observed with the same
        // lifecycle.
        iToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIToolbar((ToolbarRedBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIToolbar(ToolbarRedBinding iToolbar, int fieldId) {
        // Field 0 stands for a change to the whole included binding. It sets bit 0x1, and
        // returning true makes the base schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read, because no expression here depends on
            // them; only the toolbar is brought up to date.
            mDirtyFlags = 0;
        }
        executeBindingsOn(iToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): iToolbar
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
