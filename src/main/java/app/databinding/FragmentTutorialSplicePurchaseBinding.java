/*
 * Wraps the tutorial purchase screen's view tree under a RelativeLayout root and keeps typed
 * references to its 14 children. Seven of those children are also exposed under second names. bind
 * looks up each child by ID in a fixed order and throws at the first one not found. When all are
 * present, bind passes them to the constructor, which fills the ID-named fields and then copies
 * seven of those references into the second names. Both inflate overloads only create the tree and
 * delegate to bind.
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
 * View binding of fragment_tutorial_splice_purchase. The walkthrough paywall with the price switch.
 */
public final class FragmentTutorialSplicePurchaseBinding implements ViewBinding {
    /**
     * The only reference to the root in this binding; getRoot returns it under its concrete
     * RelativeLayout type.
     */
    @NonNull
    public final android.widget.RelativeLayout root;
    @NonNull
    public final com.brabebex.ai.art.generator.base.customviews.MBFormButtonView btTutorialRenraRiaStart;
    @NonNull
    public final androidx.cardview.widget.CardView cvTutorialPurchaseImages;
    @NonNull
    public final androidx.cardview.widget.CardView cvTutorialPurchaseVideo;
    /**
     * Also reachable as ivTutorialSplicePreviewFirst.
     */
    @NonNull
    public final android.widget.ImageView ivTutorialPurchaseImageOne;
    /**
     * Also reachable as ivTutorialSplicePreviewLast.
     */
    @NonNull
    public final android.widget.ImageView ivTutorialPurchaseImageTwo;
    @NonNull
    public final android.widget.ImageView ivTutorialPurchasePlay;
    @NonNull
    public final android.widget.ImageView ivTutorialRenraRiaClose;
    /**
     * Also reachable as swProTrial; both names hold one segment view.
     */
    @NonNull
    public final com.brabebex.ai.art.generator.base.customviews.MBSegmentView svSplicePrices;
    @NonNull
    public final android.widget.TextView tvProPrivacyTerm;
    @NonNull
    public final android.widget.TextView tvProRestore;
    /**
     * Also reachable as tvProPrice.
     */
    @NonNull
    public final android.widget.TextView tvTutorialRenraRiaPrice;
    /**
     * Also reachable as tvProTrial.
     */
    @NonNull
    public final android.widget.TextView tvTutorialRenraRiaPriceDivider;
    /**
     * Also reachable as tvProPriceDescription.
     */
    @NonNull
    public final android.widget.TextView tvTutorialRenraRiaPriceWeekly;
    /**
     * Also reachable as pvTutorialSpliceVideo; both names drive the same PlayerView, so a player
     * set through one name is seen through the other.
     */
    @NonNull
    public final androidx.media3.ui.PlayerView vvTutorialPurchaseVideo;
    // The screen and its handlers read these views under these names.
    @NonNull
    public final android.widget.ImageView ivTutorialSplicePreviewFirst;
    /**
     * Holds the same ImageView as ivTutorialPurchaseImageTwo.
     */
    @NonNull
    public final android.widget.ImageView ivTutorialSplicePreviewLast;
    /**
     * Holds the same PlayerView as vvTutorialPurchaseVideo.
     */
    @NonNull
    public final androidx.media3.ui.PlayerView pvTutorialSpliceVideo;
    /**
     * Holds the same segment view as svSplicePrices, so listeners and selection state set through
     * either name belong to one view.
     */
    @NonNull
    public final com.brabebex.ai.art.generator.base.customviews.MBSegmentView swProTrial;
    /**
     * Holds the same TextView as tvTutorialRenraRiaPrice.
     */
    @NonNull
    public final android.widget.TextView tvProPrice;
    /**
     * Holds the divider text view, tvTutorialRenraRiaPriceDivider, not a separate trial view.
     */
    @NonNull
    public final android.widget.TextView tvProTrial;
    /**
     * Holds the same TextView as tvTutorialRenraRiaPriceWeekly.
     */
    @NonNull
    public final android.widget.TextView tvProPriceDescription;

    /**
     * Takes the root and the 14 ID-named views; the seven second names are derived inside. A new
     * view therefore needs a field, a parameter, a lookup in bind and a matching argument in
     * bind's constructor call, each in the same position.
     */
    public FragmentTutorialSplicePurchaseBinding(@NonNull android.widget.RelativeLayout root, @NonNull com.brabebex.ai.art.generator.base.customviews.MBFormButtonView btTutorialRenraRiaStart, @NonNull androidx.cardview.widget.CardView cvTutorialPurchaseImages, @NonNull androidx.cardview.widget.CardView cvTutorialPurchaseVideo, @NonNull android.widget.ImageView ivTutorialPurchaseImageOne, @NonNull android.widget.ImageView ivTutorialPurchaseImageTwo, @NonNull android.widget.ImageView ivTutorialPurchasePlay, @NonNull android.widget.ImageView ivTutorialRenraRiaClose, @NonNull com.brabebex.ai.art.generator.base.customviews.MBSegmentView svSplicePrices, @NonNull android.widget.TextView tvProPrivacyTerm, @NonNull android.widget.TextView tvProRestore, @NonNull android.widget.TextView tvTutorialRenraRiaPrice, @NonNull android.widget.TextView tvTutorialRenraRiaPriceDivider, @NonNull android.widget.TextView tvTutorialRenraRiaPriceWeekly, @NonNull androidx.media3.ui.PlayerView vvTutorialPurchaseVideo) {
        this.root = root;
        this.btTutorialRenraRiaStart = btTutorialRenraRiaStart;
        this.cvTutorialPurchaseImages = cvTutorialPurchaseImages;
        this.cvTutorialPurchaseVideo = cvTutorialPurchaseVideo;
        this.ivTutorialPurchaseImageOne = ivTutorialPurchaseImageOne;
        this.ivTutorialPurchaseImageTwo = ivTutorialPurchaseImageTwo;
        this.ivTutorialPurchasePlay = ivTutorialPurchasePlay;
        this.ivTutorialRenraRiaClose = ivTutorialRenraRiaClose;
        this.svSplicePrices = svSplicePrices;
        this.tvProPrivacyTerm = tvProPrivacyTerm;
        this.tvProRestore = tvProRestore;
        this.tvTutorialRenraRiaPrice = tvTutorialRenraRiaPrice;
        this.tvTutorialRenraRiaPriceDivider = tvTutorialRenraRiaPriceDivider;
        this.tvTutorialRenraRiaPriceWeekly = tvTutorialRenraRiaPriceWeekly;
        this.vvTutorialPurchaseVideo = vvTutorialPurchaseVideo;
        // The second names are filled from the parameters, so their order here is free. The two
        // preview names take image one and image two in that order.
        this.ivTutorialSplicePreviewFirst = ivTutorialPurchaseImageOne;
        this.ivTutorialSplicePreviewLast = ivTutorialPurchaseImageTwo;
        this.pvTutorialSpliceVideo = vvTutorialPurchaseVideo;
        this.swProTrial = svSplicePrices;
        // The three price text views map in order: the price to tvProPrice, the divider to
        // tvProTrial and the weekly text to tvProPriceDescription.
        this.tvProPrice = tvTutorialRenraRiaPrice;
        this.tvProTrial = tvTutorialRenraRiaPriceDivider;
        this.tvProPriceDescription = tvTutorialRenraRiaPriceWeekly;
    }

    @Override
    @NonNull
    public android.widget.RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentTutorialSplicePurchaseBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's XML layout parameters are not resolved against a container,
        // and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTutorialSplicePurchaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with false so layout parameters can come from it while attaching is
        // left to the flag. A true flag with a null parent fails at addView.
        View root = inflater.inflate(R.layout.fragment_tutorial_splice_purchase, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTutorialSplicePurchaseBinding bind(@NonNull View rootView) {
        // id is set just before each lookup, so after an early break it still names the view that
        // was missing.
        int id;
        missingId: {
            // The lookup order matches the constructor's parameters and decides which ID is
            // reported when several are absent. For example, if both the close image and the video
            // are missing, the close image's ID is named.
            id = R.id.btTutorialRenraRiaStart;
            com.brabebex.ai.art.generator.base.customviews.MBFormButtonView btTutorialRenraRiaStart = ViewBindings.findChildViewById(rootView, id);
            if (btTutorialRenraRiaStart == null) {
                break missingId;
            }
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
            id = R.id.ivTutorialRenraRiaClose;
            android.widget.ImageView ivTutorialRenraRiaClose = ViewBindings.findChildViewById(rootView, id);
            if (ivTutorialRenraRiaClose == null) {
                break missingId;
            }
            // One lookup serves both svSplicePrices and swProTrial.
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
            // These three text lookups feed both their own fields and the tvPro price, trial and
            // description names.
            id = R.id.tvTutorialRenraRiaPrice;
            android.widget.TextView tvTutorialRenraRiaPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvTutorialRenraRiaPrice == null) {
                break missingId;
            }
            id = R.id.tvTutorialRenraRiaPriceDivider;
            android.widget.TextView tvTutorialRenraRiaPriceDivider = ViewBindings.findChildViewById(rootView, id);
            if (tvTutorialRenraRiaPriceDivider == null) {
                break missingId;
            }
            id = R.id.tvTutorialRenraRiaPriceWeekly;
            android.widget.TextView tvTutorialRenraRiaPriceWeekly = ViewBindings.findChildViewById(rootView, id);
            if (tvTutorialRenraRiaPriceWeekly == null) {
                break missingId;
            }
            // The PlayerView found here is also handed out as pvTutorialSpliceVideo.
            id = R.id.vvTutorialPurchaseVideo;
            androidx.media3.ui.PlayerView vvTutorialPurchaseVideo = ViewBindings.findChildViewById(rootView, id);
            if (vvTutorialPurchaseVideo == null) {
                break missingId;
            }
            // The layout's root must be a RelativeLayout, or the cast throws ClassCastException.
            // Same-typed arguments, such as the five TextViews, compile in any order, so their
            // positions must match the constructor's.
            return new FragmentTutorialSplicePurchaseBinding((android.widget.RelativeLayout) rootView, btTutorialRenraRiaStart, cvTutorialPurchaseImages, cvTutorialPurchaseVideo, ivTutorialPurchaseImageOne, ivTutorialPurchaseImageTwo, ivTutorialPurchasePlay, ivTutorialRenraRiaClose, svSplicePrices, tvProPrivacyTerm, tvProRestore, tvTutorialRenraRiaPrice, tvTutorialRenraRiaPriceDivider, tvTutorialRenraRiaPriceWeekly, vvTutorialPurchaseVideo);
        }
        // The thrown message carries the full package:type/entry resource name of the first
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
