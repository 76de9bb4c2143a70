/*
 * Declares the item_receipt_detail_image binding: the public ImageView ivReceipt, a bindable image
 * string that the subclass's setImage fills, and static inflate and bind helpers. The one-, two-
 * and three-argument helpers delegate with DataBindingUtil's default component. The deprecated
 * overloads pass R.layout.item_receipt_detail_image to the library's inflateInternal or bind.
 */
package com.norlelio.pavilionbj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the item_receipt_detail_image views and a bindable image URL. The adapter loads the image itself.
 */
public abstract class ItemReceiptDetailImageBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor and never reassigned, so callers can hold on to this view
     * for the binding's lifetime.
     */
    @NonNull
    public final android.widget.ImageView ivReceipt;
    /**
     * Holds the last string passed to setImage, null until then. getImage returns it as is.
     */
    @Bindable
    protected java.lang.String mImage;

    protected ItemReceiptDetailImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivReceipt
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivReceipt = ivReceipt;
    }
    /**
     * The subclass stores the value in mImage, marks its own dirty bit and requests a rebind.
     */
    public abstract void setImage(@Nullable java.lang.String Image);
    @Nullable
    public java.lang.String getImage() {
        return mImage;
    }
    @NonNull
    public static ItemReceiptDetailImageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Chains to the four-argument form with the default component, which stays null unless one
        // was set.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemReceiptDetailImageBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemReceiptDetailImageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemReceiptDetailImageBinding>inflateInternal(inflater, com.norlelio.pavilionbj.R.layout.item_receipt_detail_image, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ItemReceiptDetailImageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemReceiptDetailImageBinding>inflateInternal(inflater, com.norlelio.pavilionbj.R.layout.item_receipt_detail_image, null, false, component);
    }
    public static ItemReceiptDetailImageBinding bind(@NonNull android.view.View view) {
        // Wraps an already inflated view. The cast in the two-argument form expects the view to
        // come from item_receipt_detail_image.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemReceiptDetailImageBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ItemReceiptDetailImageBinding)bind(component, view, com.norlelio.pavilionbj.R.layout.item_receipt_detail_image);
    }
}
