/*
 * Concrete binding for fragment_home that finds every view once, passes them to the abstract
 * parent and performs this layout's single binding expression. Static tables give each view id a
 * fixed slot in the 20-entry array that mapBindings fills. The constructor reads views from those
 * slots, clears the tags on the views that carry expressions and schedules a first binding pass.
 * When the pass runs, executeBindings loads a fixed drawable into one image. No variables or
 * observable fields exist, so after that first pass only invalidateAll marks the binding dirty
 * again.
 */
package com.norlelio.pavilionbj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norlelio.pavilionbj.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    /**
     * Null because the included sections are wrapped afterwards with their own bind calls instead
     * of being registered as contained bindings, so changes inside them never mark this binding
     * dirty.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 3 to 19; slots 0 to 2 have no entry and are filled from view
        // tags, which is how the root, an ImageView and a LinearLayout are found.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.i_feature, 3);
        sViewsWithIds.put(R.id.i_shopping, 4);
        sViewsWithIds.put(R.id.i_dining, 5);
        sViewsWithIds.put(R.id.i_entertainment_leisure, 6);
        sViewsWithIds.put(R.id.i_tourist, 7);
        sViewsWithIds.put(R.id.iv_logo, 8);
        sViewsWithIds.put(R.id.sv_parent, 9);
        sViewsWithIds.put(R.id.ib_inbox, 10);
        sViewsWithIds.put(R.id.ib_inbox_dot, 11);
        sViewsWithIds.put(R.id.cl_event, 12);
        sViewsWithIds.put(R.id.vp_event, 13);
        sViewsWithIds.put(R.id.tl_feature, 14);
        sViewsWithIds.put(R.id.cl_advertisement, 15);
        sViewsWithIds.put(R.id.vp_advertisement, 16);
        sViewsWithIds.put(R.id.tl_advertisement, 17);
        sViewsWithIds.put(R.id.btn_abount_pavilion, 18);
        sViewsWithIds.put(R.id.btn_about_app, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length of 20 has to cover the highest slot, 19; any slot whose view is not
        // found stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange can
        // always return false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[18]
            , (androidx.appcompat.widget.AppCompatButton) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , bindings[5] != null ? ExtractedHomeWhatsBinding.bind((android.view.View) bindings[5]) : null
            , bindings[6] != null ? ExtractedHomeWhatsBinding.bind((android.view.View) bindings[6]) : null
            , bindings[3] != null ? ExtractedHomeFeatureBinding.bind((android.view.View) bindings[3]) : null
            , bindings[4] != null ? ExtractedHomeWhatsBinding.bind((android.view.View) bindings[4]) : null
            , bindings[7] != null ? ExtractedHomeTouristBinding.bind((android.view.View) bindings[7]) : null
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (com.google.android.material.tabs.TabLayout) bindings[17]
            , (com.google.android.material.tabs.TabLayout) bindings[14]
            , (androidx.viewpager2.widget.ViewPager2) bindings[16]
            , (androidx.viewpager2.widget.ViewPager2) bindings[13]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag stops a later lookup from treating this view as still unbound; the root
        // is then tagged so bind() on the same view returns this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets the dirty bit that executeBindings checks, so the image load happens on the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all flags with 0x1, the one bit this layout uses.
                mDirtyFlags = 0x1L;
        }
        // Schedules the pass; the work happens later in executeBindings, not during this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that executeBindings uses to clear the flags, so it cannot see
        // a value that is only half updated.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Flag 0x1 comes from invalidateAll; for example, after construction the flags are 0x1, so
        // the image loads once and the flags stay 0 until the next invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {
            com.norlelio.pavilionbj.tools.BindingUtilsKt.loadFitImage(this.mboundView1, R.drawable.im_beige_prism);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
