/*
 * Implements the event detail binding: it reads the Event held in the view model's event LiveData,
 * fills the photo, title, venue, date range and HTML description, and drives the included toolbar
 * binding. Dirty bits in mDirtyFlags record what changed. setViewModel, LiveData changes, toolbar
 * changes and invalidateAll set bits and request a rebind, and executeBindings consumes them. Slot
 * 0 observes the event LiveData and slot 1 the toolbar binding, and onFieldChange maps their
 * callbacks to bits. Each pass of executeBindings ends by running the toolbar's own pending
 * bindings.
 */
package com.norlelio.pavilionbj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norlelio.pavilionbj.BR;
import com.norlelio.pavilionbj.R;
import com.norlelio.pavilionbj.home.EventDetailViewModel;

public class FragmentEventDetailBindingImpl extends FragmentEventDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 8 is the size of the bindings array. The toolbar_red include sits inside the root at
        // slot 0, and its binding is stored at slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_red"},
            new int[] {6},
            new int[] {com.norlelio.pavilionbj.R.layout.toolbar_red});
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the scroll view is found by id. Slots 1 to 5 carry binding expressions and are
        // located by their tags.
        sViewsWithIds.put(R.id.nsv_child, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    public FragmentEventDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentEventDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observer slots: the event LiveData (0) and the toolbar binding (1).
        super(bindingComponent, root, 2
            , (com.norlelio.pavilionbj.databinding.ToolbarRedBinding) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.webkit.WebView) bindings[5]
            );
        // Registers the toolbar as a child binding so it is bound together with this one.
        setContainedBinding(this.iToolbar);
        this.ivPhoto.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvTitle.setTag(null);
        this.tvVenue.setTag(null);
        this.wvText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone passes the 0xd mask, so all event views are refreshed on full
                // invalidation.
                mDirtyFlags = 0x8L;
        }
        // The toolbar keeps its own flags, so it must be invalidated separately.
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
        if (19 == variableId) {
            setViewModel((EventDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable EventDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in the 0xd mask, so a new view model re-reads the event and every event
            // view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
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
                return onChangeViewModelEvent((androidx.lifecycle.LiveData<com.norlelio.pavilionbj.models.Event>) object, fieldId);
            case 1 :
                // Toolbar changes set 0x2, which is outside the 0xd mask. They request a rebind
                // without re-reading the event, and executeBindingsOn then updates the toolbar.
                return onChangeIToolbar((com.norlelio.pavilionbj.databinding.ToolbarRedBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEvent(androidx.lifecycle.LiveData<com.norlelio.pavilionbj.models.Event> ViewModelEvent, int fieldId) {
        // Only BR._all notices mark the event dirty. Other field ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIToolbar(com.norlelio.pavilionbj.databinding.ToolbarRedBinding IToolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and zeroed under the lock, so changes arriving mid-bind set bits
            // for the next pass.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.norlelio.pavilionbj.models.Event> viewModelEvent = null;
        java.lang.String viewModelEventHtmlDescription = null;
        java.lang.String viewModelEventName = null;
        com.norlelio.pavilionbj.models.Event viewModelEventGetValue = null;
        java.lang.String viewModelEventFeaturedImage = null;
        java.lang.String viewModelEventLocation = null;
        java.util.Date viewModelEventEndDate = null;
        java.util.Date viewModelEventStartDate = null;
        com.norlelio.pavilionbj.home.EventDetailViewModel viewModel = mViewModel;

        // 0xd is 0x1 | 0x4 | 0x8: event value, view model or full invalidation. For example, flags
        // of 0x2 from a toolbar change give 0x2 & 0xd = 0, so this block is skipped.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.event
                    viewModelEvent = viewModel.getEvent();
                }
                // Also runs with a null LiveData, which drops the slot 0 observer of a replaced
                // view model.
                updateLiveDataRegistration(0, viewModelEvent);


                if (viewModelEvent != null) {
                    // read viewModel.event.getValue()
                    viewModelEventGetValue = viewModelEvent.getValue();
                }


                // With no Event value, all six fields stay null and are passed to the adapters as
                // null, for example setText with null.
                if (viewModelEventGetValue != null) {
                    // read viewModel.event.getValue().htmlDescription
                    viewModelEventHtmlDescription = viewModelEventGetValue.getHtmlDescription();
                    // read viewModel.event.getValue().name
                    viewModelEventName = viewModelEventGetValue.getName();
                    // read viewModel.event.getValue().featuredImage
                    viewModelEventFeaturedImage = viewModelEventGetValue.getFeaturedImage();
                    // read viewModel.event.getValue().location
                    viewModelEventLocation = viewModelEventGetValue.getLocation();
                    // read viewModel.event.getValue().endDate
                    viewModelEventEndDate = viewModelEventGetValue.getEndDate();
                    // read viewModel.event.getValue().startDate
                    viewModelEventStartDate = viewModelEventGetValue.getStartDate();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.norlelio.pavilionbj.tools.BindingUtilsKt.loadFitImage(this.ivPhoto, viewModelEventFeaturedImage);
            // Both dates go to one adapter, which sets the unnamed TextView from the pair.
            com.norlelio.pavilionbj.tools.BindingUtilsKt.setStartEndDate(this.mboundView3, viewModelEventStartDate, viewModelEventEndDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelEventName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVenue, viewModelEventLocation);
            com.norlelio.pavilionbj.tools.BindingUtilsKt.loadData(this.wvText, viewModelEventHtmlDescription);
        }
        // Runs outside the flag checks, so the toolbar's pending bindings are executed on every
        // pass of this binding.
        executeBindingsOn(iToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.event
        flag 1 (0x2L): iToolbar
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
