/*
 * Connects a profile-edit screen's views to a ProfileEditViewModel and copies user edits in three
 * text fields back into it. A dirty-flag word records what needs refreshing: setViewModel,
 * invalidateAll and the LiveData change callbacks routed through onFieldChange each set bits and
 * request a rebind. executeBindings then takes a snapshot of the word, clears it, re-reads only
 * the LiveData whose bits are set, re-registers observers on them and writes the values into the
 * views. The three InverseBindingListener fields work in the other direction, from an edit's text
 * to its MutableLiveData. The included toolbar binding gets the same invalidation, lifecycle owner
 * and execution.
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
 * The view fields (etEmail, iToolbar and the others) and mViewModel are declared in
 * FragmentProfileEditBinding, not in this class; this class fills them from the mapped view array
 * and keeps the flag bookkeeping.
 */
public class FragmentProfileEditBindingImpl extends FragmentProfileEditBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots match the 13 entries that mapBindings fills; slot 0, the root, includes
        // the toolbar_red layout, whose binding lands at index 10 of the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_red"},
            new int[] {10},
            new int[] {R.layout.toolbar_red});
        // Views that have ids but no expressions: nsv_child is stored at index 11 and btn_update
        // at index 12, which the constructor passes to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nsv_child, 11);
        sViewsWithIds.put(R.id.btn_update, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // Inverse Binding Event Handlers
    private InverseBindingListener etEmailandroidTextAttrChanged = new InverseBindingListener() {
        // Runs from the text watcher that executeBindings installs on etEmail. It copies the
        // current text into viewModel.email only when both the view model and its email LiveData
        // are non-null; otherwise the edit is silently not stored.
        @Override
        public void onChange() {
            // Inverse of viewModel.email.value
            //         is viewModel.email.setValue((java.lang.String) value)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etEmail);
            // localize variables for thread safety
            // viewModel.email
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmailValue = null;
            // viewModel
            com.norlelio.pavilionbj.account.ProfileEditViewModel viewModel = mViewModel;
            // viewModel.email != null
            boolean viewModelEmailJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // mViewModel is read once into a local, so a concurrent setViewModel cannot swap it
            // between the null check and the use.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEmailValue = viewModel.getEmail();

                viewModelEmailJavaLangObjectNull = (viewModelEmailValue) != (null);
                if (viewModelEmailJavaLangObjectNull) {




                    // Setting the value notifies the slot-3 observer, so onChangeViewModelEmail
                    // marks 0x8 and a rebind writes the same text back;
                    // TextViewBindingAdapter.setText does not replace text that is already equal,
                    // which stops this from looping or moving the cursor.
                    viewModelEmailValue.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener etNameandroidTextAttrChanged = new InverseBindingListener() {
        // Same path as the email listener, for etName into viewModel.name; its write triggers flag
        // 0x40 through slot 6.
        @Override
        public void onChange() {
            // Inverse of viewModel.name.value
            //         is viewModel.name.setValue((java.lang.String) value)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etName);
            // localize variables for thread safety
            // viewModel.name != null
            boolean viewModelNameJavaLangObjectNull = false;
            // viewModel
            com.norlelio.pavilionbj.account.ProfileEditViewModel viewModel = mViewModel;
            // viewModel.name
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelName1 = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelName1 = viewModel.getName();

                viewModelNameJavaLangObjectNull = (viewModelName1) != (null);
                if (viewModelNameJavaLangObjectNull) {




                    viewModelName1.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener etSurnameandroidTextAttrChanged = new InverseBindingListener() {
        // Same path as the email listener, for etSurname into viewModel.surname; its write
        // triggers flag 0x2 through slot 1.
        @Override
        public void onChange() {
            // Inverse of viewModel.surname.value
            //         is viewModel.surname.setValue((java.lang.String) value)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSurname);
            // localize variables for thread safety
            // viewModel.surname != null
            boolean viewModelSurnameJavaLangObjectNull = false;
            // viewModel
            com.norlelio.pavilionbj.account.ProfileEditViewModel viewModel = mViewModel;
            // viewModel.surname
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSurname1 = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSurname1 = viewModel.getSurname();

                viewModelSurnameJavaLangObjectNull = (viewModelSurname1) != (null);
                if (viewModelSurnameJavaLangObjectNull) {




                    viewModelSurname1.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // End Of Inverse Binding Event Handlers

    public FragmentProfileEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 13-entry array by index, using sIncludes for
        // the toolbar and sViewsWithIds for the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentProfileEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observable slots, localFieldId 0 to 8 in onFieldChange. The array
        // indices follow the layout: 2 to 9 are the edit texts, 10 is the toolbar, and 11 and 12
        // are the id-only views.
        super(bindingComponent, root, 9
            , (com.norlelio.pavilionbj.tools.LoadingButton) bindings[12]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (com.norlelio.pavilionbj.databinding.ToolbarRedBinding) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            );
        // The tags that mapBindings used to find the bound views are cleared once the views are in
        // fields.
        this.etDate.setTag(null);
        this.etEmail.setTag(null);
        this.etGender.setTag(null);
        this.etInterests.setTag(null);
        this.etName.setTag(null);
        this.etNationality.setTag(null);
        this.etSurname.setTag(null);
        this.etVisitType.setTag(null);
        // Registers the toolbar binding as a child, so its changes and its rebinds are tied to
        // this binding.
        setContainedBinding(this.iToolbar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        // Ties this binding to the root view, so a later bind on the same view can find it.
        setRootTag(root);
        // Schedules the first full bind; until then the views show only their layout defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced rather than ORed with 0x400 because 0x400 alone already
                // forces everything: every field mask in executeBindings includes it, e.g. 0x400 &
                // 0x601 is non-zero. It also runs the one-time setup of the watchers and the
                // image.
                mDirtyFlags = 0x400L;
        }
        // The toolbar is invalidated as well, so a full refresh reaches the included layout.
        iToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means a local bit is still set or the toolbar has its own pending work.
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
        // Returns false for any id other than 19, so a caller that sets variables by id can tell
        // that this layout has no such variable.
        boolean variableSet = true;
        // 19 is the id of the viewModel variable
        if (19 == variableId) {
            setViewModel((com.norlelio.pavilionbj.account.ProfileEditViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.norlelio.pavilionbj.account.ProfileEditViewModel ViewModel) {
        // Bit 0x200 is part of every field mask, so a new view model causes each LiveData to be
        // re-read and each observer to be moved from the old view model's LiveData to the new
        // one's.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Tells anything observing this binding's viewModel property (id 19) that it changed, then
        // schedules the rebind.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner, so its LiveData observers start and stop with the same
        // lifecycle as this binding's.
        iToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot a LiveData was registered under in executeBindings (0 to 6 and
        // 8), and slot 7 is the toolbar. Each handler sets its own bit; returning true tells the
        // base class to schedule a rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGender((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSurname((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelInterests((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelDate((androidx.lifecycle.MutableLiveData<java.util.Date>) object, fieldId);
            case 5 :
                return onChangeViewModelVisitType((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeIToolbar((com.norlelio.pavilionbj.databinding.ToolbarRedBinding) object, fieldId);
            case 8 :
                return onChangeViewModelNationality((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGender(androidx.lifecycle.LiveData<java.lang.String> ViewModelGender, int fieldId) {
        // Only fieldId 0, a change of the whole object, marks the field dirty; any other fieldId
        // is ignored and returns false.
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
    private boolean onChangeViewModelInterests(androidx.lifecycle.LiveData<java.lang.String> ViewModelInterests, int fieldId) {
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
    private boolean onChangeViewModelDate(androidx.lifecycle.MutableLiveData<java.util.Date> ViewModelDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisitType(androidx.lifecycle.LiveData<java.lang.String> ViewModelVisitType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIToolbar(com.norlelio.pavilionbj.databinding.ToolbarRedBinding IToolbar, int fieldId) {
        // Slot 7 sets bit 0x80, which is left out of the 0x77f mask in executeBindings, so a
        // toolbar-only change re-reads no view-model data.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNationality(androidx.lifecycle.LiveData<java.lang.String> ViewModelNationality, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The snapshot and the reset happen under the same lock that the setters use. A change
        // that arrives while this method runs therefore sets new bits for the next pass and is not
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelInterestsValue = null;
        java.util.Date viewModelDateValue = null;
        java.lang.String viewModelSurnameValue = null;
        java.lang.String viewModelVisitTypeValue = null;
        java.lang.String viewModelEmailValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;
        java.lang.String viewModelNameValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelGender = null;
        androidx.lifecycle.MutableLiveData<java.util.Date> viewModelDate = null;
        java.lang.String viewModelNationalityValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelInterests = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSurname = null;
        java.lang.String viewModelGenderValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelVisitType = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelName = null;
        com.norlelio.pavilionbj.account.ProfileEditViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelNationality = null;

        // 0x77f covers every bit except 0x80, the toolbar. For example, dirtyFlags 0x80 skips all
        // reads below and only runs executeBindingsOn(iToolbar).
        if ((dirtyFlags & 0x77fL) != 0) {


                // Each mask is that field's own bit plus 0x200 (the view model) and 0x400 (full
                // refresh). Here 0x601 means gender, so a dirtyFlags of 0x1, 0x200 or 0x400
                // re-reads gender.
                if ((dirtyFlags & 0x601L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.gender
                            viewModelGender = viewModel.getGender();
                        }
                        // Registering under slot 0 sends later changes to onChangeViewModelGender.
                        // When the view model or its gender is null, the registration is updated
                        // with null, which drops any observer from an earlier pass.
                        updateLiveDataRegistration(0, viewModelGender);
                        if (viewModelGender != null) {
                            // read viewModel.gender.value
                            viewModelGenderValue = viewModelGender.getValue();
                        }
                }
                if ((dirtyFlags & 0x602L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.surname
                            viewModelSurname = viewModel.getSurname();
                        }
                        // Surname observes in slot 1 and maps to bit 0x2; it is one of the fields
                        // that etSurname's listener writes back.
                        updateLiveDataRegistration(1, viewModelSurname);
                        if (viewModelSurname != null) {
                            // read viewModel.surname.value
                            viewModelSurnameValue = viewModelSurname.getValue();
                        }
                }
                if ((dirtyFlags & 0x604L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.interests
                            viewModelInterests = viewModel.getInterests();
                        }
                        updateLiveDataRegistration(2, viewModelInterests);
                        if (viewModelInterests != null) {
                            // read viewModel.interests.value
                            viewModelInterestsValue = viewModelInterests.getValue();
                        }
                }
                if ((dirtyFlags & 0x608L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.email
                            viewModelEmail = viewModel.getEmail();
                        }
                        // Email observes in slot 3 (bit 0x8); etEmail's listener writes into this
                        // same LiveData.
                        updateLiveDataRegistration(3, viewModelEmail);
                        if (viewModelEmail != null) {
                            // read viewModel.email.value
                            viewModelEmailValue = viewModelEmail.getValue();
                        }
                }
                if ((dirtyFlags & 0x610L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.date
                            viewModelDate = viewModel.getDate();
                        }
                        // The date LiveData holds a java.util.Date rather than a String and
                        // observes in slot 4.
                        updateLiveDataRegistration(4, viewModelDate);
                        if (viewModelDate != null) {
                            // read viewModel.date.value
                            viewModelDateValue = viewModelDate.getValue();
                        }
                }
                if ((dirtyFlags & 0x620L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.visitType
                            viewModelVisitType = viewModel.getVisitType();
                        }
                        updateLiveDataRegistration(5, viewModelVisitType);
                        if (viewModelVisitType != null) {
                            // read viewModel.visitType.value
                            viewModelVisitTypeValue = viewModelVisitType.getValue();
                        }
                }
                if ((dirtyFlags & 0x640L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.name
                            viewModelName = viewModel.getName();
                        }
                        updateLiveDataRegistration(6, viewModelName);
                        if (viewModelName != null) {
                            // read viewModel.name.value
                            viewModelNameValue = viewModelName.getValue();
                        }
                }
                if ((dirtyFlags & 0x700L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.nationality
                            viewModelNationality = viewModel.getNationality();
                        }
                        // Nationality uses slot 8 and bit 0x100, not 7, because slot 7 belongs to
                        // the toolbar.
                        updateLiveDataRegistration(8, viewModelNationality);
                        if (viewModelNationality != null) {
                            // read viewModel.nationality.value
                            viewModelNationalityValue = viewModelNationality.getValue();
                        }
                }
        }
        if ((dirtyFlags & 0x610L) != 0) {

            // The Date goes through the project's setDate helper, not through setText, so its
            // formatting lives in that helper.
            com.norlelio.pavilionbj.tools.BindingUtilsKt.setDate(this.etDate, viewModelDateValue);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmail, viewModelEmailValue);
        }
        // Only a full refresh (bit 0x400) reaches this step, so the watchers and the image are set
        // up once per invalidateAll and not on every value change. Only email, name and surname
        // get watchers, which makes them the only fields whose edits flow back to the view model.
        if ((dirtyFlags & 0x400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSurname, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSurnameandroidTextAttrChanged);
            com.norlelio.pavilionbj.tools.BindingUtilsKt.loadFitImage(this.mboundView1, R.drawable.im_beige_prism);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            // When the view model or its LiveData is null, the value stays null and the field is
            // given null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etGender, viewModelGenderValue);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInterests, viewModelInterestsValue);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, viewModelNameValue);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNationality, viewModelNationalityValue);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSurname, viewModelSurnameValue);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etVisitType, viewModelVisitTypeValue);
        }
        // The toolbar's pending bindings run last, after this layout's views are updated.
        executeBindingsOn(iToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.gender
        flag 1 (0x2L): viewModel.surname
        flag 2 (0x4L): viewModel.interests
        flag 3 (0x8L): viewModel.email
        flag 4 (0x10L): viewModel.date
        flag 5 (0x20L): viewModel.visitType
        flag 6 (0x40L): viewModel.name
        flag 7 (0x80L): iToolbar
        flag 8 (0x100L): viewModel.nationality
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
    flag mapping end*/
}
