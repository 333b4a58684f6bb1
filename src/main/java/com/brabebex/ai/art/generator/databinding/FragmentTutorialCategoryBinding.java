/*
 * Builds a typed holder for the fragment_tutorial_category layout: a ConstraintLayout root, a
 * CardView, a TextView and a RecyclerView. bind finds the three children by id and the constructor
 * stores each under two names, so two fields refer to each view. A missing view makes bind throw
 * NullPointerException with its resource name, and both inflate overloads end in bind.
 */
package com.brabebex.ai.art.generator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabebex.ai.art.generator.R;

/**
 * View binding of fragment_tutorial_category. The list of walkthrough effects.
 */
public final class FragmentTutorialCategoryBinding implements ViewBinding {
    /**
     * Public field, returned unchanged by getRoot.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    @NonNull
    public final androidx.cardview.widget.CardView cvTutorialCategoryProgress;
    @NonNull
    public final android.widget.TextView tvTutorialCategoryTitle;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvTutorialCategory;
    // The screen and its handlers read these views under these names.
    @NonNull
    public final androidx.cardview.widget.CardView progressCard;
    /**
     * Holds the same TextView as tvTutorialCategoryTitle, so text set through either name shows on
     * one view.
     */
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * Public; takes three views and fills six fields from them, so callers that build an instance
     * directly get matching aliases without bind's lookups.
     */
    public FragmentTutorialCategoryBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout root, @NonNull androidx.cardview.widget.CardView cvTutorialCategoryProgress, @NonNull android.widget.TextView tvTutorialCategoryTitle, @NonNull androidx.recyclerview.widget.RecyclerView rvTutorialCategory) {
        this.root = root;
        this.cvTutorialCategoryProgress = cvTutorialCategoryProgress;
        this.tvTutorialCategoryTitle = tvTutorialCategoryTitle;
        this.rvTutorialCategory = rvTutorialCategory;
        // Aliases copy the reference, not the view, and are final, so progressCard and
        // cvTutorialCategoryProgress always hold the same CardView.
        this.progressCard = cvTutorialCategoryProgress;
        this.titleView = tvTutorialCategoryTitle;
        this.recyclerView = rvTutorialCategory;
    }

    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentTutorialCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attach: the caller receives a detached root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTutorialCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // False keeps the layout root as the return value for bind, while parent, if given, still
        // shapes its layout params.
        View root = inflater.inflate(R.layout.fragment_tutorial_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTutorialCategoryBinding bind(@NonNull View rootView) {
        int id;
        // A break leaves id at the failed lookup, so only the first missing of the three views is
        // reported.
        missingId: {
            id = R.id.cvTutorialCategoryProgress;
            androidx.cardview.widget.CardView cvTutorialCategoryProgress = ViewBindings.findChildViewById(rootView, id);
            if (cvTutorialCategoryProgress == null) {
                break missingId;
            }
            id = R.id.tvTutorialCategoryTitle;
            android.widget.TextView tvTutorialCategoryTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTutorialCategoryTitle == null) {
                break missingId;
            }
            id = R.id.rvTutorialCategory;
            androidx.recyclerview.widget.RecyclerView rvTutorialCategory = ViewBindings.findChildViewById(rootView, id);
            if (rvTutorialCategory == null) {
                break missingId;
            }
            // Reached only when all three are found; a root that is not a ConstraintLayout throws
            // ClassCastException here.
            return new FragmentTutorialCategoryBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, cvTutorialCategoryProgress, tvTutorialCategoryTitle, rvTutorialCategory);
        }
        // For example, a missing rvTutorialCategory gives a message ending in
        // id/rvTutorialCategory.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
