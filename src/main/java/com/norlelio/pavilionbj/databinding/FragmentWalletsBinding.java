/*
 * Exposes the wallets screen's two buttons, its list, its refresh layout and a text view as final
 * fields. Static factories either inflate fragment_wallets or attach to a view already inflated
 * from it. Each factory resolves through inflateInternal or bind on ViewDataBinding with that
 * layout id, and the overloads without a component pass the default one.
 */
package com.norlelio.pavilionbj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the fragment_wallets views. The layout declares no variables.
 */
public abstract class FragmentWalletsBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnMore;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnScanQr;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvVouchers;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout srLayout;
    @NonNull
    public final android.widget.TextView tvNonUsable;

    /**
     * Only stores the views it is given; the subclass decides, by slot index, which found view
     * fills each parameter.
     */
    protected FragmentWalletsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton btnMore
        , androidx.appcompat.widget.AppCompatButton btnScanQr
        , androidx.recyclerview.widget.RecyclerView rvVouchers
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout srLayout
        , android.widget.TextView tvNonUsable
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnMore = btnMore;
        this.btnScanQr = btnScanQr;
        this.rvVouchers = rvVouchers;
        this.srLayout = srLayout;
        this.tvNonUsable = tvNonUsable;
    }
    @NonNull
    public static FragmentWalletsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Fills in the default component; with attachToRoot true the new view is added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentWalletsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentWalletsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id here decides which concrete binding is built, so it must match the cast
        // type.
        return androidx.databinding.ViewDataBinding.<FragmentWalletsBinding>inflateInternal(inflater, com.norlelio.pavilionbj.R.layout.fragment_wallets, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FragmentWalletsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent to resolve the root's layout params against.
        return androidx.databinding.ViewDataBinding.<FragmentWalletsBinding>inflateInternal(inflater, com.norlelio.pavilionbj.R.layout.fragment_wallets, null, false, component);
    }
    public static FragmentWalletsBinding bind(@NonNull android.view.View view) {
        // Binds a view already inflated from fragment_wallets, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentWalletsBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast requires the view to come from fragment_wallets.
        return (FragmentWalletsBinding)bind(component, view, com.norlelio.pavilionbj.R.layout.fragment_wallets);
    }
}
