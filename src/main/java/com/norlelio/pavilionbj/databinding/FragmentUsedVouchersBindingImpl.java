/*
 * Concrete binding for fragment_used_vouchers, with a six-slot array: 0 is the root, 1 is an image
 * view with no id, 2 is the toolbar include, and 3 to 5 are the views found by id. mDirtyFlags
 * uses 0x1 for a toolbar change and 0x2 for a full invalidation. executeBindings loads a fixed
 * drawable into the image view only when 0x2 is set, then runs the toolbar binding. The lifecycle
 * owner, invalidation and pending checks are all forwarded to the nested toolbar.
 */
package com.norlelio.pavilionbj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.norlelio.pavilionbj.R;
import com.norlelio.pavilionbj.tools.BindingUtilsKt;

/**
 * {@link FragmentUsedVouchersBinding}的实现类
 */
public class FragmentUsedVouchersBindingImpl extends FragmentUsedVouchersBinding {
  
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  
  private static final SparseIntArray sViewsWithIds;
  
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    // The include under the root goes to slot 2, because slot 1 is already taken by the image view
    // that has a binding expression.
    sIncludes.setIncludes(0, new String[] {"toolbar_red"}, new int[] {2}, new int[] {R.layout.toolbar_red});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.sr_layout, 4);
    sViewsWithIds.put(R.id.rv_used_vouchers, 5);
  }
  
  @NonNull
  private final ConstraintLayout mboundView0;
  
  /**
   * This image view has no id, so this private field is the only reference to it; executeBindings
   * sets its image.
   */
  @NonNull
  private final ImageView mboundView1;
  
  // 标记需要重新绑定的部分
  private long mDirtyFlags = -1L;
  
  // 构造方法自动生成
  public FragmentUsedVouchersBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills six slots using the include and id tables.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  
  // 构造方法自动生成
  private FragmentUsedVouchersBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observable slot, id 0, which is used for the toolbar binding.
    super(bindingComponent, root, 1
        , (com.norlelio.pavilionbj.databinding.ToolbarRedBinding) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
        , (android.widget.TextView) bindings[3]
        );
    setContainedBinding(this.iToolbar);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the only bit executeBindings tests, so a full invalidation is what reloads the
      // image.
      mDirtyFlags = 0x2L;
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
    // Returns true for every id and stores nothing.
    boolean variableSet = true;
    return variableSet;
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
        // Local field 0 is the toolbar binding; other ids report no change.
        return onChangeIToolbar((com.norlelio.pavilionbj.databinding.ToolbarRedBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIToolbar(com.norlelio.pavilionbj.databinding.ToolbarRedBinding IToolbar, int fieldId) {
    // fieldId 0 is the whole-object change; it sets the toolbar bit 0x1 and asks for a rebind.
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
    synchronized(this) {
      // Reads and clears the flags under the lock, so a change that arrives during this pass sets
      // fresh bits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // After construction the flags are 0x2, so the image loads. A later toolbar-only change sets
    // just 0x1; since 0x1 & 0x2 is 0, the image is not reloaded.
    if ((dirtyFlags & 0x2L) != 0) {
      BindingUtilsKt.loadFitImage(this.mboundView1, R.drawable.im_beige_prism);
    }
    // The nested toolbar runs its own pending bindings after this layout's work.
    executeBindingsOn(iToolbar);
  }
}
