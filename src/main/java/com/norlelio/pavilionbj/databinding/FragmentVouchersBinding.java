/*
 * Exposes the seven views of the vouchers screen as final fields, and offers static factories that
 * either inflate fragment_vouchers or attach to a view already inflated from it. Every factory
 * ends in inflateInternal or bind on ViewDataBinding with that layout id, and the library picks
 * the concrete binding for the layout. The overloads without a component fill in the default
 * binding component. The constructor only stores the views it is handed, so the subclass decides
 * which found view fills each field.
 */
package com.norlelio.pavilionbj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the fragment_vouchers views: the advertisement pager in its app bar, the pull-to-refresh
 * offer grid and the empty-state note. The layout has no variables.
 */
public abstract class FragmentVouchersBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clAdvertisement;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvVouchers;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout srLayout;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tlAdvertisement;
    @NonNull
    public final android.widget.TextView tvEmptyState;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 vpAdvertisement;

    /**
     * _localFieldCount is the number of observed fields the subclass watches and goes straight to
     * the superclass; the remaining parameters are views the subclass has already found.
     */
    protected FragmentVouchersBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBar
        , androidx.constraintlayout.widget.ConstraintLayout clAdvertisement
        , androidx.recyclerview.widget.RecyclerView rvVouchers
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout srLayout
        , com.google.android.material.tabs.TabLayout tlAdvertisement
        , android.widget.TextView tvEmptyState
        , androidx.viewpager2.widget.ViewPager2 vpAdvertisement
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.clAdvertisement = clAdvertisement;
        this.rvVouchers = rvVouchers;
        this.srLayout = srLayout;
        this.tlAdvertisement = tlAdvertisement;
        this.tvEmptyState = tvEmptyState;
        this.vpAdvertisement = vpAdvertisement;
    }
    @NonNull
    public static FragmentVouchersBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // This overload only supplies the default component; with attachToRoot true the inflated
        // view is added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentVouchersBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentVouchersBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast inside inflateInternal relies on the layout id, so the id here and the return
        // type must stay in step.
        return androidx.databinding.ViewDataBinding.<FragmentVouchersBinding>inflateInternal(inflater, com.norlelio.pavilionbj.R.layout.fragment_vouchers, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FragmentVouchersBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the layout's root params are not
        // resolved against any container.
        return androidx.databinding.ViewDataBinding.<FragmentVouchersBinding>inflateInternal(inflater, com.norlelio.pavilionbj.R.layout.fragment_vouchers, null, false, component);
    }
    /**
     * For a view that is already inflated, such as a fragment's own view; it must be the root of
     * fragment_vouchers.
     */
    public static FragmentVouchersBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentVouchersBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The result is cast to this type, so the view has to come from fragment_vouchers.
        return (FragmentVouchersBinding)bind(component, view, com.norlelio.pavilionbj.R.layout.fragment_vouchers);
    }
}
