/*
 * Keeps the fragment_redeem views in step with a RedeemViewModel. The image LiveData is loaded
 * into ivPhoto, the voucher's title is shown in tvTitle, and the code MutableLiveData is shown in
 * etCode with two-way binding. Edits in etCode flow back through codeAttrChanged into the view
 * model's code, and that LiveData change then sets dirty bit 0x4 for a rebind. Model, LiveData and
 * toolbar changes set bits in mDirtyFlags, and executeBindings clears them and updates only the
 * affected views. The background image and the text watcher are set up only on a pass that carries
 * the initial-binding bit 0x20.
 */
package com.norlelio.pavilionbj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norlelio.pavilionbj.R;

public class FragmentRedeemBindingImpl extends FragmentRedeemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 11 equals the number of binding slots filled in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_red"},
            new int[] {5},
            new int[] {com.norlelio.pavilionbj.R.layout.toolbar_red});
        // These views have ids but no expressions; they take slots 6 to 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nsv_child, 6);
        sViewsWithIds.put(R.id.cv_scan_qr, 7);
        sViewsWithIds.put(R.id.tv_enter_code, 8);
        sViewsWithIds.put(R.id.vg_enter_code, 9);
        sViewsWithIds.put(R.id.btn_submit, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * ivBackground and etCode are bound by expression but are not fields of the superclass, so
     * they are held privately here.
     */
    @NonNull
    private final android.widget.ImageView ivBackground;
    @NonNull
    private final android.widget.EditText etCode;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener codeAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.code.value
            //         is viewModel.code.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCode);
            // viewModel.code != null
            boolean viewModelCodeJavaLangObjectNull = false;
            // viewModel
            com.norlelio.pavilionbj.wallet.RedeemViewModel viewModel = mViewModel;
            // viewModel.code
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCode = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // Both null checks guard the write-back, so typing before a model is set does not
            // throw.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCode = viewModel.getCode();

                viewModelCodeJavaLangObjectNull = (viewModelCode) != (null);
                if (viewModelCodeJavaLangObjectNull) {




                    // setValue is LiveData's main-thread setter; this listener is driven by the
                    // text watcher installed on etCode.
                    viewModelCode.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    public FragmentRedeemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // Slots in the 11-entry array: 0 is the root, 1 the background, 2 the photo, 3 the title,
        // 4 the code field, 5 the toolbar and 6 to 10 the id-only views.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 11, sIncludes, sViewsWithIds));
    }
    private FragmentRedeemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 4 covers the image (0), voucher (1) and code (2) LiveData and the toolbar (3).
        super(bindingComponent, root, 4
            , (com.norlelio.pavilionbj.tools.LoadingButton) bindings[10]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (com.norlelio.pavilionbj.databinding.ToolbarRedBinding) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            );
        setContainedBinding(this.iToolbar);
        this.ivPhoto.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivBackground = (android.widget.ImageView) bindings[1];
        this.ivBackground.setTag(null);
        this.etCode = (android.widget.EditText) bindings[4];
        // Clears the tags on the views that mapBindings located.
        this.etCode.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 alone matches every branch in executeBindings, including the one-time
                // branch that sets the background and installs the watcher.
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
        if (iToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 19 is the viewModel variable id; other ids are not handled and return false.
        if (19 == variableId) {
            setViewModel((com.norlelio.pavilionbj.wallet.RedeemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 makes the next pass fetch and re-register all three LiveData from the new model,
     * but it does not reinstall the watcher, which needs 0x20.
     */
    public void setViewModel(@Nullable com.norlelio.pavilionbj.wallet.RedeemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same lifecycle owner so its own LiveData is observed too.
        iToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps the registration slot to its dirty bit: 0 to 0x1 (image), 1 to 0x2 (voucher), 2 to
        // 0x4 (code), 3 to 0x8 (toolbar).
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelImage((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelVoucher((androidx.lifecycle.LiveData<com.norlelio.pavilionbj.models.Voucher>) object, fieldId);
            case 2 :
                return onChangeViewModelCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeIToolbar((com.norlelio.pavilionbj.databinding.ToolbarRedBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelImage(androidx.lifecycle.LiveData<java.lang.String> ViewModelImage, int fieldId) {
        // Only field id 0 is treated as a change; other ids return false without setting a bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVoucher(androidx.lifecycle.LiveData<com.norlelio.pavilionbj.models.Voucher> ViewModelVoucher, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIToolbar(com.norlelio.pavilionbj.databinding.ToolbarRedBinding IToolbar, int fieldId) {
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
        // The flags are copied and zeroed under the lock so that changes made during this pass are
        // queued for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelImageGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelImage = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCode = null;
        java.lang.String viewModelVoucherGetValueTitle = null;
        java.lang.String viewModelCodeGetValue = null;
        com.norlelio.pavilionbj.models.Voucher viewModelVoucherGetValue = null;
        com.norlelio.pavilionbj.wallet.RedeemViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.norlelio.pavilionbj.models.Voucher> viewModelVoucher = null;

        // A pass that carries only the toolbar bit 0x8 skips all LiveData reads.
        if ((dirtyFlags & 0x37L) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    // read viewModel != null ? viewModel.image : null
                    viewModelImage = ((viewModel != null) ? viewModel.getImage() : null);

                    // Re-points the slot 0 observer at the current image LiveData, so later
                    // changes set bit 0x1.
                    updateLiveDataRegistration(0, viewModelImage);


                    if (viewModelImage != null) {
                        // read viewModel.image.getValue()
                        viewModelImageGetValue = viewModelImage.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    // read viewModel != null ? viewModel.voucher : null
                    viewModelVoucher = ((viewModel != null) ? viewModel.getVoucher() : null);

                    updateLiveDataRegistration(1, viewModelVoucher);


                    if (viewModelVoucher != null) {
                        // read viewModel.voucher.getValue()
                        viewModelVoucherGetValue = viewModelVoucher.getValue();
                    }


                    // A null voucher leaves the title null, and tvTitle is then cleared.
                    if (viewModelVoucherGetValue != null) {
                        // read viewModel.voucher.getValue().title
                        viewModelVoucherGetValueTitle = viewModelVoucherGetValue.getTitle();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    // read viewModel != null ? viewModel.code : null
                    viewModelCode = ((viewModel != null) ? viewModel.getCode() : null);

                    // Keeps the code LiveData observed, so a value set by codeAttrChanged or by
                    // the model comes back as bit 0x4.
                    updateLiveDataRegistration(2, viewModelCode);


                    if (viewModelCode != null) {
                        // read viewModel.code.getValue()
                        viewModelCodeGetValue = viewModelCode.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            com.norlelio.pavilionbj.tools.BindingUtilsKt.loadImage(this.ivPhoto, viewModelImageGetValue);
        }
        // This runs only when bit 0x20 is set, which happens on the constructor's invalidateAll or
        // a later invalidateAll. It loads the fixed background drawable and installs the watcher
        // once instead of on every model change.
        if ((dirtyFlags & 0x20L) != 0) {

            com.norlelio.pavilionbj.tools.BindingUtilsKt.loadFitImage(this.ivBackground, R.drawable.im_beige_prism);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, codeAttrChanged);
        }
        // For example, when the user types, code is set, bit 0x4 is raised and the next pass runs
        // only this branch and the toolbar step.
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, viewModelCodeGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Only voucher changes (0x2) or a new model or a full bind update the title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelVoucherGetValueTitle);
        }
        // Runs the included toolbar's pending bindings after this binding's own views.
        executeBindingsOn(iToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.image
        flag 1 (0x2L): viewModel.voucher
        flag 2 (0x4L): viewModel.code
        flag 3 (0x8L): iToolbar
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): initial binding
    flag mapping end*/
}
