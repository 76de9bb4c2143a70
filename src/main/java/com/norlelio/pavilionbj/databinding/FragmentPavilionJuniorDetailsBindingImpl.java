/*
 * Concrete binding for the junior details form: it fills the date, gender and name fields from the
 * view model's LiveData and writes typed names back. The constructor maps an 8-slot array, clears
 * the tags on the bound views, registers the toolbar include and calls invalidateAll. setViewModel
 * and the LiveData observers set bits in mDirtyFlags. executeBindings snapshots and clears those
 * bits under the lock, then re-reads only the marked properties, re-registers their observers and
 * pushes the values to the views. The etName listener works in the opposite direction, from the
 * view into viewModel.name.
 */
package com.norlelio.pavilionbj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norlelio.pavilionbj.R;

public class FragmentPavilionJuniorDetailsBindingImpl extends FragmentPavilionJuniorDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 8 slots: root at 0, the three edit texts at 1 to 3, the toolbar include at 4, and ids
        // for 5 to 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_red"},
            new int[] {4},
            new int[] {R.layout.toolbar_red});
        // Only views without expressions are found by id; the edit texts in slots 1 to 3 are found
        // through their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 5);
        sViewsWithIds.put(R.id.nsv_child, 6);
        sViewsWithIds.put(R.id.btn_submit, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads mViewModel into a local once. If the model or its name LiveData is null, the typed
        // text is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.name.value
            //         is viewModel.name.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etName);
            // localize variables for thread safety
            // viewModel
            com.norlelio.pavilionbj.account.JuniorDetailsViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.name
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelName = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelName = viewModel.getName();
                // viewModel.name != null
                boolean viewModelNameJavaLangObjectNull = false;
                viewModelNameJavaLangObjectNull = (viewModelName) != (null);
                if (viewModelNameJavaLangObjectNull) {




                    // setValue must run on the main thread; text watcher callbacks are delivered
                    // there. If name is being observed, this value sets bit 0x4, and the next pass
                    // writes the same text back to etName.
                    viewModelName.setValue((java.lang.String) (((java.lang.String) callbackArg_0)));
                }
            }
        }
    };

    public FragmentPavilionJuniorDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentPavilionJuniorDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields: date 0, gender 1, name 2 and toolbar 3, matching the onFieldChange
        // cases.
        super(bindingComponent, root, 4
            , (com.norlelio.pavilionbj.tools.LoadingButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (ToolbarRedBinding) bindings[4]
            , (ImageView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            );
        // Clears the tags that let the mapping step find these three views.
        this.etDate.setTag(null);
        this.etGender.setTag(null);
        this.etName.setTag(null);
        setContainedBinding(this.iToolbar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 marks a full rebind. It is in every mask in executeBindings, so all three
                // fields refresh, and it is the only bit that installs the etName watcher.
                mDirtyFlags = 0x20L;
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
        // Pending work inside the toolbar also counts as pending here.
        if (iToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 19 is the id that setViewModel notifies below; any other id returns false.
        if (19 == variableId) {
            setViewModel((com.norlelio.pavilionbj.account.JuniorDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.norlelio.pavilionbj.account.JuniorDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in the date, gender and name masks, so a new model refreshes all three
            // fields and re-registers their observers, but does not reinstall the watcher.
            mDirtyFlags |= 0x10L;
        }
        // Tells this binding's property listeners that id 19 changed.
        notifyPropertyChanged(19);
        // Schedules executeBindings rather than running it immediately.
        super.requestRebind();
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
        // Slots match the updateLiveDataRegistration calls (0 date, 1 gender, 2 name); slot 3 is
        // the toolbar registered in the constructor.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDate((androidx.lifecycle.MutableLiveData<java.util.Date>) object, fieldId);
            case 1 :
                return onChangeViewModelGender((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeIToolbar((ToolbarRedBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDate(androidx.lifecycle.MutableLiveData<java.util.Date> ViewModelDate, int fieldId) {
        // Each handler sets only its own bit, for example 0x1 for date, so the next pass re-reads
        // just that property; returning true schedules the rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGender(androidx.lifecycle.LiveData<java.lang.String> ViewModelGender, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIToolbar(ToolbarRedBinding iToolbar, int fieldId) {
        // Sets 0x8, which no mask in executeBindings tests; the toolbar is refreshed by
        // executeBindingsOn instead.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under the lock, so a change arriving during the pass sets
            // fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.Date viewModelDateGetValue = null;
        java.lang.String viewModelGenderGetValue = null;
        java.lang.String viewModelNameGetValue = null;
        // The model is read once, so every read in this pass uses the same instance even if
        // setViewModel runs meanwhile.
        com.norlelio.pavilionbj.account.JuniorDetailsViewModel viewModel = mViewModel;

        // 0x37 is the sum of 0x1, 0x2, 0x4, 0x10 and 0x20. A pass with only the toolbar bit 0x8
        // skips every read.
        if ((dirtyFlags & 0x37L) != 0) {


            // For example, after a gender change the flags are 0x2, and 0x2 & 0x31 is 0, so the
            // date is neither read nor re-registered.
            if ((dirtyFlags & 0x31L) != 0) {
                androidx.lifecycle.MutableLiveData<java.util.Date> viewModelDate = null;
                if (viewModel != null) {
                    // read viewModel.date
                    viewModelDate = viewModel.getDate();
                }
                // Re-registers slot 0 on the current LiveData, which drops the observer on an old
                // one when the model changed. With no model, null is registered.
                updateLiveDataRegistration(0, viewModelDate);


                // A missing LiveData leaves the value null, and that null is passed on to the view
                // below.
                if (viewModelDate != null) {
                    // read viewModel.date.value
                    viewModelDateGetValue = viewModelDate.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelGender = null;
                if (viewModel != null) {
                    // read viewModel.gender
                    viewModelGender = viewModel.getGender();
                }
                // Gender is held as a read-only LiveData, and no listener writes etGender back to
                // it.
                updateLiveDataRegistration(1, viewModelGender);


                if (viewModelGender != null) {
                    // read viewModel.gender.value
                    viewModelGenderGetValue = viewModelGender.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelName = null;
                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }
                // Slot 2 must track the current name LiveData, or edits stored through the
                // listener would not set bit 0x4.
                updateLiveDataRegistration(2, viewModelName);


                if (viewModelName != null) {
                    // read viewModel.name.value
                    viewModelNameGetValue = viewModelName.getValue();
                }
            }
        }
        // Uses the same mask as the read, so the view is written only when the value was just
        // re-read.
        if ((dirtyFlags & 0x31L) != 0) {

            com.norlelio.pavilionbj.tools.BindingUtilsKt.setDate(this.etDate, viewModelDateGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etGender, viewModelGenderGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Name flows both ways: it is written to the view here and read back by the listener
            // above, both through viewModel.name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, viewModelNameGetValue);
        }
        // Only a full rebind installs the watcher. A later model change needs no reinstall,
        // because the listener reads mViewModel each time it runs.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNameandroidTextAttrChanged);
        }
        // The toolbar is rebound last, after this layout's own views.
        executeBindingsOn(iToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.date
        flag 1 (0x2L): viewModel.gender
        flag 2 (0x4L): viewModel.name
        flag 3 (0x8L): iToolbar
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
