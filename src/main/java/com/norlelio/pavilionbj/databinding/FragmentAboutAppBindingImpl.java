/*
 * Concrete binding for the about-app layout that writes the view model's version string into an
 * unnamed text view and drives the included toolbar binding. Changes are tracked as bits in
 * mDirtyFlags: 0x1 for a toolbar change, 0x2 for a new view model and 0x4 for a full invalidation.
 * setViewModel and invalidateAll set bits and request a rebind. executeBindings later snapshots
 * and clears the bits, updates the text only when the model or invalidation bit is set, and then
 * runs the toolbar's own bindings.
 */
package com.norlelio.pavilionbj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.norlelio.pavilionbj.R;

public class FragmentAboutAppBindingImpl extends FragmentAboutAppBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are five slots: index 0 is the root, 1 is the version text view, 2 is the toolbar
    // included under the root, and 3 and 4 are the scroll view and button found by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
        new String[] {"toolbar_red"},
        new int[] {2},
        new int[] {R.layout.toolbar_red});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.nsv_child, 3);
    sViewsWithIds.put(R.id.btn_privacy, 4);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  @NonNull
  private final TextView mboundView1;

  /**
   * Starts with every bit set; the constructor's invalidateAll then replaces that with 0x4.
   */
  private long mDirtyFlags = -1L;

  public FragmentAboutAppBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentAboutAppBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (androidx.appcompat.widget.AppCompatButton) bindings[4]
        , (com.norlelio.pavilionbj.databinding.ToolbarRedBinding) bindings[2]
        , (androidx.core.widget.NestedScrollView) bindings[3]
        );
    // Links the toolbar binding to this one as a child binding.
    setContainedBinding(this.iToolbar);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The tags on the root and the unnamed text view are cleared once these views have been mapped
    // into slots.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so any pending bits are replaced by the full-refresh bit 0x4,
        // which the 0x6 mask in executeBindings matches; the toolbar is invalidated as well.
        mDirtyFlags = 0x4L;
    }
    iToolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Work is pending if this binding has dirty bits or if the toolbar still has bindings to
      // run.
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
    // Only id 19 is accepted, the same id that setViewModel passes to notifyPropertyChanged; any
    // other id changes nothing and returns false.
    if (19 == variableId) {
      setViewModel((com.norlelio.pavilionbj.home.AboutAppViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.norlelio.pavilionbj.home.AboutAppViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    iToolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeIToolbar((com.norlelio.pavilionbj.databinding.ToolbarRedBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIToolbar(ToolbarRedBinding IToolbar, int fieldId) {
    // Only field id 0 sets bit 0x1. That bit lies outside the 0x6 mask, so a toolbar change alone
    // leaves the version text untouched.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The bits are read and cleared under the lock, so bits set while binding runs are kept for
    // the next pass instead of being wiped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String javaLangStringMViewModelVersion = null;
    com.norlelio.pavilionbj.home.AboutAppViewModel viewModel = mViewModel;

    // Example: after setViewModel the flags are 0x2, and 0x2 & 0x6 is nonzero, so the version is
    // read; with flags 0x1 alone the test fails. A null view model leaves the text null.
    if ((dirtyFlags & 0x6L) != 0) {

        if (viewModel != null) {
          // read viewModel.version
          javaLangStringMViewModelVersion = viewModel.getVersion();
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, javaLangStringMViewModelVersion);
    }
    // Runs the toolbar's bindings after this binding's own text update.
    executeBindingsOn(iToolbar);
  }
}
