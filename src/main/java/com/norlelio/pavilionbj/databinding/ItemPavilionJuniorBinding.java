/*
 * Base type for the junior card binding. It holds the card, gender image, card number and name
 * views as public final fields, and the current SupplementaryMember in mJunior, which is written
 * through the abstract setJunior. The inflate and bind overloads all reach inflateInternal or bind
 * with the item_pavilion_junior layout, and the shorter ones fill in DataBindingUtil's default
 * component.
 */
package com.norlelio.pavilionbj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the item_pavilion_junior views and a bindable SupplementaryMember.
 */
public abstract class ItemPavilionJuniorBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.card.MaterialCardView cvParent;
    @NonNull
    public final android.widget.ImageView ivGender;
    @NonNull
    public final android.widget.TextView tvCardNo;
    @NonNull
    public final android.widget.TextView tvJuniorName;
    @Bindable
    protected com.norlelio.pavilionbj.models.SupplementaryMember mJunior;

    /**
     * The views arrive already found and cast. _localFieldCount goes to ViewDataBinding as the
     * count of observable fields the subclass watches.
     */
    protected ItemPavilionJuniorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.card.MaterialCardView cvParent
        , android.widget.ImageView ivGender
        , android.widget.TextView tvCardNo
        , android.widget.TextView tvJuniorName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvParent = cvParent;
        this.ivGender = ivGender;
        this.tvCardNo = tvCardNo;
        this.tvJuniorName = tvJuniorName;
    }
    public abstract void setJunior(@Nullable com.norlelio.pavilionbj.models.SupplementaryMember Junior);
    @Nullable
    public com.norlelio.pavilionbj.models.SupplementaryMember getJunior() {
        return mJunior;
    }
    @NonNull
    public static ItemPavilionJuniorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * With no parent, the card is not attached and no parent layout params apply.
     */
    @NonNull
    public static ItemPavilionJuniorBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The component is taken as an Object and handed to inflateInternal unchanged.
     */
    @Deprecated
    @NonNull
    public static ItemPavilionJuniorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemPavilionJuniorBinding>inflateInternal(inflater, com.norlelio.pavilionbj.R.layout.item_pavilion_junior, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ItemPavilionJuniorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemPavilionJuniorBinding>inflateInternal(inflater, com.norlelio.pavilionbj.R.layout.item_pavilion_junior, null, false, component);
    }
    public static ItemPavilionJuniorBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes view is the root of an item_pavilion_junior layout, whose binding is of
     * this type.
     */
    @Deprecated
    public static ItemPavilionJuniorBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ItemPavilionJuniorBinding)bind(component, view, com.norlelio.pavilionbj.R.layout.item_pavilion_junior);
    }
}
