/*
 * Builds a typed holder for the fragment_tutorial_purchase layout: a RelativeLayout root and
 * twenty required child views, among them a button, two CardViews, four ImageViews, a
 * LinearLayout, a ConstraintLayout, a RecyclerView, a media3 PlayerView and nine TextViews. Both
 * inflate overloads end in bind, which checks the ids one by one in alphabetical order and, only
 * if all are found, passes them by position to the constructor. The constructor then stores eleven
 * of the views a second time under shorter names, so each of those views can be reached through
 * two final fields that hold one reference. A missing view makes bind throw NullPointerException
 * with that view's resource name, and later ids are not checked.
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
 * View binding of fragment_tutorial_purchase. The walkthrough paywall with a plan list.
 */
public final class FragmentTutorialPurchaseBinding implements ViewBinding {
    /**
     * The RelativeLayout root, returned unchanged by getRoot.
     */
    @NonNull
    public final android.widget.RelativeLayout root;
    /**
     * Custom button view; bind's lookup fails with ClassCastException if the view with this id is
     * of another class.
     */
    @NonNull
    public final com.brabebex.ai.art.generator.base.customviews.MBFormButtonView btTutorialPurchaseStart;
    /**
     * Typed as LinearLayout despite the cl prefix; bottomContainer refers to this same object.
     */
    @NonNull
    public final android.widget.LinearLayout clTutorialPurchaseBottomContainer;
    @NonNull
    public final androidx.cardview.widget.CardView cvTutorialPurchaseImages;
    @NonNull
    public final androidx.cardview.widget.CardView cvTutorialPurchaseVideo;
    @NonNull
    public final android.widget.ImageView ivTutorialPurchaseClose;
    @NonNull
    public final android.widget.ImageView ivTutorialPurchaseImageOne;
    @NonNull
    public final android.widget.ImageView ivTutorialPurchaseImageTwo;
    @NonNull
    public final android.widget.ImageView ivTutorialPurchasePlay;
    /**
     * A ConstraintLayout despite the ll prefix; headerContainer is a second name for this object.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout llTutorialPurchaseBenefits;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvTutorialPurchasePackages;
    @NonNull
    public final android.widget.TextView tvTutorialPurchaseBottomDesc;
    @NonNull
    public final android.widget.TextView tvTutorialPurchaseFeatureFour;
    @NonNull
    public final android.widget.TextView tvTutorialPurchaseFeatureOne;
    @NonNull
    public final android.widget.TextView tvTutorialPurchaseFeatureThree;
    @NonNull
    public final android.widget.TextView tvTutorialPurchaseFeatureTwo;
    @NonNull
    public final android.widget.TextView tvTutorialPurchasePrivacyTerm;
    @NonNull
    public final android.widget.TextView tvTutorialPurchaseRestore;
    @NonNull
    public final android.widget.TextView tvTutorialPurchaseTitle;
    @NonNull
    public final android.widget.TextView tvTutorialPurchaseVideoTitle;
    /**
     * The media3 PlayerView; playerView refers to the same instance, so a player attached through
     * either name is seen through both.
     */
    @NonNull
    public final androidx.media3.ui.PlayerView vvTutorialPurchaseVideo;
    // The screen and its handlers read these views under these names.
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout headerContainer;
    /**
     * Not a copy: layout or visibility changes made through bottomContainer act on
     * clTutorialPurchaseBottomContainer.
     */
    @NonNull
    public final android.widget.LinearLayout bottomContainer;
    /**
     * feature1 to feature4 follow the word in the id, so feature1 is tvTutorialPurchaseFeatureOne
     * even though bind finds FeatureFour first.
     */
    @NonNull
    public final android.widget.TextView feature1;
    @NonNull
    public final android.widget.TextView feature2;
    @NonNull
    public final android.widget.TextView feature3;
    @NonNull
    public final android.widget.TextView feature4;
    /**
     * firstPreview is ivTutorialPurchaseImageOne and lastPreview is ivTutorialPurchaseImageTwo.
     */
    @NonNull
    public final android.widget.ImageView firstPreview;
    @NonNull
    public final android.widget.ImageView lastPreview;
    /**
     * Same PlayerView as vvTutorialPurchaseVideo.
     */
    @NonNull
    public final androidx.media3.ui.PlayerView playerView;
    /**
     * Same RecyclerView as rvTutorialPurchasePackages; an adapter set on one is the adapter of the
     * other.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView purchaseList;
    /**
     * Same TextView as tvTutorialPurchaseBottomDesc; the alias adds no view of its own.
     */
    @NonNull
    public final android.widget.TextView renewalView;

    /**
     * Public; takes the root and twenty views by position, in the same order as the call in bind.
     * Nine TextView parameters sit side by side, so swapping two of them compiles but wires text
     * to the wrong field.
     */
    public FragmentTutorialPurchaseBinding(@NonNull android.widget.RelativeLayout root, @NonNull com.brabebex.ai.art.generator.base.customviews.MBFormButtonView btTutorialPurchaseStart, @NonNull android.widget.LinearLayout clTutorialPurchaseBottomContainer, @NonNull androidx.cardview.widget.CardView cvTutorialPurchaseImages, @NonNull androidx.cardview.widget.CardView cvTutorialPurchaseVideo, @NonNull android.widget.ImageView ivTutorialPurchaseClose, @NonNull android.widget.ImageView ivTutorialPurchaseImageOne, @NonNull android.widget.ImageView ivTutorialPurchaseImageTwo, @NonNull android.widget.ImageView ivTutorialPurchasePlay, @NonNull androidx.constraintlayout.widget.ConstraintLayout llTutorialPurchaseBenefits, @NonNull androidx.recyclerview.widget.RecyclerView rvTutorialPurchasePackages, @NonNull android.widget.TextView tvTutorialPurchaseBottomDesc, @NonNull android.widget.TextView tvTutorialPurchaseFeatureFour, @NonNull android.widget.TextView tvTutorialPurchaseFeatureOne, @NonNull android.widget.TextView tvTutorialPurchaseFeatureThree, @NonNull android.widget.TextView tvTutorialPurchaseFeatureTwo, @NonNull android.widget.TextView tvTutorialPurchasePrivacyTerm, @NonNull android.widget.TextView tvTutorialPurchaseRestore, @NonNull android.widget.TextView tvTutorialPurchaseTitle, @NonNull android.widget.TextView tvTutorialPurchaseVideoTitle, @NonNull androidx.media3.ui.PlayerView vvTutorialPurchaseVideo) {
        this.root = root;
        this.btTutorialPurchaseStart = btTutorialPurchaseStart;
        this.clTutorialPurchaseBottomContainer = clTutorialPurchaseBottomContainer;
        this.cvTutorialPurchaseImages = cvTutorialPurchaseImages;
        this.cvTutorialPurchaseVideo = cvTutorialPurchaseVideo;
        this.ivTutorialPurchaseClose = ivTutorialPurchaseClose;
        this.ivTutorialPurchaseImageOne = ivTutorialPurchaseImageOne;
        this.ivTutorialPurchaseImageTwo = ivTutorialPurchaseImageTwo;
        this.ivTutorialPurchasePlay = ivTutorialPurchasePlay;
        this.llTutorialPurchaseBenefits = llTutorialPurchaseBenefits;
        this.rvTutorialPurchasePackages = rvTutorialPurchasePackages;
        this.tvTutorialPurchaseBottomDesc = tvTutorialPurchaseBottomDesc;
        this.tvTutorialPurchaseFeatureFour = tvTutorialPurchaseFeatureFour;
        this.tvTutorialPurchaseFeatureOne = tvTutorialPurchaseFeatureOne;
        this.tvTutorialPurchaseFeatureThree = tvTutorialPurchaseFeatureThree;
        this.tvTutorialPurchaseFeatureTwo = tvTutorialPurchaseFeatureTwo;
        this.tvTutorialPurchasePrivacyTerm = tvTutorialPurchasePrivacyTerm;
        this.tvTutorialPurchaseRestore = tvTutorialPurchaseRestore;
        this.tvTutorialPurchaseTitle = tvTutorialPurchaseTitle;
        this.tvTutorialPurchaseVideoTitle = tvTutorialPurchaseVideoTitle;
        this.vvTutorialPurchaseVideo = vvTutorialPurchaseVideo;
        // The aliases are assigned from the same arguments as the primary fields, and all are
        // final, so each pair holds one reference for the life of the holder.
        this.headerContainer = llTutorialPurchaseBenefits;
        this.bottomContainer = clTutorialPurchaseBottomContainer;
        // Order here is by number, while the parameters arrive alphabetically (Four, One, Three,
        // Two); each alias is matched by name, not by position.
        this.feature1 = tvTutorialPurchaseFeatureOne;
        this.feature2 = tvTutorialPurchaseFeatureTwo;
        this.feature3 = tvTutorialPurchaseFeatureThree;
        this.feature4 = tvTutorialPurchaseFeatureFour;
        this.firstPreview = ivTutorialPurchaseImageOne;
        this.lastPreview = ivTutorialPurchaseImageTwo;
        this.playerView = vvTutorialPurchaseVideo;
        this.purchaseList = rvTutorialPurchasePackages;
        this.renewalView = tvTutorialPurchaseBottomDesc;
    }

    @Override
    @NonNull
    public android.widget.RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentTutorialPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attach: the root has no parent layout params and is returned
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTutorialPurchaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so inflate returns the RelativeLayout root that bind casts, not the
        // parent.
        View root = inflater.inflate(R.layout.fragment_tutorial_purchase, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTutorialPurchaseBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: success returns from inside, and any break skips to the throw with id set
        // to the view that was not found.
        missingId: {
            id = R.id.btTutorialPurchaseStart;
            com.brabebex.ai.art.generator.base.customviews.MBFormButtonView btTutorialPurchaseStart = ViewBindings.findChildViewById(rootView, id);
            if (btTutorialPurchaseStart == null) {
                break missingId;
            }
            id = R.id.clTutorialPurchaseBottomContainer;
            android.widget.LinearLayout clTutorialPurchaseBottomContainer = ViewBindings.findChildViewById(rootView, id);
            if (clTutorialPurchaseBottomContainer == null) {
                break missingId;
            }
            // Two CardViews are looked up here, but neither gets an alias; callers reach them only
            // under their full names.
            id = R.id.cvTutorialPurchaseImages;
            androidx.cardview.widget.CardView cvTutorialPurchaseImages = ViewBindings.findChildViewById(rootView, id);
            if (cvTutorialPurchaseImages == null) {
                break missingId;
            }
            id = R.id.cvTutorialPurchaseVideo;
            androidx.cardview.widget.CardView cvTutorialPurchaseVideo = ViewBindings.findChildViewById(rootView, id);
            if (cvTutorialPurchaseVideo == null) {
                break missingId;
            }
            id = R.id.ivTutorialPurchaseClose;
            android.widget.ImageView ivTutorialPurchaseClose = ViewBindings.findChildViewById(rootView, id);
            if (ivTutorialPurchaseClose == null) {
                break missingId;
            }
            id = R.id.ivTutorialPurchaseImageOne;
            android.widget.ImageView ivTutorialPurchaseImageOne = ViewBindings.findChildViewById(rootView, id);
            if (ivTutorialPurchaseImageOne == null) {
                break missingId;
            }
            id = R.id.ivTutorialPurchaseImageTwo;
            android.widget.ImageView ivTutorialPurchaseImageTwo = ViewBindings.findChildViewById(rootView, id);
            if (ivTutorialPurchaseImageTwo == null) {
                break missingId;
            }
            id = R.id.ivTutorialPurchasePlay;
            android.widget.ImageView ivTutorialPurchasePlay = ViewBindings.findChildViewById(rootView, id);
            if (ivTutorialPurchasePlay == null) {
                break missingId;
            }
            id = R.id.llTutorialPurchaseBenefits;
            androidx.constraintlayout.widget.ConstraintLayout llTutorialPurchaseBenefits = ViewBindings.findChildViewById(rootView, id);
            if (llTutorialPurchaseBenefits == null) {
                break missingId;
            }
            id = R.id.rvTutorialPurchasePackages;
            androidx.recyclerview.widget.RecyclerView rvTutorialPurchasePackages = ViewBindings.findChildViewById(rootView, id);
            if (rvTutorialPurchasePackages == null) {
                break missingId;
            }
            id = R.id.tvTutorialPurchaseBottomDesc;
            android.widget.TextView tvTutorialPurchaseBottomDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvTutorialPurchaseBottomDesc == null) {
                break missingId;
            }
            // The four feature TextViews are checked alphabetically, so with FeatureTwo and
            // FeatureFour both missing, the message names FeatureFour.
            id = R.id.tvTutorialPurchaseFeatureFour;
            android.widget.TextView tvTutorialPurchaseFeatureFour = ViewBindings.findChildViewById(rootView, id);
            if (tvTutorialPurchaseFeatureFour == null) {
                break missingId;
            }
            id = R.id.tvTutorialPurchaseFeatureOne;
            android.widget.TextView tvTutorialPurchaseFeatureOne = ViewBindings.findChildViewById(rootView, id);
            if (tvTutorialPurchaseFeatureOne == null) {
                break missingId;
            }
            id = R.id.tvTutorialPurchaseFeatureThree;
            android.widget.TextView tvTutorialPurchaseFeatureThree = ViewBindings.findChildViewById(rootView, id);
            if (tvTutorialPurchaseFeatureThree == null) {
                break missingId;
            }
            id = R.id.tvTutorialPurchaseFeatureTwo;
            android.widget.TextView tvTutorialPurchaseFeatureTwo = ViewBindings.findChildViewById(rootView, id);
            if (tvTutorialPurchaseFeatureTwo == null) {
                break missingId;
            }
            id = R.id.tvTutorialPurchasePrivacyTerm;
            android.widget.TextView tvTutorialPurchasePrivacyTerm = ViewBindings.findChildViewById(rootView, id);
            if (tvTutorialPurchasePrivacyTerm == null) {
                break missingId;
            }
            id = R.id.tvTutorialPurchaseRestore;
            android.widget.TextView tvTutorialPurchaseRestore = ViewBindings.findChildViewById(rootView, id);
            if (tvTutorialPurchaseRestore == null) {
                break missingId;
            }
            id = R.id.tvTutorialPurchaseTitle;
            android.widget.TextView tvTutorialPurchaseTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTutorialPurchaseTitle == null) {
                break missingId;
            }
            id = R.id.tvTutorialPurchaseVideoTitle;
            android.widget.TextView tvTutorialPurchaseVideoTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTutorialPurchaseVideoTitle == null) {
                break missingId;
            }
            // Last lookup; if it fails, all nineteen earlier views were found but no holder is
            // created.
            id = R.id.vvTutorialPurchaseVideo;
            androidx.media3.ui.PlayerView vvTutorialPurchaseVideo = ViewBindings.findChildViewById(rootView, id);
            if (vvTutorialPurchaseVideo == null) {
                break missingId;
            }
            // Reached only after all twenty lookups succeed; a root that is not a RelativeLayout
            // throws ClassCastException here.
            return new FragmentTutorialPurchaseBinding((android.widget.RelativeLayout) rootView, btTutorialPurchaseStart, clTutorialPurchaseBottomContainer, cvTutorialPurchaseImages, cvTutorialPurchaseVideo, ivTutorialPurchaseClose, ivTutorialPurchaseImageOne, ivTutorialPurchaseImageTwo, ivTutorialPurchasePlay, llTutorialPurchaseBenefits, rvTutorialPurchasePackages, tvTutorialPurchaseBottomDesc, tvTutorialPurchaseFeatureFour, tvTutorialPurchaseFeatureOne, tvTutorialPurchaseFeatureThree, tvTutorialPurchaseFeatureTwo, tvTutorialPurchasePrivacyTerm, tvTutorialPurchaseRestore, tvTutorialPurchaseTitle, tvTutorialPurchaseVideoTitle, vvTutorialPurchaseVideo);
        }
        // Resolves the failed id to its resource name; for example, a missing
        // ivTutorialPurchasePlay gives a message ending in id/ivTutorialPurchasePlay.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
