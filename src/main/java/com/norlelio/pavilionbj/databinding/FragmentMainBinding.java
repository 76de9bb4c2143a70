/*
 * Inflates or binds the fragment_main layout and exposes its root ConstraintLayout, the bottom
 * navigation view and the fragment container as typed fields. Both inflate overloads end in bind,
 * which looks up each child by id and either builds the binding or throws when a required child is
 * absent.
 */
package com.norlelio.pavilionbj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.norlelio.pavilionbj.R;

public final class FragmentMainBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final BottomNavigationView bnvTabs;

    @NonNull
    public final ConstraintLayout clMainLayout;

    @NonNull
    public final FragmentContainerView fcvContainer;

    private FragmentMainBinding(@NonNull ConstraintLayout rootView,
            @NonNull BottomNavigationView bnvTabs, @NonNull ConstraintLayout clMainLayout,
            @NonNull FragmentContainerView fcvContainer) {
        this.rootView = rootView;
        this.bnvTabs = bnvTabs;
        this.clMainLayout = clMainLayout;
        this.fcvContainer = fcvContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated with attach set to false, and attachToParent is then applied by
        // hand. parent may be null only when attachToParent is false, because addView is called on
        // it.
        View root = inflater.inflate(R.layout.fragment_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMainBinding bind(@NonNull View rootView) {
        // id holds the first required view that could not be found
        int id;
        // Labeled block: each lookup sets id before it can fail and break out. The code after the
        // block can then name the exact view that was not found, for example fcv_container when
        // only the container is absent.
        missingId: {
            id = R.id.bnv_tabs;
            BottomNavigationView bnvTabs = ViewBindings.findChildViewById(rootView, id);
            if (bnvTabs == null) {
                break missingId;
            }

            // The root itself serves as clMainLayout. A root that is not a ConstraintLayout fails
            // this cast with a ClassCastException.
            ConstraintLayout clMainLayout = (ConstraintLayout) rootView;

            id = R.id.fcv_container;
            FragmentContainerView fcvContainer = ViewBindings.findChildViewById(rootView, id);
            if (fcvContainer == null) {
                break missingId;
            }

            return new FragmentMainBinding((ConstraintLayout) rootView, bnvTabs, clMainLayout,
                    fcvContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
