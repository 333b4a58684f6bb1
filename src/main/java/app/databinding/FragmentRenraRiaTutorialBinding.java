/*
 * Inflates fragment_splice_pro_tutorial and collects ten required child views, including a
 * VideoView and a segment control, into final fields. Both inflate overloads end in bind, which
 * checks each id in order and throws on the first absent one, so every field of a returned
 * instance is non-null. The constructor then gives four of the views it already holds a second
 * name each. The remaining text, the divider text, the weekly price text and the segment control
 * each become reachable under another field that points at the same object.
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
 * View binding of fragment_splice_pro_tutorial. The new walkthrough's paywall with the price switch.
 */
public final class FragmentRenraRiaTutorialBinding implements ViewBinding {
    /**
     * bind casts the inflated top view to RelativeLayout, so the layout's root must be of that
     * type.
     */
    @NonNull
    public final android.widget.RelativeLayout root;
    @NonNull
    public final com.brabebex.ai.art.generator.base.customviews.MBFormButtonView btRenraRiaStart;
    @NonNull
    public final android.widget.ImageView ivRenraRiaClose;
    /**
     * The same object as swRenraRiaAutoRenew, so changing the selection through either name
     * changes this one view.
     */
    @NonNull
    public final com.brabebex.ai.art.generator.base.customviews.MBSegmentView svSplicePrices;
    @NonNull
    public final android.widget.TextView tvProPrivacyTerm;
    @NonNull
    public final android.widget.TextView tvProRestore;
    @NonNull
    public final android.widget.TextView tvRenraRiaPrice;
    @NonNull
    public final android.widget.TextView tvRenraRiaPriceDivider;
    @NonNull
    public final android.widget.TextView tvRenraRiaPriceWeekly;
    @NonNull
    public final android.widget.TextView tvSpliceRemaining;
    /**
     * Required like every other view here; a layout without a VideoView under this id makes bind
     * throw.
     */
    @NonNull
    public final android.widget.VideoView vvRenraRiaVideo;
    // The screen and its handlers read these views under these names.
    @NonNull
    public final android.widget.TextView tvRemainingCredit;
    /**
     * Points at tvRenraRiaPriceDivider; bind looks up no separate view for this name.
     */
    @NonNull
    public final android.widget.TextView tvRenraRiaPriceLabel;
    /**
     * Points at tvRenraRiaPriceWeekly, so the two names always refer to one TextView.
     */
    @NonNull
    public final android.widget.TextView tvRenraRiaPriceInfo;
    /**
     * Points at svSplicePrices, the MBSegmentView bind found; bind looks up no other view for this
     * name.
     */
    @NonNull
    public final com.brabebex.ai.art.generator.base.customviews.MBSegmentView swRenraRiaAutoRenew;

    /**
     * Takes root and the ten views in bind's lookup order. Nothing is checked here, so direct
     * callers must pass non-null views themselves.
     */
    public FragmentRenraRiaTutorialBinding(@NonNull android.widget.RelativeLayout root, @NonNull com.brabebex.ai.art.generator.base.customviews.MBFormButtonView btRenraRiaStart, @NonNull android.widget.ImageView ivRenraRiaClose, @NonNull com.brabebex.ai.art.generator.base.customviews.MBSegmentView svSplicePrices, @NonNull android.widget.TextView tvProPrivacyTerm, @NonNull android.widget.TextView tvProRestore, @NonNull android.widget.TextView tvRenraRiaPrice, @NonNull android.widget.TextView tvRenraRiaPriceDivider, @NonNull android.widget.TextView tvRenraRiaPriceWeekly, @NonNull android.widget.TextView tvSpliceRemaining, @NonNull android.widget.VideoView vvRenraRiaVideo) {
        this.root = root;
        this.btRenraRiaStart = btRenraRiaStart;
        this.ivRenraRiaClose = ivRenraRiaClose;
        this.svSplicePrices = svSplicePrices;
        this.tvProPrivacyTerm = tvProPrivacyTerm;
        this.tvProRestore = tvProRestore;
        this.tvRenraRiaPrice = tvRenraRiaPrice;
        this.tvRenraRiaPriceDivider = tvRenraRiaPriceDivider;
        this.tvRenraRiaPriceWeekly = tvRenraRiaPriceWeekly;
        this.tvSpliceRemaining = tvSpliceRemaining;
        this.vvRenraRiaVideo = vvRenraRiaVideo;
        // The four aliases are set from the same arguments as their layout-named fields, so both
        // names of each pair hold one object for the life of the binding.
        this.tvRemainingCredit = tvSpliceRemaining;
        this.tvRenraRiaPriceLabel = tvRenraRiaPriceDivider;
        this.tvRenraRiaPriceInfo = tvRenraRiaPriceWeekly;
        this.swRenraRiaAutoRenew = svSplicePrices;
    }

    @Override
    @NonNull
    public android.widget.RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentRenraRiaTutorialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRenraRiaTutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is always false for the inflater; a requested attach is done by addView
        // below and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_splice_pro_tutorial, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRenraRiaTutorialBinding bind(@NonNull View rootView) {
        // Reassigned before each lookup so that, after a break, it identifies the view that was
        // missing.
        int id;
        // Ten checks in a fixed order: the first null one ends the block, and the return runs only
        // when all of them succeed.
        missingId: {
            id = R.id.btRenraRiaStart;
            com.brabebex.ai.art.generator.base.customviews.MBFormButtonView btRenraRiaStart = ViewBindings.findChildViewById(rootView, id);
            if (btRenraRiaStart == null) {
                break missingId;
            }
            id = R.id.ivRenraRiaClose;
            android.widget.ImageView ivRenraRiaClose = ViewBindings.findChildViewById(rootView, id);
            if (ivRenraRiaClose == null) {
                break missingId;
            }
            id = R.id.svSplicePrices;
            com.brabebex.ai.art.generator.base.customviews.MBSegmentView svSplicePrices = ViewBindings.findChildViewById(rootView, id);
            if (svSplicePrices == null) {
                break missingId;
            }
            id = R.id.tvProPrivacyTerm;
            android.widget.TextView tvProPrivacyTerm = ViewBindings.findChildViewById(rootView, id);
            if (tvProPrivacyTerm == null) {
                break missingId;
            }
            id = R.id.tvProRestore;
            android.widget.TextView tvProRestore = ViewBindings.findChildViewById(rootView, id);
            if (tvProRestore == null) {
                break missingId;
            }
            id = R.id.tvRenraRiaPrice;
            android.widget.TextView tvRenraRiaPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvRenraRiaPrice == null) {
                break missingId;
            }
            id = R.id.tvRenraRiaPriceDivider;
            android.widget.TextView tvRenraRiaPriceDivider = ViewBindings.findChildViewById(rootView, id);
            if (tvRenraRiaPriceDivider == null) {
                break missingId;
            }
            id = R.id.tvRenraRiaPriceWeekly;
            android.widget.TextView tvRenraRiaPriceWeekly = ViewBindings.findChildViewById(rootView, id);
            if (tvRenraRiaPriceWeekly == null) {
                break missingId;
            }
            id = R.id.tvSpliceRemaining;
            android.widget.TextView tvSpliceRemaining = ViewBindings.findChildViewById(rootView, id);
            if (tvSpliceRemaining == null) {
                break missingId;
            }
            id = R.id.vvRenraRiaVideo;
            android.widget.VideoView vvRenraRiaVideo = ViewBindings.findChildViewById(rootView, id);
            if (vvRenraRiaVideo == null) {
                break missingId;
            }
            // The cast and constructor call run only after every lookup has found its view.
            return new FragmentRenraRiaTutorialBinding((android.widget.RelativeLayout) rootView, btRenraRiaStart, ivRenraRiaClose, svSplicePrices, tvProPrivacyTerm, tvProRestore, tvRenraRiaPrice, tvRenraRiaPriceDivider, tvRenraRiaPriceWeekly, tvSpliceRemaining, vvRenraRiaVideo);
        }
        // Reached only through a break; the resource name of the failed id makes the exception
        // message readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
