/*
 * Builds typed access to the tutorial start layout's views. Either inflate overload inflates the
 * layout, optionally attaches it to a parent, and hands the root to bind. bind looks up each
 * required child by id and throws as soon as one is absent. The constructor stores every view
 * twice, under its layout-id name and under a shorter alias, so each pair of fields holds the same
 * object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabebex.ai.art.generator.R;

/**
 * View binding of fragment_tutorial_start. The first walkthrough page: the before/after videos and Get Started.
 */
public final class TutorialStartBinding implements ViewBinding {
    /**
     * The inflated layout root; getRoot returns it and bind gets it by casting the view it was
     * given.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    /** The root under the name the screen reads. */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * The fields named after layout ids, from here through vpTutorialStartVideos, are each found
     * by bind under the matching R.id.
     */
    @NonNull
    public final com.brabebex.ai.art.generator.base.customviews.MBFormButtonView btTutorialStartGetStarted;
    @NonNull
    public final com.tbuonomo.viewpagerdotsindicator.DotsIndicator diTutorialStartVideo;
    @NonNull
    public final android.widget.TextView tvTutorialStartBrand;
    @NonNull
    public final android.widget.TextView tvTutorialStartDesc;
    @NonNull
    public final android.widget.TextView tvTutorialStartVideoName;
    @NonNull
    public final android.view.View vTutorialStarBottomGradient;
    @NonNull
    public final android.view.View vTutorialStartTopGradient;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 vpTutorialStartVideos;
    // The screen and its handlers read these views under these names.
    @NonNull
    public final com.brabebex.ai.art.generator.base.customviews.MBFormButtonView getStartedButton;
    @NonNull
    public final com.tbuonomo.viewpagerdotsindicator.DotsIndicator dotsIndicator;
    /**
     * This alias holds tvTutorialStartBrand, not a separate view.
     */
    @NonNull
    public final android.widget.TextView subtitleView;
    @NonNull
    public final android.widget.TextView descriptionView;
    /**
     * This alias holds tvTutorialStartVideoName, so the "title" is the video-name text.
     */
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.view.View gradientBottom;
    @NonNull
    public final android.view.View gradientTop;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    /**
     * Stores each argument under both names without checking it; bind only calls this after every
     * lookup has succeeded.
     */
    public TutorialStartBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout root, @NonNull com.brabebex.ai.art.generator.base.customviews.MBFormButtonView btTutorialStartGetStarted, @NonNull com.tbuonomo.viewpagerdotsindicator.DotsIndicator diTutorialStartVideo, @NonNull android.widget.TextView tvTutorialStartBrand, @NonNull android.widget.TextView tvTutorialStartDesc, @NonNull android.widget.TextView tvTutorialStartVideoName, @NonNull android.view.View vTutorialStarBottomGradient, @NonNull android.view.View vTutorialStartTopGradient, @NonNull androidx.viewpager2.widget.ViewPager2 vpTutorialStartVideos) {
        this.root = root;
        // This is the same object as root, so reading either field gives the same layout.
        this.rootLayout = root;
        this.btTutorialStartGetStarted = btTutorialStartGetStarted;
        this.diTutorialStartVideo = diTutorialStartVideo;
        this.tvTutorialStartBrand = tvTutorialStartBrand;
        this.tvTutorialStartDesc = tvTutorialStartDesc;
        this.tvTutorialStartVideoName = tvTutorialStartVideoName;
        this.vTutorialStarBottomGradient = vTutorialStarBottomGradient;
        this.vTutorialStartTopGradient = vTutorialStartTopGradient;
        this.vpTutorialStartVideos = vpTutorialStartVideos;
        this.getStartedButton = btTutorialStartGetStarted;
        this.dotsIndicator = diTutorialStartVideo;
        this.subtitleView = tvTutorialStartBrand;
        this.descriptionView = tvTutorialStartDesc;
        this.titleView = tvTutorialStartVideoName;
        this.gradientBottom = vTutorialStarBottomGradient;
        this.gradientTop = vTutorialStartTopGradient;
        this.viewPager = vpTutorialStartVideos;
    }

    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static TutorialStartBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout params are not resolved against a container, and the
        // view is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TutorialStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here. With attachment, inflate would return the parent rather
        // than the layout root, and bind needs the root. The view is added by hand afterwards.
        View root = inflater.inflate(R.layout.fragment_tutorial_start, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent, or this call throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TutorialStartBinding bind(@NonNull View rootView) {
        // Keeps the id of the last lookup, so after a break it names the view that was missing.
        int id;
        // Each failed lookup breaks out of this block, skipping construction and falling through
        // to the exception below.
        missingId: {
            id = R.id.btTutorialStartGetStarted;
            // The lookup searches rootView's descendants for the id.
            com.brabebex.ai.art.generator.base.customviews.MBFormButtonView btTutorialStartGetStarted = ViewBindings.findChildViewById(rootView, id);
            if (btTutorialStartGetStarted == null) {
                break missingId;
            }
            id = R.id.diTutorialStartVideo;
            com.tbuonomo.viewpagerdotsindicator.DotsIndicator diTutorialStartVideo = ViewBindings.findChildViewById(rootView, id);
            if (diTutorialStartVideo == null) {
                break missingId;
            }
            id = R.id.tvTutorialStartBrand;
            android.widget.TextView tvTutorialStartBrand = ViewBindings.findChildViewById(rootView, id);
            if (tvTutorialStartBrand == null) {
                break missingId;
            }
            id = R.id.tvTutorialStartDesc;
            android.widget.TextView tvTutorialStartDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvTutorialStartDesc == null) {
                break missingId;
            }
            id = R.id.tvTutorialStartVideoName;
            android.widget.TextView tvTutorialStartVideoName = ViewBindings.findChildViewById(rootView, id);
            if (tvTutorialStartVideoName == null) {
                break missingId;
            }
            id = R.id.vTutorialStarBottomGradient;
            android.view.View vTutorialStarBottomGradient = ViewBindings.findChildViewById(rootView, id);
            if (vTutorialStarBottomGradient == null) {
                break missingId;
            }
            id = R.id.vTutorialStartTopGradient;
            android.view.View vTutorialStartTopGradient = ViewBindings.findChildViewById(rootView, id);
            if (vTutorialStartTopGradient == null) {
                break missingId;
            }
            id = R.id.vpTutorialStartVideos;
            androidx.viewpager2.widget.ViewPager2 vpTutorialStartVideos = ViewBindings.findChildViewById(rootView, id);
            if (vpTutorialStartVideos == null) {
                break missingId;
            }
            // rootView must itself be a ConstraintLayout, or this cast throws ClassCastException.
            return new TutorialStartBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, btTutorialStartGetStarted, diTutorialStartVideo, tvTutorialStartBrand, tvTutorialStartDesc, tvTutorialStartVideoName, vTutorialStarBottomGradient, vTutorialStartTopGradient, vpTutorialStartVideos);
        }
        // getResourceName returns the full package:type/entry name. For example, if
        // vpTutorialStartVideos were absent, the message would end in ":id/vpTutorialStartVideos".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
