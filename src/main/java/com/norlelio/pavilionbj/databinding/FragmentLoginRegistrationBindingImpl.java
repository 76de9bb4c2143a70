/*
 * Binds the login registration layout to a LoginRegistrationViewModel: ten edit fields show
 * view-model LiveData values, six of them also write typed text back, and an included toolbar
 * binding is driven alongside. Changes travel as bits in mDirtyFlags. setViewModel, invalidateAll
 * and the LiveData observers routed through onFieldChange each set a bit and request a rebind.
 * executeBindings then snapshots and clears the bits, re-reads only the affected LiveData and
 * pushes their values into the views. Typed text goes the other way through the
 * InverseBindingListener fields, called by the text watchers installed on a full rebind.
 */
package com.norlelio.pavilionbj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norlelio.pavilionbj.R;

/**
 * The mutable state is mDirtyFlags, which is guarded by synchronized(this), and mViewModel.
 * mViewModel is read once per executeBindings pass, and each inverse listener reads it again at
 * the moment it is called.
 */
public class FragmentLoginRegistrationBindingImpl extends FragmentLoginRegistrationBinding  {

    /**
     * Slot plan for mapBindings: the 22 slots hold the root at 0, the edit fields with expressions
     * at 1 to 10, the included toolbar at 11 and the views found only by id at 12 to 21.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        // The toolbar_white include inside the root view (slot 0) is bound into slot 11, which the
        // constructor casts to ToolbarWhiteBinding.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_white"},
            new int[] {11},
            new int[] {R.layout.toolbar_white});
        // These views have ids but no expressions. Each id maps to the slot the constructor reads,
        // so R.id.btn_sign_up ends up in bindings[21], the LoadingButton.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 12);
        sViewsWithIds.put(R.id.v_bg, 13);
        sViewsWithIds.put(R.id.nsv_child, 14);
        sViewsWithIds.put(R.id.tv_new_error, 15);
        sViewsWithIds.put(R.id.tv_confirm_error, 16);
        sViewsWithIds.put(R.id.switch_agree, 17);
        sViewsWithIds.put(R.id.tv_terms, 18);
        sViewsWithIds.put(R.id.tv_terms_description_1, 19);
        sViewsWithIds.put(R.id.tv_terms_description_2, 20);
        sViewsWithIds.put(R.id.btn_sign_up, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etConfirmPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called by the watcher that executeBindings installs on etConfirmPassword each time its
        // text changes. mViewModel is read at call time, so a view model set later still receives
        // the text. While the view model or its LiveData is null, the text is dropped without
        // error.
        @Override
        public void onChange() {
            // write etConfirmPassword text back to viewModel.confirmPassword
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etConfirmPassword);
            com.norlelio.pavilionbj.login.LoginRegistrationViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelConfirmPassword = viewModel.getConfirmPassword();
                if (viewModelConfirmPassword != null) {
                    // The new value returns through the observer as onFieldChange id 5, which sets
                    // bit 0x20 and triggers a rebind that writes the same text back into
                    // etConfirmPassword.
                    viewModelConfirmPassword.setValue(text);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // write etEmail text back to viewModel.email
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etEmail);
            com.norlelio.pavilionbj.login.LoginRegistrationViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = viewModel.getEmail();
                if (viewModelEmail != null) {
                    // This echoes back as onFieldChange id 3, bit 0x8, and then setText on
                    // etEmail.
                    viewModelEmail.setValue(text);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // write etName text back to viewModel.name
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etName);
            com.norlelio.pavilionbj.login.LoginRegistrationViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelName = viewModel.getName();
                if (viewModelName != null) {
                    // This echoes back as onFieldChange id 7, bit 0x80, and then setText on
                    // etName.
                    viewModelName.setValue(text);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // write etPassword text back to viewModel.password
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword);
            com.norlelio.pavilionbj.login.LoginRegistrationViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = viewModel.getPassword();
                if (viewModelPassword != null) {
                    // This echoes back as onFieldChange id 4, bit 0x10, and then setText on
                    // etPassword.
                    viewModelPassword.setValue(text);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etPhoneNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // write etPhoneNumber text back to viewModel.phoneNumber
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhoneNumber);
            com.norlelio.pavilionbj.login.LoginRegistrationViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhoneNumber = viewModel.getPhoneNumber();
                if (viewModelPhoneNumber != null) {
                    // This echoes back as onFieldChange id 2, bit 0x4, and then setText on
                    // etPhoneNumber.
                    viewModelPhoneNumber.setValue(text);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etSurnameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // write etSurname text back to viewModel.surname
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSurname);
            com.norlelio.pavilionbj.login.LoginRegistrationViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSurname = viewModel.getSurname();
                if (viewModelSurname != null) {
                    // This echoes back as onFieldChange id 1, bit 0x2, and then setText on
                    // etSurname.
                    viewModelSurname.setValue(text);
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated tree and fills the 22-slot array, using sIncludes and
     * sViewsWithIds, before the private constructor casts each slot.
     */
    public FragmentLoginRegistrationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentLoginRegistrationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the count of local observable fields and matches ids 0 to 10 in onFieldChange. The
        // casts must follow the parameter order of FragmentLoginRegistrationBinding's constructor.
        // If a slot is placed in the wrong position, inflation fails with a ClassCastException.
        super(bindingComponent, root, 11
            , (com.norlelio.pavilionbj.tools.LoadingButton) bindings[21]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (com.norlelio.pavilionbj.databinding.ToolbarWhiteBinding) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[14]
            , (androidx.appcompat.widget.SwitchCompat) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[13]
            );
        // Clears the tags that mapBindings used to locate the bound views, so after binding those
        // views carry no tag.
        this.etConfirmPassword.setTag(null);
        this.etDate.setTag(null);
        this.etEmail.setTag(null);
        this.etGender.setTag(null);
        this.etName.setTag(null);
        this.etNationality.setTag(null);
        this.etPassword.setTag(null);
        this.etPhoneNumber.setTag(null);
        this.etSurname.setTag(null);
        this.etVisitType.setTag(null);
        // Registers the included toolbar binding as a child of this binding.
        setContainedBinding(this.iToolbar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root view with this binding so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // mDirtyFlags starts with every bit set by its initializer, but invalidateAll replaces
        // that with just 0x1000. That bit still matches every mask in executeBindings, so the
        // first pass reads every field and installs the text watchers.
        invalidateAll();
    }

    /**
     * Requests a full rebind of this binding and of the toolbar.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough here, because 0x1000 alone already selects every
                // field block and the watcher block.
                mDirtyFlags = 0x1000L;
        }
        // The toolbar keeps its own dirty flags, so it has to be invalidated on its own.
        iToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The bits are read under the lock because observers and setters write them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts, so a caller waiting on this binding
        // waits for the toolbar too.
        if (iToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 19 is the only variable id this binding accepts, and it is routed to setViewModel. Any
        // other id leaves the state untouched and returns false, which tells the caller the
        // variable does not belong here.
        if (19 == variableId) {
            setViewModel((com.norlelio.pavilionbj.login.LoginRegistrationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.norlelio.pavilionbj.login.LoginRegistrationViewModel ViewModel) {
        // The field is written before the bit is set, so the next executeBindings pass sees the
        // new view model. Null is accepted: that pass then drops every LiveData observer and sets
        // the text of all ten fields to null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x800 is part of each field mask, for example 0x1802 for surname. A new view model
            // therefore refreshes all ten fields but leaves the text watchers in place, since
            // those need 0x1000.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    /**
     * LiveData registrations observe through the lifecycle owner, so the owner is also passed to
     * the toolbar; this lets the toolbar's own LiveData reach it as well.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        iToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateLiveDataRegistration in executeBindings, and id 9
        // belongs to the toolbar. Each handler sets the bit 1 << id, for example id 10 sets 0x400.
        // Returning true asks the base class to schedule a rebind. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGender((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSurname((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPhoneNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelConfirmPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelVisitType((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelDateOfBirth((androidx.lifecycle.MutableLiveData<java.util.Date>) object, fieldId);
            case 9 :
                return onChangeIToolbar((com.norlelio.pavilionbj.databinding.ToolbarWhiteBinding) object, fieldId);
            case 10 :
                return onChangeViewModelNationality((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole observed object changed, which is how a LiveData value change
     * arrives. Any other fieldId is ignored and returns false, so no rebind follows.
     */
    private boolean onChangeViewModelGender(androidx.lifecycle.LiveData<java.lang.String> ViewModelGender, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSurname(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSurname, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhoneNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConfirmPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelConfirmPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisitType(androidx.lifecycle.LiveData<java.lang.String> ViewModelVisitType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDateOfBirth(androidx.lifecycle.MutableLiveData<java.util.Date> ViewModelDateOfBirth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * The toolbar bit 0x200 is left out of the 0x1dff read mask in executeBindings. A change that
     * only affects the toolbar therefore skips every view-model read.
     */
    private boolean onChangeIToolbar(com.norlelio.pavilionbj.databinding.ToolbarWhiteBinding IToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNationality(androidx.lifecycle.LiveData<java.lang.String> ViewModelNationality, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives while the views
        // are being updated sets a fresh bit and causes another pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value defaults to null. With a null view model, each LiveData registration is
        // dropped and each view receives null.
        java.lang.String viewModelGenderGetValue = null;
        com.norlelio.pavilionbj.login.LoginRegistrationViewModel viewModel = mViewModel;
        java.lang.String viewModelSurnameGetValue = null;
        java.lang.String viewModelPhoneNumberGetValue = null;
        java.lang.String viewModelEmailGetValue = null;
        java.lang.String viewModelPasswordGetValue = null;
        java.lang.String viewModelConfirmPasswordGetValue = null;
        java.lang.String viewModelVisitTypeGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelGender = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSurname = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhoneNumber = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelConfirmPassword = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelVisitType = null;
        java.lang.String viewModelNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelName = null;
        java.util.Date viewModelDateOfBirthGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.Date> viewModelDateOfBirth = null;
        java.lang.String viewModelNationalityGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelNationality = null;

        // 0x1dff covers every bit except 0x200 (the toolbar). For example, dirtyFlags 0x200 gives
        // 0x200 & 0x1dff = 0, so no getter or getValue runs and only executeBindingsOn(iToolbar)
        // does any work.
        if ((dirtyFlags & 0x1dffL) != 0) {


            // Each mask is the field's bit plus 0x800 (new view model) plus 0x1000 (full rebind).
            // For example, 0x1801 matches a gender change, a setViewModel call or invalidateAll.
            if ((dirtyFlags & 0x1801L) != 0) {

                if (viewModel != null) {
                    // read viewModel.gender
                    viewModelGender = viewModel.getGender();
                }
                // Registering again under id 0 moves the observer to the current LiveData, so a
                // replaced view model's LiveData no longer triggers rebinds. A null LiveData
                // removes the registration.
                updateLiveDataRegistration(0, viewModelGender);


                if (viewModelGender != null) {
                    // read viewModel.gender.getValue()
                    viewModelGenderGetValue = viewModelGender.getValue();
                }
            }
            if ((dirtyFlags & 0x1802L) != 0) {

                if (viewModel != null) {
                    // read viewModel.surname
                    viewModelSurname = viewModel.getSurname();
                }
                updateLiveDataRegistration(1, viewModelSurname);


                if (viewModelSurname != null) {
                    // read viewModel.surname.getValue()
                    viewModelSurnameGetValue = viewModelSurname.getValue();
                }
            }
            if ((dirtyFlags & 0x1804L) != 0) {

                if (viewModel != null) {
                    // read viewModel.phoneNumber
                    viewModelPhoneNumber = viewModel.getPhoneNumber();
                }
                updateLiveDataRegistration(2, viewModelPhoneNumber);


                if (viewModelPhoneNumber != null) {
                    // read viewModel.phoneNumber.getValue()
                    viewModelPhoneNumberGetValue = viewModelPhoneNumber.getValue();
                }
            }
            if ((dirtyFlags & 0x1808L) != 0) {

                if (viewModel != null) {
                    // read viewModel.email
                    viewModelEmail = viewModel.getEmail();
                }
                updateLiveDataRegistration(3, viewModelEmail);


                if (viewModelEmail != null) {
                    // read viewModel.email.getValue()
                    viewModelEmailGetValue = viewModelEmail.getValue();
                }
            }
            if ((dirtyFlags & 0x1810L) != 0) {

                if (viewModel != null) {
                    // read viewModel.password
                    viewModelPassword = viewModel.getPassword();
                }
                updateLiveDataRegistration(4, viewModelPassword);


                if (viewModelPassword != null) {
                    // read viewModel.password.getValue()
                    viewModelPasswordGetValue = viewModelPassword.getValue();
                }
            }
            if ((dirtyFlags & 0x1820L) != 0) {

                if (viewModel != null) {
                    // read viewModel.confirmPassword
                    viewModelConfirmPassword = viewModel.getConfirmPassword();
                }
                updateLiveDataRegistration(5, viewModelConfirmPassword);


                if (viewModelConfirmPassword != null) {
                    // read viewModel.confirmPassword.getValue()
                    viewModelConfirmPasswordGetValue = viewModelConfirmPassword.getValue();
                }
            }
            if ((dirtyFlags & 0x1840L) != 0) {

                if (viewModel != null) {
                    // read viewModel.visitType
                    viewModelVisitType = viewModel.getVisitType();
                }
                updateLiveDataRegistration(6, viewModelVisitType);


                if (viewModelVisitType != null) {
                    // read viewModel.visitType.getValue()
                    viewModelVisitTypeGetValue = viewModelVisitType.getValue();
                }
            }
            if ((dirtyFlags & 0x1880L) != 0) {

                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }
                updateLiveDataRegistration(7, viewModelName);


                if (viewModelName != null) {
                    // read viewModel.name.getValue()
                    viewModelNameGetValue = viewModelName.getValue();
                }
            }
            if ((dirtyFlags & 0x1900L) != 0) {

                if (viewModel != null) {
                    // read viewModel.dateOfBirth
                    viewModelDateOfBirth = viewModel.getDateOfBirth();
                }
                // dateOfBirth holds a Date, not text. It reaches etDate through
                // BindingUtilsKt.setDate, possibly as null. etDate never gets a text watcher, so
                // edits there do not flow back to the view model.
                updateLiveDataRegistration(8, viewModelDateOfBirth);


                if (viewModelDateOfBirth != null) {
                    // read viewModel.dateOfBirth.getValue()
                    viewModelDateOfBirthGetValue = viewModelDateOfBirth.getValue();
                }
            }
            if ((dirtyFlags & 0x1c00L) != 0) {

                if (viewModel != null) {
                    // read viewModel.nationality
                    viewModelNationality = viewModel.getNationality();
                }
                // This uses id 10 because 9 is taken by the toolbar. onFieldChange case 10 sets
                // 0x400, the bit this block tests.
                updateLiveDataRegistration(10, viewModelNationality);


                if (viewModelNationality != null) {
                    // read viewModel.nationality.getValue()
                    viewModelNationalityGetValue = viewModelNationality.getValue();
                }
            }
        }
        // A field is written only when its own bit, 0x800 or 0x1000 is set, and it receives the
        // value read above, which may be null.
        if ((dirtyFlags & 0x1820L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etConfirmPassword, viewModelConfirmPasswordGetValue);
        }
        // Watchers are installed only on a full rebind (0x1000), and each call replaces any
        // watcher set on that view by an earlier pass. Gender, nationality, visit type and date
        // get no watcher and stay display-only.
        if ((dirtyFlags & 0x1000L) != 0) {

            // The before, on and after callbacks are null. Only the inverse listener is passed,
            // and it carries the typed text back to the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etConfirmPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etConfirmPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhoneNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneNumberandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSurname, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSurnameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            com.norlelio.pavilionbj.tools.BindingUtilsKt.setDate(this.etDate, viewModelDateOfBirthGetValue);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmail, viewModelEmailGetValue);
        }
        // Gender, nationality and visit type come from read-only LiveData, so these three fields
        // are one-way.
        if ((dirtyFlags & 0x1801L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etGender, viewModelGenderGetValue);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, viewModelNameGetValue);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNationality, viewModelNationalityGetValue);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, viewModelPasswordGetValue);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhoneNumber, viewModelPhoneNumberGetValue);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSurname, viewModelSurnameGetValue);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etVisitType, viewModelVisitTypeGetValue);
        }
        // The toolbar's own pending bindings run last, within the same pass.
        executeBindingsOn(iToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.gender
        flag 1 (0x2L): viewModel.surname
        flag 2 (0x4L): viewModel.phoneNumber
        flag 3 (0x8L): viewModel.email
        flag 4 (0x10L): viewModel.password
        flag 5 (0x20L): viewModel.confirmPassword
        flag 6 (0x40L): viewModel.visitType
        flag 7 (0x80L): viewModel.name
        flag 8 (0x100L): viewModel.dateOfBirth
        flag 9 (0x200L): iToolbar
        flag 10 (0x400L): viewModel.nationality
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): null
    flag mapping end*/
}
