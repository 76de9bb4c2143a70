/*
 * Binds the scan-receipt screen's layout to a ScanReceiptViewModel. Seven LiveData values flow
 * into the form fields and two image views, and text typed into the amount, first-digits and
 * last-digits fields flows back into the matching MutableLiveData. One long bitmask, mDirtyFlags,
 * is shared under the object's lock and records what changed: setters and LiveData callbacks set
 * bits and request a rebind, and executeBindings takes and clears the mask, then refreshes only
 * the views whose bits are set. The included toolbar binding is invalidated, queried, given the
 * lifecycle owner and executed along with this one.
 */
package com.norlelio.pavilionbj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.norlelio.pavilionbj.R;

/**
 * Dirty bit layout: 0x1 transactionType, 0x2 lastDigits, 0x4 amount, 0x8 firstDigits, 0x10 date,
 * 0x20 receiptImage and 0x40 shopName, which match local field ids 0 to 6; then 0x80 the toolbar,
 * 0x100 the view model itself and 0x200 a full rebind. mDirtyFlags starts at -1, so every bit is
 * set until the constructor's invalidateAll replaces it with 0x200.
 */
public class FragmentScanReceiptBindingImpl extends FragmentScanReceiptBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The binding array has 25 slots, and the root in slot 0 includes the toolbar_red layout,
        // whose binding lands in slot 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_red"},
            new int[] {9},
            new int[] {R.layout.toolbar_red});
        // Slots 10 to 24 go to views found by id. Slots 1 to 8 are the views with binding
        // expressions, which are found without this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ib_help, 10);
        sViewsWithIds.put(R.id.cv_guide, 11);
        sViewsWithIds.put(R.id.ll_msg, 12);
        sViewsWithIds.put(R.id.tv_see_full_requirements, 13);
        sViewsWithIds.put(R.id.ib_close, 14);
        sViewsWithIds.put(R.id.tv_title, 15);
        sViewsWithIds.put(R.id.tv_payment_type, 16);
        sViewsWithIds.put(R.id.tv_first_digits, 17);
        sViewsWithIds.put(R.id.tv_last_digits, 18);
        sViewsWithIds.put(R.id.tv_amount_hint, 19);
        sViewsWithIds.put(R.id.ll_upload_receipt, 20);
        sViewsWithIds.put(R.id.btn_receipt_camera, 21);
        sViewsWithIds.put(R.id.btn_receipt_gallery, 22);
        sViewsWithIds.put(R.id.tv_receipt_hint, 23);
        sViewsWithIds.put(R.id.btn_submit, 24);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * These image views have binding expressions but no id, so they are held only here and are not
     * among the base class's fields.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView8;
    // Inverse Binding Event Handlers
    private InverseBindingListener etAmountandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when etAmount's text changes and copies the current text into viewModel.amount. If
        // the view model or its amount LiveData is null, the edit is dropped. When the new value
        // comes back through bit 0x4, TextViewBindingAdapter.setText leaves the field alone if the
        // text is unchanged, so the round trip does not rewrite what the user is typing.
        @Override
        public void onChange() {
            // Inverse of viewModel.amount.getValue()
            //         is viewModel.amount.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAmount);
            // localize variables for thread safety
            // viewModel
            com.norlelio.pavilionbj.account.ScanReceiptViewModel viewModel = mViewModel;
            // viewModel.amount
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAmount = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.amount != null
            boolean viewModelAmountJavaLangObjectNull = false;



            // mViewModel was read once into a local above, so the null check and the getAmount
            // call see the same object even if setViewModel runs meanwhile.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAmount = viewModel.getAmount();

                viewModelAmountJavaLangObjectNull = (viewModelAmount) != (null);
                if (viewModelAmountJavaLangObjectNull) {




                    viewModelAmount.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener etFirstDigitsandroidTextAttrChanged = new InverseBindingListener() {
        // Same write-back as the amount listener, for etFirstDigits into viewModel.firstDigits; a
        // null view model or LiveData drops the edit.
        @Override
        public void onChange() {
            // Inverse of viewModel.firstDigits.getValue()
            //         is viewModel.firstDigits.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etFirstDigits);
            // localize variables for thread safety
            // viewModel.firstDigits != null
            boolean viewModelFirstDigitsJavaLangObjectNull = false;
            // viewModel.firstDigits
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFirstDigits = null;
            // viewModel
            com.norlelio.pavilionbj.account.ScanReceiptViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelFirstDigits = viewModel.getFirstDigits();

                viewModelFirstDigitsJavaLangObjectNull = (viewModelFirstDigits) != (null);
                if (viewModelFirstDigitsJavaLangObjectNull) {




                    viewModelFirstDigits.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener etLastDigitsandroidTextAttrChanged = new InverseBindingListener() {
        // Same write-back as the amount listener, for etLastDigits into viewModel.lastDigits.
        @Override
        public void onChange() {
            // Inverse of viewModel.lastDigits.getValue()
            //         is viewModel.lastDigits.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etLastDigits);
            // localize variables for thread safety
            // viewModel
            com.norlelio.pavilionbj.account.ScanReceiptViewModel viewModel = mViewModel;
            // viewModel.lastDigits != null
            boolean viewModelLastDigitsJavaLangObjectNull = false;
            // viewModel.lastDigits
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLastDigits = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelLastDigits = viewModel.getLastDigits();

                viewModelLastDigitsJavaLangObjectNull = (viewModelLastDigits) != (null);
                if (viewModelLastDigitsJavaLangObjectNull) {




                    viewModelLastDigits.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    // State
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and fills a 25-slot array, using sIncludes for the toolbar
     * and sViewsWithIds for the id-only views.
     */
    public FragmentScanReceiptBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentScanReceiptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the local field count, matching ids 0 to 7 handled in onFieldChange. The array
        // slots are passed in the order the base class constructor expects, so each cast must
        // match the view type at that slot.
        super(bindingComponent, root, 8
            , (androidx.appcompat.widget.AppCompatButton) bindings[21]
            , (androidx.appcompat.widget.AppCompatButton) bindings[22]
            , (com.norlelio.pavilionbj.tools.LoadingButton) bindings[24]
            , (com.google.android.material.card.MaterialCardView) bindings[11]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (com.norlelio.pavilionbj.databinding.ToolbarRedBinding) bindings[9]
            , (android.widget.ImageButton) bindings[14]
            , (android.widget.ImageButton) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            );
        // Clears the tags that were used to locate these bound views.
        this.etAmount.setTag(null);
        this.etDate.setTag(null);
        this.etFirstDigits.setTag(null);
        this.etLastDigits.setTag(null);
        this.etPaymentType.setTag(null);
        this.etStoreName.setTag(null);
        // Registers the included toolbar binding as a child of this one.
        setContainedBinding(this.iToolbar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        // Tags the root view with this binding so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // Runs last, after every field is assigned, so the first executeBindings pass reads all
        // values and installs the text watchers.
        invalidateAll();
    }

    /**
     * Assigns 0x200 rather than OR-ing it in. That bit alone passes every mask in executeBindings,
     * so all seven values are re-read, the three text watchers are attached and the fixed image is
     * loaded.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        iToolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any bit is set here, including the toolbar bit 0x80, or if the
     * toolbar binding itself has unexecuted changes.
     */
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

    /**
     * Returns false for any id other than the view model's, telling the caller this layout has no
     * such variable; the cast throws if the object is not a ScanReceiptViewModel.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 19: viewModel
        if (19 == variableId) {
            setViewModel((com.norlelio.pavilionbj.account.ScanReceiptViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x100 is in every read mask, so the next pass re-reads and re-registers all seven
     * LiveData from the new model. With a null model, every value becomes null and the views are
     * set from nulls.
     */
    @Override
    public void setViewModel(@Nullable com.norlelio.pavilionbj.account.ScanReceiptViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    /**
     * LiveData registrations need a lifecycle owner to observe. The toolbar gets the same owner so
     * its own LiveData follows this fragment's lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        iToolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The local field ids come from the updateLiveDataRegistration calls in executeBindings (0 to
     * 6) plus 7 for the toolbar. A true result means the change marked a dirty bit, and an unknown
     * id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTransactionType((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelLastDigits((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelAmount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelFirstDigits((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelDate((androidx.lifecycle.MutableLiveData<java.util.Date>) object, fieldId);
            case 5 :
                return onChangeViewModelReceiptImage((androidx.lifecycle.LiveData<android.graphics.Bitmap>) object, fieldId);
            case 6 :
                return onChangeViewModelShopName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeIToolbar((com.norlelio.pavilionbj.databinding.ToolbarRedBinding) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 signals a change of the whole value. For example, a new transactionType value sets
     * 0x1, so the next pass runs only the 0x301 blocks and rewrites etPaymentType.
     */
    private boolean onChangeViewModelTransactionType(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTransactionType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLastDigits(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLastDigits, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAmount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirstDigits(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFirstDigits, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDate(androidx.lifecycle.MutableLiveData<java.util.Date> ViewModelDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReceiptImage(androidx.lifecycle.LiveData<android.graphics.Bitmap> ViewModelReceiptImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShopName(androidx.lifecycle.LiveData<java.lang.String> ViewModelShopName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 is in none of the read or view masks. It only makes hasPendingBindings report work
     * and is cleared by the next pass, while the toolbar's own views are refreshed through
     * executeBindingsOn.
     */
    private boolean onChangeIToolbar(com.norlelio.pavilionbj.databinding.ToolbarRedBinding IToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask under the lock before any reading. A change that arrives
        // during this pass sets fresh bits and is handled in a later pass rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTransactionType = null;
        java.lang.String viewModelLastDigitsGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLastDigits = null;
        java.lang.String viewModelAmountGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAmount = null;
        java.lang.String viewModelTransactionTypeGetValue = null;
        java.lang.String viewModelFirstDigitsGetValue = null;
        com.norlelio.pavilionbj.account.ScanReceiptViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFirstDigits = null;
        java.lang.String viewModelShopNameGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelShopName = null;
        androidx.lifecycle.MutableLiveData<java.util.Date> viewModelDate = null;
        java.util.Date viewModelDateGetValue = null;
        androidx.lifecycle.LiveData<android.graphics.Bitmap> viewModelReceiptImage = null;
        android.graphics.Bitmap viewModelReceiptImageGetValue = null;

        // 0x37f covers the LiveData bits 0x1 to 0x40 plus 0x100 and 0x200. A toolbar-only change,
        // 0x80, skips every read here.
        if ((dirtyFlags & 0x37fL) != 0) {


            // Each block's mask is its own bit OR 0x100 OR 0x200. For example, if only amount
            // changed, the flags are 0x4, so only the 0x304 block reads, and only etAmount is
            // rewritten below.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.transactionType
                        viewModelTransactionType = viewModel.getTransactionType();
                    }
                    // The registration is updated even when the LiveData is null. This replaces
                    // whatever slot 0 observed before, so a swapped or cleared view model stops
                    // feeding old values.
                    updateLiveDataRegistration(0, viewModelTransactionType);


                    if (viewModelTransactionType != null) {
                        // read viewModel.transactionType.getValue()
                        viewModelTransactionTypeGetValue = viewModelTransactionType.getValue();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lastDigits
                        viewModelLastDigits = viewModel.getLastDigits();
                    }
                    updateLiveDataRegistration(1, viewModelLastDigits);


                    if (viewModelLastDigits != null) {
                        // read viewModel.lastDigits.getValue()
                        viewModelLastDigitsGetValue = viewModelLastDigits.getValue();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.amount
                        viewModelAmount = viewModel.getAmount();
                    }
                    updateLiveDataRegistration(2, viewModelAmount);


                    if (viewModelAmount != null) {
                        // read viewModel.amount.getValue()
                        viewModelAmountGetValue = viewModelAmount.getValue();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.firstDigits
                        viewModelFirstDigits = viewModel.getFirstDigits();
                    }
                    updateLiveDataRegistration(3, viewModelFirstDigits);


                    if (viewModelFirstDigits != null) {
                        // read viewModel.firstDigits.getValue()
                        viewModelFirstDigitsGetValue = viewModelFirstDigits.getValue();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.date
                        viewModelDate = viewModel.getDate();
                    }
                    updateLiveDataRegistration(4, viewModelDate);


                    if (viewModelDate != null) {
                        // read viewModel.date.getValue()
                        viewModelDateGetValue = viewModelDate.getValue();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.receiptImage
                        viewModelReceiptImage = viewModel.getReceiptImage();
                    }
                    updateLiveDataRegistration(5, viewModelReceiptImage);


                    if (viewModelReceiptImage != null) {
                        // read viewModel.receiptImage.getValue()
                        viewModelReceiptImageGetValue = viewModelReceiptImage.getValue();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.shopName
                        viewModelShopName = viewModel.getShopName();
                    }
                    updateLiveDataRegistration(6, viewModelShopName);


                    if (viewModelShopName != null) {
                        // read viewModel.shopName.getValue()
                        viewModelShopNameGetValue = viewModelShopName.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x304L) != 0) {

            // Sets the text from the value read above, which is null when the model or its
            // LiveData is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAmount, viewModelAmountGetValue);
        }
        // Only a full rebind passes this check, so the watchers and the fixed image are set up
        // once per invalidateAll and not on every value change.
        if ((dirtyFlags & 0x200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAmount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAmountandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etFirstDigits, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etFirstDigitsandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etLastDigits, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etLastDigitsandroidTextAttrChanged);
            com.norlelio.pavilionbj.tools.BindingUtilsKt.loadFitImage(this.mboundView1, R.drawable.im_beige_prism);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // The Date may be null here when the model, its LiveData or its value is absent.
            com.norlelio.pavilionbj.tools.BindingUtilsKt.setSlashDate(this.etDate, viewModelDateGetValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etFirstDigits, viewModelFirstDigitsGetValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etLastDigits, viewModelLastDigitsGetValue);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPaymentType, viewModelTransactionTypeGetValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etStoreName, viewModelShopNameGetValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // The Bitmap may be null when no receipt image has been set.
            com.norlelio.pavilionbj.tools.BindingUtilsKt.loadReceipt(this.mboundView8, viewModelReceiptImageGetValue);
        }
        // Runs the included toolbar's pending bindings after this binding's own views are updated.
        executeBindingsOn(iToolbar);
    }
}
