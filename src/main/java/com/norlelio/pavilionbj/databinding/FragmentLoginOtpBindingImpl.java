/*
 * Binds the OTP login screen to its view model: six text views show otp1 to otp6, etOtp shows otp
 * with two-way binding, mboundView1 shows a message built from the phone number, and the
 * toolbar_white include is a child binding. Each observed LiveData owns one local field and one
 * dirty bit; when a value changes, the matching onChange method sets that bit, the base class
 * schedules executeBindings, and executeBindings re-reads and re-sets only the views whose masks
 * meet the snapshot of bits. Bit 0x100 marks a replaced view model and 0x200 a full rebind, and
 * these widen the masks. Edits in etOtp flow back into viewModel.otp through an inverse listener.
 */
package com.norlelio.pavilionbj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.norlelio.pavilionbj.R;

public class FragmentLoginOtpBindingImpl extends FragmentLoginOtpBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots: 0 to 8 hold the root, the message text and the OTP views found by their
        // binding tags, 9 the toolbar_white include, and 10 to 15 the views with ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_white"},
            new int[] {9},
            new int[] {R.layout.toolbar_white});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 10);
        sViewsWithIds.put(R.id.v_bg, 11);
        sViewsWithIds.put(R.id.nsv_child, 12);
        sViewsWithIds.put(R.id.linearLayout2, 13);
        sViewsWithIds.put(R.id.tv_resend, 14);
        sViewsWithIds.put(R.id.btn_continue, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // Inverse Binding Event Handlers
    private InverseBindingListener etOtpandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into viewModel.otp
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etOtp);
            // localize variables for thread safety
            // viewModel.otp
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOtp = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.otp != null
            boolean viewModelOtpJavaLangObjectNull = false;
            // viewModel
            com.norlelio.pavilionbj.login.LoginOTPViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            // If the view model or its otp LiveData is missing, the edit is dropped and the model
            // keeps its old value.
            if (viewModelJavaLangObjectNull) {


                viewModelOtp = viewModel.getOtp();

                viewModelOtpJavaLangObjectNull = (viewModelOtp) != (null);
                if (viewModelOtpJavaLangObjectNull) {




                    // setValue has to run on the main thread, which is where text watcher
                    // callbacks arrive.
                    viewModelOtp.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    public FragmentLoginOtpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps all sixteen slots in one walk of the view tree before the private constructor
        // assigns them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentLoginOtpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Eight local fields: 0 to 6 observe the OTP LiveData values and 7 the included toolbar,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 8
            , (com.norlelio.pavilionbj.tools.LoadingButton) bindings[15]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.norlelio.pavilionbj.databinding.ToolbarWhiteBinding) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[11]
            );
        // Clears the binding tags the mapping step read from these views.
        this.etOtp.setTag(null);
        this.etOtp1.setTag(null);
        this.etOtp2.setTag(null);
        this.etOtp3.setTag(null);
        this.etOtp4.setTag(null);
        this.etOtp5.setTag(null);
        this.etOtp6.setTag(null);
        // Attaches the toolbar as a child, so its changes arrive as local field 7 and its bindings
        // run at the end of executeBindings.
        setContainedBinding(this.iToolbar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 alone is enough: every mask in executeBindings contains it, so the next
                // pass reads and sets everything, the text watcher included.
                mDirtyFlags = 0x200L;
        }
        iToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's bits under the lock first, then the toolbar's own pending state.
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
        // 19 is the id of the viewModel variable
        if (19 == variableId) {
            setViewModel((com.norlelio.pavilionbj.login.LoginOTPViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.norlelio.pavilionbj.login.LoginOTPViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x100 is in every per-view mask except the text watcher's, so the next pass re-reads
            // all LiveData, moves the observers to the new model's LiveData and rebuilds the
            // message.
            mDirtyFlags |= 0x100L;
        }
        // Notifies callbacks registered on this binding that property 19, the viewModel variable,
        // changed.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // LiveData observers are attached using this lifecycle owner; passing it on gives the
        // toolbar binding the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        iToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration or setContainedBinding;
        // each case maps it to one dirty bit, per the flag mapping below.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOtp1((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelOtp6((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelOtp4((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelOtp5((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelOtp2((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelOtp3((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelOtp((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeIToolbar((com.norlelio.pavilionbj.databinding.ToolbarWhiteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOtp1(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOtp1, int fieldId) {
        // Field id 0 means the LiveData's value changed; any other id returns false, so no rebind
        // is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOtp6(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOtp6, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOtp4(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOtp4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOtp5(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOtp5, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOtp2(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOtp2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOtp3(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOtp3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOtp(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOtp, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIToolbar(com.norlelio.pavilionbj.databinding.ToolbarWhiteBinding IToolbar, int fieldId) {
        // A toolbar change only sets 0x80, which meets none of the per-view masks, so the pass
        // just re-runs the toolbar's bindings.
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
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving during this pass sets fresh
            // bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOtp1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOtp6 = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxedViewModelOtp6 = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxedViewModelPhoneNumberCombined = null;
        java.lang.String viewModelPhoneNumber = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOtp4 = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxedViewModelOtp4 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOtp5 = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxedViewModelOtp5 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOtp2 = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxedViewModelOtp2 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOtp3 = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxedViewModelOtp3 = null;
        // Read once into a local, so every step of this pass sees the same model even if
        // setViewModel runs meanwhile.
        com.norlelio.pavilionbj.login.LoginOTPViewModel viewModel = mViewModel;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxedViewModelOtp1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOtp = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxedViewModelOtp = null;

        // 0x3ff covers all ten bits; with none set, every read below is skipped and only the
        // toolbar binding runs.
        if ((dirtyFlags & 0x3ffL) != 0) {



                // Example: after otp1 changes the snapshot is 0x1, which meets 0x301 but not 0x304
                // or 0x300, so only otp1 is re-read and only etOtp1 is set.
                if ((dirtyFlags & 0x301L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.otp1
                            viewModelOtp1 = viewModel.getOtp1();
                        }
                        // Moves the local-field-0 observer onto the current LiveData; null, from a
                        // missing model, removes the observer.
                        updateLiveDataRegistration(0, viewModelOtp1);


                        // A missing model or LiveData leaves the text null, which setText shows as
                        // empty.
                        if (viewModelOtp1 != null) {
                            // read viewModel.otp1.getValue()
                            androidxDatabindingViewDataBindingSafeUnboxedViewModelOtp1 = viewModelOtp1.getValue();
                        }
                }
                // Each following block repeats this pattern for one LiveData with its own bit and
                // local field id; 0x300 in each mask forces a re-read when the model is replaced
                // or everything is invalidated.
                if ((dirtyFlags & 0x302L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.otp6
                            viewModelOtp6 = viewModel.getOtp6();
                        }
                        updateLiveDataRegistration(1, viewModelOtp6);


                        if (viewModelOtp6 != null) {
                            // read viewModel.otp6.getValue()
                            androidxDatabindingViewDataBindingSafeUnboxedViewModelOtp6 = viewModelOtp6.getValue();
                        }
                }
                if ((dirtyFlags & 0x304L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.otp4
                            viewModelOtp4 = viewModel.getOtp4();
                        }
                        updateLiveDataRegistration(2, viewModelOtp4);


                        if (viewModelOtp4 != null) {
                            // read viewModel.otp4.getValue()
                            androidxDatabindingViewDataBindingSafeUnboxedViewModelOtp4 = viewModelOtp4.getValue();
                        }
                }
                if ((dirtyFlags & 0x308L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.otp5
                            viewModelOtp5 = viewModel.getOtp5();
                        }
                        updateLiveDataRegistration(3, viewModelOtp5);


                        if (viewModelOtp5 != null) {
                            // read viewModel.otp5.getValue()
                            androidxDatabindingViewDataBindingSafeUnboxedViewModelOtp5 = viewModelOtp5.getValue();
                        }
                }
                if ((dirtyFlags & 0x310L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.otp2
                            viewModelOtp2 = viewModel.getOtp2();
                        }
                        updateLiveDataRegistration(4, viewModelOtp2);


                        if (viewModelOtp2 != null) {
                            // read viewModel.otp2.getValue()
                            androidxDatabindingViewDataBindingSafeUnboxedViewModelOtp2 = viewModelOtp2.getValue();
                        }
                }
                if ((dirtyFlags & 0x320L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.otp3
                            viewModelOtp3 = viewModel.getOtp3();
                        }
                        updateLiveDataRegistration(5, viewModelOtp3);


                        if (viewModelOtp3 != null) {
                            // read viewModel.otp3.getValue()
                            androidxDatabindingViewDataBindingSafeUnboxedViewModelOtp3 = viewModelOtp3.getValue();
                        }
                }
                // The phone number comes from a plain getter, not LiveData, so it is refreshed
                // only when the model is replaced or everything is invalidated.
                if ((dirtyFlags & 0x300L) != 0) {



                        // With no model the number stays null, and string concatenation then
                        // appends the text null after the newline.
                        if (viewModel != null) {
                            // read viewModel.getPhoneNumber()
                            viewModelPhoneNumber = viewModel.getPhoneNumber();
                        }


                        // read ("A verification code has been sent successfully to\n") + (viewModel.getPhoneNumber())
                        androidxDatabindingViewDataBindingSafeUnboxedViewModelPhoneNumberCombined = ("A verification code has been sent successfully to\n") + (viewModelPhoneNumber);
                }
                // The mask adds 0x40 for viewModel.otp, which the inverse listener itself writes.
                if ((dirtyFlags & 0x340L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.otp
                            viewModelOtp = viewModel.getOtp();
                        }
                        updateLiveDataRegistration(6, viewModelOtp);


                        if (viewModelOtp != null) {
                            // read viewModel.otp.getValue()
                            androidxDatabindingViewDataBindingSafeUnboxedViewModelOtp = viewModelOtp.getValue();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x340L) != 0) {

            // On the first pass the text is set before the watcher is installed, so this initial
            // value is not echoed back through the inverse listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etOtp, androidxDatabindingViewDataBindingSafeUnboxedViewModelOtp);
        }
        if ((dirtyFlags & 0x200L) != 0) {

            // Installed only on a full rebind (0x200); the listener reads mViewModel at each call,
            // so it follows a replaced model without being installed again.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etOtp, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etOtpandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etOtp1, androidxDatabindingViewDataBindingSafeUnboxedViewModelOtp1);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etOtp2, androidxDatabindingViewDataBindingSafeUnboxedViewModelOtp2);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etOtp3, androidxDatabindingViewDataBindingSafeUnboxedViewModelOtp3);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etOtp4, androidxDatabindingViewDataBindingSafeUnboxedViewModelOtp4);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etOtp5, androidxDatabindingViewDataBindingSafeUnboxedViewModelOtp5);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etOtp6, androidxDatabindingViewDataBindingSafeUnboxedViewModelOtp6);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            // Shows the sent-code message with the phone number on its second line.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxedViewModelPhoneNumberCombined);
        }
        // Runs the toolbar's pending bindings last, after this layout's own views are set.
        executeBindingsOn(iToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.otp1
        flag 1 (0x2L): viewModel.otp6
        flag 2 (0x4L): viewModel.otp4
        flag 3 (0x8L): viewModel.otp5
        flag 4 (0x10L): viewModel.otp2
        flag 5 (0x20L): viewModel.otp3
        flag 6 (0x40L): viewModel.otp
        flag 7 (0x80L): iToolbar
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
