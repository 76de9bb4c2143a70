/*
 * Concrete binding for fragment_inbox_detail that copies an Inbox message from the view model's
 * LiveData into an image, a date text, a title and a WebView. The constructor finds the views and
 * the included toolbar binding, clears the expression tags and requests a first pass.
 * setViewModel, a LiveData change and invalidateAll each set a dirty bit, and executeBindings
 * reads the LiveData's current value and pushes its fields through the binding adapters.
 * executeBindings also registers the LiveData observer. The toolbar binding is invalidated,
 * observed and executed together with this one.
 */
package com.norlelio.pavilionbj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norlelio.pavilionbj.R;
import com.norlelio.pavilionbj.home.InboxDetailViewModel;

public class FragmentInboxDetailBindingImpl extends FragmentInboxDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots in total; the toolbar_red layout included at the root, slot 0, takes slot 5
        // and is bound as a child binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_red"},
            new int[] {5},
            new int[] {R.layout.toolbar_red});
        sViewsWithIds = new android.util.SparseIntArray();
        // Only these two ids are looked up by id; slots 1 to 4 hold the views with expressions and
        // are found through their tags.
        sViewsWithIds.put(R.id.nsv_child, 6);
        sViewsWithIds.put(R.id.btn_find_out_more, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    public FragmentInboxDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentInboxDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed: field 0 is the toolbar binding and field 1 is the view
        // model's inboxMessage LiveData.
        super(bindingComponent, root, 2
            , (com.norlelio.pavilionbj.tools.LoadingButton) bindings[7]
            , (ToolbarRedBinding) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.webkit.WebView) bindings[4]
            );
        this.ivPhoto.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvTitle.setTag(null);
        this.wvText.setTag(null);
        // Registers the toolbar as a child so that its property changes reach onChangeIToolbar.
        setContainedBinding(this.iToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the invalidate-all bit; it is inside the 0xe mask, so the next pass
                // rebinds every view here.
                mDirtyFlags = 0x8L;
        }
        // The toolbar is invalidated as well, so the same pass refreshes it.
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
        // Pending work in the toolbar counts too, since executeBindings runs its pass.
        if (iToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 19: id of the viewModel variable
        if (19 == variableId) {
            setViewModel((com.norlelio.pavilionbj.home.InboxDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable InboxDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 marks the view model itself as changed; the next pass reads inboxMessage
            // from the new instance.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that property 19, the view model, has changed.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is forwarded so that LiveData expressions inside the toolbar follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        iToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIToolbar((ToolbarRedBinding) object, fieldId);
            case 1 :
                return onChangeViewModelInboxMessage((androidx.lifecycle.LiveData<com.norlelio.pavilionbj.models.Inbox>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIToolbar(ToolbarRedBinding iToolbar, int fieldId) {
        // 0: change of any property
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInboxMessage(androidx.lifecycle.LiveData<com.norlelio.pavilionbj.models.Inbox> ViewModelInboxMessage, int fieldId) {
        // Fires when the observed LiveData emits, so a new message rebinds all four views.
        if (fieldId == 0) {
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
            mDirtyFlags = 0;
        }
        java.lang.String viewModelInboxMessageInAppSubject = null;
        java.lang.String viewModelInboxMessageInAppMessage = null;
        java.util.Date viewModelInboxMessageSentOn = null;
        java.lang.String viewModelInboxMessageInAppImageLink = null;
        com.norlelio.pavilionbj.home.InboxDetailViewModel viewModel = mViewModel;
        com.norlelio.pavilionbj.models.Inbox viewModelInboxMessageValue = null;
        androidx.lifecycle.LiveData<com.norlelio.pavilionbj.models.Inbox> viewModelInboxMessage = null;

        // Mask 0xe covers inboxMessage (0x2), viewModel (0x4) and invalidate-all (0x8); for
        // example, setViewModel gives 0x4 and 0x4 & 0xe is 0x4, so the message is read again.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.inboxMessage
                    viewModelInboxMessage = viewModel.getInboxMessage();
                }
                // Moves the observer from any previous LiveData to this one; if the view model or
                // its LiveData is null, the observer is removed.
                updateLiveDataRegistration(1, viewModelInboxMessage);


                if (viewModelInboxMessage != null) {
                    // read viewModel.inboxMessage.getValue()
                    viewModelInboxMessageValue = viewModelInboxMessage.getValue();
                }

                // If the LiveData holds no value yet, all four fields stay null and the adapters
                // receive null, which affects the image, the date, the title and the WebView.
                if (viewModelInboxMessageValue != null) {
                    // read viewModel.inboxMessage.getValue().inAppSubject
                    viewModelInboxMessageInAppSubject = viewModelInboxMessageValue.getInAppSubject();
                    // read viewModel.inboxMessage.getValue().inAppMessage
                    viewModelInboxMessageInAppMessage = viewModelInboxMessageValue.getInAppMessage();
                    // read viewModel.inboxMessage.getValue().sentOn
                    viewModelInboxMessageSentOn = viewModelInboxMessageValue.getSentOn();
                    // read viewModel.inboxMessage.getValue().inAppImageLink
                    viewModelInboxMessageInAppImageLink = viewModelInboxMessageValue.getInAppImageLink();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            com.norlelio.pavilionbj.tools.BindingUtilsKt.loadImage(this.ivPhoto, viewModelInboxMessageInAppImageLink);
            com.norlelio.pavilionbj.tools.BindingUtilsKt.setDate(this.mboundView3, viewModelInboxMessageSentOn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelInboxMessageInAppSubject);
            com.norlelio.pavilionbj.tools.BindingUtilsKt.loadData(this.wvText, viewModelInboxMessageInAppMessage);
        }
        // Runs the toolbar's own pending work after this binding's views have been updated.
        executeBindingsOn(iToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): iToolbar
        flag 1 (0x2L): viewModel.inboxMessage
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
