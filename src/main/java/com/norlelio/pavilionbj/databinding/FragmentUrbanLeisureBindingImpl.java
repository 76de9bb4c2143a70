/*
 * Concrete binding for fragment_urban_leisure. Static tables tell mapBindings where the included
 * toolbar (slot 1) and the id-tagged views (slots 2 to 5) sit in a six-slot array, and the private
 * constructor hands those slots to the parent's fields. mDirtyFlags records what needs rebinding:
 * 0x1 marks a change reported by the toolbar binding and 0x4 marks a full invalidation.
 * executeBindings only clears the flags and runs the toolbar binding, so the view model kept by
 * setViewModel is not read into any view here. Every lifecycle and invalidation call is also
 * forwarded to the nested toolbar binding.
 */
package com.norlelio.pavilionbj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.norlelio.pavilionbj.R;

/**
 * {@link FragmentUrbanLeisureBinding}的实现类
 */
public class FragmentUrbanLeisureBindingImpl extends FragmentUrbanLeisureBinding {
  
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  
  private static final SparseIntArray sViewsWithIds;
  
  static {
    // The size 6 matches the slot array. setIncludes(0, ...) says the root (slot 0) contains one
    // include tagged toolbar_red, which goes in slot 1 and is inflated from R.layout.toolbar_red.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, new String[] {"toolbar_red"}, new int[] {1}, new int[] {R.layout.toolbar_red});
    // Maps view ids to slots for views that are found by id rather than by a binding tag.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.cl_layout, 3);
    sViewsWithIds.put(R.id.appBar, 4);
    sViewsWithIds.put(R.id.rv_shops, 5);
  }
  
  @NonNull
  private final ConstraintLayout mboundView0;
  
  // 标记需要重新绑定的部分
  private long mDirtyFlags = -1L;
  
  // 构造方法自动生成
  public FragmentUrbanLeisureBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the inflated tree once and fills a 13-entry-style array, here six entries,
    // using sIncludes and sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  
  // 构造方法自动生成
  private FragmentUrbanLeisureBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 gives one observable slot, id 0, which onFieldChange treats as the
    // toolbar binding.
    super(bindingComponent, root, 1
        , (com.google.android.material.appbar.AppBarLayout) bindings[4]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[3]
        , (com.norlelio.pavilionbj.databinding.ToolbarRedBinding) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (android.widget.TextView) bindings[2]
        );
    // Registers the toolbar as a child binding, so its changes are reported through onFieldChange.
    setContainedBinding(this.iToolbar);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the binding tag left on the root so the view's tag is free for other use.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules the first binding pass.
    invalidateAll();
  }
  
  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This assigns 0x4 rather than OR-ing it in, so any pending toolbar bit is dropped because
      // the full pass covers it.
      mDirtyFlags = 0x4L;
    }
    // The toolbar is invalidated too, so that it rebinds when executeBindingsOn runs it.
    iToolbar.invalidateAll();
    requestRebind();
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Checks this binding's own bits first and then the nested toolbar's pending state.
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
    // 19 is the variable id for viewModel. Any other id returns false so that callers can tell the
    // variable does not belong to this layout.
    if (19 == variableId) {
      setViewModel((com.norlelio.pavilionbj.home.UrbanLeisureViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
  
  @Override
  public void setViewModel(@Nullable com.norlelio.pavilionbj.home.UrbanLeisureViewModel ViewModel) {
    // Only stores the reference; it sets no dirty bit and requests no rebind.
    this.mViewModel = ViewModel;
  }
  
  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The toolbar gets the same owner so its LiveData observers follow the same lifecycle.
    iToolbar.setLifecycleOwner(lifecycleOwner);
  }
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0 (the toolbar) is handled; any other id reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeIToolbar((com.norlelio.pavilionbj.databinding.ToolbarRedBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIToolbar(com.norlelio.pavilionbj.databinding.ToolbarRedBinding IToolbar, int fieldId) {
    // fieldId 0 is the whole-object change id. Returning true tells the base class to schedule a
    // rebind.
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
    synchronized(this) {
      // All bits are cleared without being read, because no view of this layout depends on them;
      // the toolbar then runs its own pending bindings.
      mDirtyFlags = 0;
    }
    executeBindingsOn(iToolbar);
  }
}
