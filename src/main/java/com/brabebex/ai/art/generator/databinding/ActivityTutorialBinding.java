/*
 * Holds the tutorial layout's root and its single required child, the fragment container. Both
 * inflate overloads end in bind, which looks the container up under the root and throws when it is
 * absent, so a built binding never holds a null field.
 */
package com.brabebex.ai.art.generator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabebex.ai.art.generator.R;

/**
 * View binding of activity_tutorial: the nav host that shows the walkthrough.
 */
public final class ActivityTutorialBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;
    @NonNull
    public final FragmentContainerView frTutorialContainer;

    private ActivityTutorialBinding(@NonNull FrameLayout root, @NonNull FragmentContainerView frTutorialContainer) {
        this.root = root;
        this.frTutorialContainer = frTutorialContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is always inflated unattached so that bind sees a standalone tree. When
        // attachToParent is true the parent must be non-null, because it is added to that parent
        // next.
        View root = inflater.inflate(R.layout.activity_tutorial, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTutorialBinding bind(@NonNull View rootView) {
        int id = R.id.frTutorialContainer;
        // A null result means the layout has no child with this id. The exception then names the
        // id by its full resource name.
        FragmentContainerView frTutorialContainer = ViewBindings.findChildViewById(rootView, id);
        if (frTutorialContainer == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return new ActivityTutorialBinding((FrameLayout) rootView, frTutorialContainer);
    }
}
