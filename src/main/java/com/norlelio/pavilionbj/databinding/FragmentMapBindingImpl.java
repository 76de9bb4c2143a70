/*
 * Keeps the map fragment's included start and stop panels in step with three LiveData values on
 * MapViewModel: the target shop, the source shop text and the navigation text. setViewModel, an
 * observed LiveData and invalidateAll each record bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits, rereads only the values whose bits are set
 * and pushes them into the nested bindings. Invalidation, pending checks, the lifecycle owner and
 * execution are all passed on to the two nested bindings, so the three rebind as a unit.
 */
package com.norlelio.pavilionbj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norlelio.pavilionbj.R;

public class FragmentMapBindingImpl extends FragmentMapBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 of the 13-entry bindings array is the root, and the two include tags named here
        // fill slots 1 and 2 as nested bindings of the given layouts.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0,
            new String[] {"extracted_map_start_container", "extracted_map_stop_container"},
            new int[] {1, 2},
            new int[] {R.layout.extracted_map_start_container,
                R.layout.extracted_map_stop_container});
        // Views that have ids but no bound values get fixed slots 3 to 12, which the private
        // constructor reads back by index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_map_container, 3);
        sViewsWithIds.put(R.id.ib_map_close, 4);
        sViewsWithIds.put(R.id.btn_search, 5);
        sViewsWithIds.put(R.id.cv_levels, 6);
        sViewsWithIds.put(R.id.btn_selected_level, 7);
        sViewsWithIds.put(R.id.cv_level_layout, 8);
        sViewsWithIds.put(R.id.llc_level_layout, 9);
        sViewsWithIds.put(R.id.ll_navigation_mode, 10);
        sViewsWithIds.put(R.id.ib_escalator, 11);
        sViewsWithIds.put(R.id.ib_elevator, 12);
    }

    // bits 0-4: observed fields, 0x20: view model, 0x40: full rebind
    private long mDirtyFlags = -1L;

    public FragmentMapBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated hierarchy once and returns the 13-entry array indexed as
        // the static block set up.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentMapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots that onFieldChange handles, ids 0 to 4. Each index
        // matches the static table: btn_search was put at 5, and bindings[5] is passed as
        // btnSearch.
        super(bindingComponent, root, 5
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (com.norlelio.pavilionbj.databinding.ExtractedMapStartContainerBinding) bindings[1]
            , (com.norlelio.pavilionbj.databinding.ExtractedMapStopContainerBinding) bindings[2]
            , (android.widget.ImageButton) bindings[12]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            );
        // Clears the root's tag; setRootTag afterwards records this binding on the root view.
        this.clParent.setTag(null);
        // Registers both included bindings as children of this one before the first invalidateAll,
        // which cascades to them.
        setContainedBinding(this.iGoLayout);
        setContainedBinding(this.iStopLayout);
        setRootTag(root);
        // Replaces the initial -1 with the full-rebind bit alone and schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is set before requestRebind so the scheduled pass sees a full rebind;
                // 0x40 passes every mask test in executeBindings (0x75, 0x61, 0x64, 0x70).
                mDirtyFlags = 0x40L;
        }
        iGoLayout.invalidateAll();
        iStopLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under the lock, and the children are asked only when this
            // binding has nothing pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (iGoLayout.hasPendingBindings()) {
            return true;
        }
        if (iStopLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 19 is the only variable this binding accepts; any other id changes nothing and
        // returns false so the caller knows it was not applied.
        if (19 == variableId) {
            setViewModel((com.norlelio.pavilionbj.map.MapViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.norlelio.pavilionbj.map.MapViewModel ViewModel) {
        // The field is written before the flag, and executeBindings reads mViewModel after taking
        // the flags, so a pass that sees bit 0x20 also sees the new model; that bit redoes all
        // three LiveData reads.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included bindings get the same owner as this one, since their own observation is
        // tied to it.
        super.setLifecycleOwner(lifecycleOwner);
        iGoLayout.setLifecycleOwner(lifecycleOwner);
        iStopLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each local field id to its dirty bit: 0 targetShop to 0x1, 1 the start binding to
        // 0x2, 2 sourceShopText to 0x4, 3 the stop binding to 0x8, and 4 navigationText to 0x10.
        // An unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTargetShop((androidx.lifecycle.LiveData<com.norlelio.pavilionbj.models.Location>) object, fieldId);
            case 1 :
                return onChangeIGoLayout((com.norlelio.pavilionbj.databinding.ExtractedMapStartContainerBinding) object, fieldId);
            case 2 :
                return onChangeViewModelSourceShopText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeIStopLayout((com.norlelio.pavilionbj.databinding.ExtractedMapStopContainerBinding) object, fieldId);
            case 4 :
                return onChangeViewModelNavigationText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTargetShop(androidx.lifecycle.LiveData<com.norlelio.pavilionbj.models.Location> ViewModelTargetShop, int fieldId) {
        // Only fieldId 0 marks the value dirty and returns true; any other property id from the
        // source is ignored. The handlers below follow the same rule.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIGoLayout(com.norlelio.pavilionbj.databinding.ExtractedMapStartContainerBinding IGoLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x2, like 0x8, lies outside the 0x75 mask, so a change reported by a
                        // nested binding causes no reread here; the pass then only runs
                        // executeBindingsOn for the children.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelSourceShopText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSourceShopText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIStopLayout(com.norlelio.pavilionbj.databinding.ExtractedMapStopContainerBinding IStopLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelNavigationText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNavigationText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and zeroed in one locked step, so a change that arrives mid-pass sets
        // fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNavigationText = null;
        com.norlelio.pavilionbj.models.Location viewModelTargetShopGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSourceShopText = null;
        java.lang.String sourceShopTextGetValue = null;
        com.norlelio.pavilionbj.map.MapViewModel viewModel = mViewModel;
        java.lang.String viewModelTargetShopGetTitle = null;
        java.lang.String viewModelNavigationTextGetValue = null;
        androidx.lifecycle.LiveData<com.norlelio.pavilionbj.models.Location> viewModelTargetShop = null;

        // 0x75 is the union of the three branch masks below. Each of those masks combines one
        // LiveData bit with the view-model and full-rebind bits, for example 0x61 = 0x40 | 0x20 |
        // 0x1 for targetShop.
        if ((dirtyFlags & 0x75L) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                    // With a null view model every read below stays null, so the panels receive
                    // null values instead of the code failing.
                    if (viewModel != null) {
                        // read viewModel.targetShop
                        viewModelTargetShop = viewModel.getTargetShop();
                    }
                    // Points observation slot 0 at whatever LiveData the current model returns,
                    // dropping the previous one; a null argument leaves the slot unobserved.
                    updateLiveDataRegistration(0, viewModelTargetShop);

                    if (viewModelTargetShop != null) {
                        // read viewModel.targetShop.getValue()
                        viewModelTargetShopGetValue = viewModelTargetShop.getValue();
                    }
                    // The title comes from the same Location value, so the start panel gets the
                    // whole object and the stop panel only its title.
                    if (viewModelTargetShopGetValue != null) {
                        // read viewModel.targetShop.getValue().getTitle()
                        viewModelTargetShopGetTitle = viewModelTargetShopGetValue.getTitle();
                    }
            }
            // Example: if only sourceShopText emits, the flags are 0x4. Since 0x4 & 0x61 and 0x4 &
            // 0x70 are both 0, only this branch and the setSourceShop call below run.
            if ((dirtyFlags & 0x64L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.sourceShopText
                        viewModelSourceShopText = viewModel.getSourceShopText();
                    }
                    updateLiveDataRegistration(2, viewModelSourceShopText);

                    if (viewModelSourceShopText != null) {
                        // read viewModel.sourceShopText.getValue()
                        sourceShopTextGetValue = viewModelSourceShopText.getValue();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.navigationText
                        viewModelNavigationText = viewModel.getNavigationText();
                    }
                    updateLiveDataRegistration(4, viewModelNavigationText);

                    if (viewModelNavigationText != null) {
                        // read viewModel.navigationText.getValue()
                        viewModelNavigationTextGetValue = viewModelNavigationText.getValue();
                    }
            }
        }
        // The setters use the same masks as the reads, so each one gets a value read in this pass,
        // never the null initial value of a skipped branch.
        if ((dirtyFlags & 0x61L) != 0) {
                this.iGoLayout.setShop(viewModelTargetShopGetValue);
                this.iStopLayout.setTargetShop(viewModelTargetShopGetTitle);
        }
        if ((dirtyFlags & 0x64L) != 0) {
                this.iStopLayout.setSourceShop(sourceShopTextGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {
                this.iStopLayout.setTime(viewModelNavigationTextGetValue);
        }
        // Children run after their variables are set, so the values pushed above show up in this
        // same pass.
        executeBindingsOn(iGoLayout);
        executeBindingsOn(iStopLayout);
    }
}
