/*
 * Declares the item_receipt binding: a public root card, a bindable Receipt that the subclass's
 * setReceipt fills, and static inflate and bind helpers. The one-, two- and three-argument helpers
 * delegate with DataBindingUtil's default component. The deprecated overloads pass
 * R.layout.item_receipt to the library's inflateInternal or bind.
 */
package com.norlelio.pavilionbj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the item_receipt views and a bindable Receipt.
 */
public abstract class ItemReceiptBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.card.MaterialCardView cvParent;
    /**
     * Written only by setReceipt in the subclass. getReceipt returns this same reference, null
     * until a receipt is set.
     */
    @Bindable
    protected com.norlelio.pavilionbj.models.Receipt mReceipt;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. The receipt
     * subclass passes 0.
     */
    protected ItemReceiptBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.card.MaterialCardView cvParent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvParent = cvParent;
    }
    public abstract void setReceipt(@Nullable com.norlelio.pavilionbj.models.Receipt Receipt);
    @Nullable
    public com.norlelio.pavilionbj.models.Receipt getReceipt() {
        return mReceipt;
    }
    @NonNull
    public static ItemReceiptBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, which stays null unless the app has
        // set one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemReceiptBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with a null parent and no attach, so the card gets no layout params from a
        // parent view.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemReceiptBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemReceiptBinding>inflateInternal(inflater, com.norlelio.pavilionbj.R.layout.item_receipt, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ItemReceiptBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemReceiptBinding>inflateInternal(inflater, com.norlelio.pavilionbj.R.layout.item_receipt, null, false, component);
    }
    public static ItemReceiptBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemReceiptBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_receipt. The library picks the binding
        // class by that layout id.
        return (ItemReceiptBinding)bind(component, view, com.norlelio.pavilionbj.R.layout.item_receipt);
    }
}
