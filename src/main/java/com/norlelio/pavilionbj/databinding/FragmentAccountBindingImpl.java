/*
 * Concrete binding for the account layout that shows the name, total, renewal text and the card's
 * tier dates from an AccountViewModel, and re-renders them when the model or any of its four
 * LiveData values changes. Each source owns one bit in mDirtyFlags: 0x1 card, 0x2 renew, 0x4
 * total, 0x8 name, 0x10 a new view model and 0x20 a full invalidation. Setters and LiveData
 * callbacks only set bits and request a rebind. executeBindings then snapshots the bits, re-reads
 * and re-registers only the sources whose masks match, and pushes their values into the five bound
 * text views.
 */
package com.norlelio.pavilionbj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.norlelio.pavilionbj.R;
import com.norlelio.pavilionbj.models.Card;

public class FragmentAccountBindingImpl extends FragmentAccountBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are no included layouts. The id map assigns slots 6 to 33, while slot 0 is the root
    // and slots 1 to 5 are the bound text views.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.sr_layout, 6);
    sViewsWithIds.put(R.id.sv_child, 7);
    sViewsWithIds.put(R.id.iv_bg, 8);
    sViewsWithIds.put(R.id.v_card, 9);
    sViewsWithIds.put(R.id.iv_card, 10);
    sViewsWithIds.put(R.id.cv_qr, 11);
    sViewsWithIds.put(R.id.ll_bg, 12);
    sViewsWithIds.put(R.id.cv_details, 13);
    sViewsWithIds.put(R.id.ll_details, 14);
    sViewsWithIds.put(R.id.cl_total, 15);
    sViewsWithIds.put(R.id.tv_lbl_total, 16);
    sViewsWithIds.put(R.id.cl_expiry, 17);
    sViewsWithIds.put(R.id.tv_lbl_expiry, 18);
    sViewsWithIds.put(R.id.cl_renew, 19);
    sViewsWithIds.put(R.id.tv_lbl_renew, 20);
    sViewsWithIds.put(R.id.cl_buttons, 21);
    sViewsWithIds.put(R.id.btn_profile, 22);
    sViewsWithIds.put(R.id.textView, 23);
    sViewsWithIds.put(R.id.btn_spend, 24);
    sViewsWithIds.put(R.id.textView2, 25);
    sViewsWithIds.put(R.id.btn_history, 26);
    sViewsWithIds.put(R.id.textView3, 27);
    sViewsWithIds.put(R.id.btn_benefits, 28);
    sViewsWithIds.put(R.id.btn_pavilion_junior, 29);
    sViewsWithIds.put(R.id.tv_pavilion_junior, 30);
    sViewsWithIds.put(R.id.ll_buttons, 31);
    sViewsWithIds.put(R.id.btn_bank_acc, 32);
    sViewsWithIds.put(R.id.btn_tiers, 33);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Starts with every bit set; the constructor's invalidateAll replaces that with 0x20.
   */
  private long mDirtyFlags = -1L;

  public FragmentAccountBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // There are 34 slots in all: the root, five bound text views and 28 views found by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
  }

  private FragmentAccountBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The four local fields are the card, renew, total and name LiveData, tracked as slots 0 to 3
    // by onFieldChange and updateLiveDataRegistration.
    super(bindingComponent, root, 4
        , (androidx.appcompat.widget.AppCompatButton) bindings[32]
        , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[28]
        , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[26]
        , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[29]
        , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[22]
        , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[24]
        , (androidx.appcompat.widget.AppCompatButton) bindings[33]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
        , (com.google.android.material.card.MaterialCardView) bindings[13]
        , (com.google.android.material.card.MaterialCardView) bindings[11]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.LinearLayout) bindings[31]
        , (android.widget.LinearLayout) bindings[14]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
        , (android.widget.ScrollView) bindings[7]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[30]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The tags of the five bound text views are cleared once these views have been mapped.
    this.tvEffective.setTag(null);
    this.tvExpiry.setTag(null);
    this.tvName.setTag(null);
    this.tvRenew.setTag(null);
    this.tvTotal.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces any pending bits with 0x20. Every group mask below includes 0x20, so the next
        // pass refreshes all five views and re-registers all four LiveData sources.
        mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // There is no child binding here, so the flags alone decide whether work is pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 19 is accepted, the same id that setViewModel announces; any other id returns false
    // and changes nothing.
    if (19 == variableId) {
      setViewModel((com.norlelio.pavilionbj.account.AccountViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.norlelio.pavilionbj.account.AccountViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x10 is in every group mask, so a new model makes the next pass fetch and register all
      // four LiveData objects from it.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // These slot numbers match the first argument of the updateLiveDataRegistration calls in
    // executeBindings; an unknown slot returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelCard((androidx.lifecycle.MutableLiveData<com.norlelio.pavilionbj.models.Card>) object, fieldId);
      case 1 :
        return onChangeViewModelRenew((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeViewModelTotal((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeViewModelName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelCard(MutableLiveData<Card> ViewModelCard, int fieldId) {
    // Only field id 0 sets the card bit 0x1; other ids are ignored. The three handlers below
    // follow the same pattern with bits 0x2, 0x4 and 0x8.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelRenew(LiveData<String> ViewModelRenew, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelTotal(LiveData<String> ViewModelTotal, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelName(LiveData<String> ViewModelName, int fieldId) {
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
    // The bits are read and cleared under the lock, so bits set during this pass trigger another
    // pass rather than being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.norlelio.pavilionbj.models.Card viewModelCardGetValue = null;
    java.lang.String viewModelRenewGetValue = null;
    java.util.Date viewModelCardTierEndDate = null;
    com.norlelio.pavilionbj.account.AccountViewModel viewModel = mViewModel;
    java.util.Date viewModelCardTierStartDate = null;
    java.lang.String viewModelTotalGetValue = null;
    java.lang.String viewModelNameGetValue = null;
    androidx.lifecycle.LiveData<java.lang.String> viewModelTotal = null;
    androidx.lifecycle.LiveData<java.lang.String> viewModelName = null;
    androidx.lifecycle.LiveData<java.lang.String> viewModelRenew = null;
    androidx.lifecycle.MutableLiveData<com.norlelio.pavilionbj.models.Card> viewModelCard = null;

    // 0x3f is the union of all six bits. With no bit set nothing is read, the locals stay null and
    // none of the setters below runs.
    if ((dirtyFlags & 0x3fL) != 0) {


        // 0x31 combines the card bit with the model and invalidation bits. Example: a renew change
        // leaves the flags at 0x2, which fails 0x31 but passes 0x32, so only the renew value is
        // read again.
        if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.card
                    viewModelCard = viewModel.getCard();
                }
                // This runs even when viewModelCard is null. Switching to a model with no card, or
                // to no model at all, therefore leaves slot 0 observing nothing instead of an old
                // LiveData.
                updateLiveDataRegistration(0, viewModelCard);


                if (viewModelCard != null) {
                    // read viewModel.card.getValue()
                    viewModelCardGetValue = viewModelCard.getValue();
                }


                // A null card leaves both dates null, and those nulls are still passed to the date
                // setters below.
                if (viewModelCardGetValue != null) {
                    // read viewModel.card.getValue().tierEndDate
                    viewModelCardTierEndDate = viewModelCardGetValue.getTierEndDate();
                }
                if (viewModelCardGetValue != null) {
                    // read viewModel.card.getValue().tierStartDate
                    viewModelCardTierStartDate = viewModelCardGetValue.getTierStartDate();
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.renew
                    viewModelRenew = viewModel.getRenew();
                }
                // Points slot 1 at the current renew LiveData, or clears it when there is none;
                // slots 2 and 3 follow the same pattern for total and name.
                updateLiveDataRegistration(1, viewModelRenew);


                if (viewModelRenew != null) {
                    // read viewModel.renew.getValue()
                    viewModelRenewGetValue = viewModelRenew.getValue();
                }
        }
        if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.total
                    viewModelTotal = viewModel.getTotal();
                }
                updateLiveDataRegistration(2, viewModelTotal);


                if (viewModelTotal != null) {
                    // read viewModel.total.getValue()
                    viewModelTotalGetValue = viewModelTotal.getValue();
                }
        }
        if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }
                updateLiveDataRegistration(3, viewModelName);


                if (viewModelName != null) {
                    // read viewModel.name.getValue()
                    viewModelNameGetValue = viewModelName.getValue();
                }
        }
    }
    // The card group writes both date views together: tvEffective gets the start and end dates,
    // while tvExpiry gets only the end date.
    if ((dirtyFlags & 0x31L) != 0) {

      com.norlelio.pavilionbj.tools.BindingUtilsKt.setStartEndDate(this.tvEffective, viewModelCardTierStartDate, viewModelCardTierEndDate);
      com.norlelio.pavilionbj.tools.BindingUtilsKt.setDate(this.tvExpiry, viewModelCardTierEndDate);
    }
    if ((dirtyFlags & 0x38L) != 0) {

      // A null name, from a missing model, a missing LiveData or an unset value, is passed
      // straight to setText.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelNameGetValue);
    }
    if ((dirtyFlags & 0x32L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRenew, viewModelRenewGetValue);
    }
    if ((dirtyFlags & 0x34L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotal, viewModelTotalGetValue);
    }
  }
}
