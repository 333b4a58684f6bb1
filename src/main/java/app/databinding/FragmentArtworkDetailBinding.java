/*
 * Inflates the artwork detail layout and gathers its views into final fields for the detail
 * screen. inflate forwards to bind, which checks eighteen child ids in a fixed order and throws on
 * the first one absent. It then hands root and those eighteen views to the constructor. The
 * constructor stores root and each view under its layout name and also stores twelve of them under
 * a second role name, so both names share one object. It also looks up four views of the
 * remove-watermark row itself, without any check, so those four fields alone may hold null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.brabebex.ai.art.generator.R;
import com.brabebex.ai.art.generator.base.customviews.MBEditorChoicePromptView;
import com.brabebex.ai.art.generator.base.customviews.MBFormButtonView;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

/**
 * View binding of fragment_artwork_detail, the artwork detail screen. ArtworkDetailFragment and its
 * action handler also reach some views under the names of their role (rootLayout, primaryButton,
 * imageContainer, pageIndicator, pageCounter...).
 */
public final class FragmentArtworkDetailBinding implements ViewBinding {
    /**
     * The inflated top view, cast to ConstraintLayout in bind; the four remove-watermark lookups
     * in the constructor search beneath it.
     */
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ImageView btArtworkDetailSave;
    @NonNull
    public final MBFormButtonView btArtworkDetailShare;
    @NonNull
    public final ConstraintLayout clArtworkDetailPromtContainer;
    @NonNull
    public final CardView cvArtworkDetailImage;
    @NonNull
    public final DotsIndicator diArtworkDetailImages;
    @NonNull
    public final ImageView ivArtworkDetailBack;
    @NonNull
    public final ImageView ivArtworkDetailCopy;
    @NonNull
    public final ImageView ivArtworkDetailImagesExpand;
    @NonNull
    public final ImageView ivArtworkDetailReport;
    @NonNull
    public final ImageView ivArtworkDetailTrash;
    @NonNull
    public final ImageView ivArtworkDetailWatermak;
    @NonNull
    public final MBEditorChoicePromptView pvArtworkDetailPromt;
    @NonNull
    public final RelativeLayout rlArtworkDetailRemoveWatermark;
    @NonNull
    public final RelativeLayout rvArtworkDetailImagesCount;
    @NonNull
    public final TextView tvArtworkDetailImagesCount;
    @NonNull
    public final TextView tvArtworkDetailPromtTitle;
    /**
     * Declared as plain View, so any view type with this id satisfies bind; only a non-null result
     * is required.
     */
    @NonNull
    public final View vExportBottomShadow;
    @NonNull
    public final ViewPager2 vpArtworkDetailImages;
    /** The code also reaches root under this name. */
    @NonNull
    public final ConstraintLayout rootLayout;
    /** The code also reaches btArtworkDetailShare under this name. */
    @NonNull
    public final MBFormButtonView primaryButton;
    /** The code also reaches cvArtworkDetailImage under this name. */
    @NonNull
    public final CardView imageContainer;
    /** The code also reaches diArtworkDetailImages under this name. */
    @NonNull
    public final DotsIndicator pageIndicator;
    /** The code also reaches rvArtworkDetailImagesCount under this name. */
    @NonNull
    public final RelativeLayout pageCounterContainer;
    /** The code also reaches tvArtworkDetailImagesCount under this name. */
    @NonNull
    public final TextView pageCounter;
    /** The code also reaches tvArtworkDetailPromtTitle under this name. */
    @NonNull
    public final TextView descriptionLabel;
    /** The code also reaches clArtworkDetailPromtContainer under this name. */
    @NonNull
    public final ConstraintLayout descriptionContainer;
    /** The code also reaches pvArtworkDetailPromt under this name. */
    @NonNull
    public final MBEditorChoicePromptView artworkText;
    /** The code also reaches vpArtworkDetailImages under this name. */
    @NonNull
    public final ViewPager2 viewPager;
    /** The code also reaches ivArtworkDetailWatermak under this name. */
    @NonNull
    public final ImageView watermarkView;
    /** The code also reaches rlArtworkDetailRemoveWatermark under this name. */
    @NonNull
    public final RelativeLayout removeWatermarkButton;

    /** The remove-watermark row's label, on/off text and its two end marks. */
    public final TextView removeWatermarkLabel;
    public final TextView removeWatermarkIndicator;
    /**
     * Null under the same condition as the other three row fields, so callers must test it before
     * use.
     */
    public final ImageView enableWatermarkIndicator;
    /**
     * Looked up the same way as its enabled counterpart, so it can be null independently of it.
     */
    public final ImageView disableWatermarkIndicator;

    /**
     * Takes root first and then the eighteen views in the same order bind finds them. Because it
     * is public, a caller can build an instance from views it already holds, and the four row
     * lookups at the end still run against the given root.
     */
    public FragmentArtworkDetailBinding(@NonNull ConstraintLayout root, @NonNull ImageView btArtworkDetailSave, @NonNull MBFormButtonView btArtworkDetailShare, @NonNull ConstraintLayout clArtworkDetailPromtContainer, @NonNull CardView cvArtworkDetailImage, @NonNull DotsIndicator diArtworkDetailImages, @NonNull ImageView ivArtworkDetailBack, @NonNull ImageView ivArtworkDetailCopy, @NonNull ImageView ivArtworkDetailImagesExpand, @NonNull ImageView ivArtworkDetailReport, @NonNull ImageView ivArtworkDetailTrash, @NonNull ImageView ivArtworkDetailWatermak, @NonNull MBEditorChoicePromptView pvArtworkDetailPromt, @NonNull RelativeLayout rlArtworkDetailRemoveWatermark, @NonNull RelativeLayout rvArtworkDetailImagesCount, @NonNull TextView tvArtworkDetailImagesCount, @NonNull TextView tvArtworkDetailPromtTitle, @NonNull View vExportBottomShadow, @NonNull ViewPager2 vpArtworkDetailImages) {
        this.root = root;
        this.btArtworkDetailSave = btArtworkDetailSave;
        this.btArtworkDetailShare = btArtworkDetailShare;
        this.clArtworkDetailPromtContainer = clArtworkDetailPromtContainer;
        this.cvArtworkDetailImage = cvArtworkDetailImage;
        this.diArtworkDetailImages = diArtworkDetailImages;
        this.ivArtworkDetailBack = ivArtworkDetailBack;
        this.ivArtworkDetailCopy = ivArtworkDetailCopy;
        this.ivArtworkDetailImagesExpand = ivArtworkDetailImagesExpand;
        this.ivArtworkDetailReport = ivArtworkDetailReport;
        this.ivArtworkDetailTrash = ivArtworkDetailTrash;
        this.ivArtworkDetailWatermak = ivArtworkDetailWatermak;
        this.pvArtworkDetailPromt = pvArtworkDetailPromt;
        this.rlArtworkDetailRemoveWatermark = rlArtworkDetailRemoveWatermark;
        this.rvArtworkDetailImagesCount = rvArtworkDetailImagesCount;
        this.tvArtworkDetailImagesCount = tvArtworkDetailImagesCount;
        this.tvArtworkDetailPromtTitle = tvArtworkDetailPromtTitle;
        this.vExportBottomShadow = vExportBottomShadow;
        this.vpArtworkDetailImages = vpArtworkDetailImages;
        // From here on each role-named field is assigned the same argument as its layout-named
        // twin, so the two never diverge. A new alias must be assigned in this constructor too,
        // since all of them are final.
        this.rootLayout = root;
        this.primaryButton = btArtworkDetailShare;
        this.imageContainer = cvArtworkDetailImage;
        this.pageIndicator = diArtworkDetailImages;
        this.pageCounterContainer = rvArtworkDetailImagesCount;
        this.pageCounter = tvArtworkDetailImagesCount;
        this.descriptionLabel = tvArtworkDetailPromtTitle;
        this.descriptionContainer = clArtworkDetailPromtContainer;
        this.artworkText = pvArtworkDetailPromt;
        this.viewPager = vpArtworkDetailImages;
        this.watermarkView = ivArtworkDetailWatermak;
        this.removeWatermarkButton = rlArtworkDetailRemoveWatermark;
        // These lookups run inside the constructor rather than in bind, so a missing id leaves the
        // field null instead of throwing.
        this.removeWatermarkLabel = ViewBindings.findChildViewById(root, R.id.tvArtworkDetailRemoveWatermarkLabel);
        this.removeWatermarkIndicator = ViewBindings.findChildViewById(root, R.id.tvArtworkDetailWatermarkState);
        this.enableWatermarkIndicator = ViewBindings.findChildViewById(root, R.id.ivArtworkDetailWatermarkEnabled);
        this.disableWatermarkIndicator = ViewBindings.findChildViewById(root, R.id.ivArtworkDetailWatermarkDisabled);
    }

    /**
     * Returns root, the same object rootLayout holds.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflates without a parent, so the root gets no layout params from a container and is left
     * detached.
     */
    @NonNull
    public static FragmentArtworkDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentArtworkDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is always false for the inflater. Attaching, if asked, happens on the
        // next lines, which call addView on parent and so need it non-null.
        View root = inflater.inflate(R.layout.fragment_artwork_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Every path ends in bind, so an inflated layout missing a required id fails here rather
        // than later on first use.
        return bind(root);
    }

    @NonNull
    public static FragmentArtworkDetailBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so when a lookup breaks out it still holds the id that
        // failed.
        int id;
        // The block ends either in the return of a complete binding or in a break on the first
        // null lookup. The order of the checks below decides which missing id the message reports
        // when several are absent.
        missingId: {
            id = R.id.btArtworkDetailSave;
            ImageView btArtworkDetailSave = ViewBindings.findChildViewById(rootView, id);
            if (btArtworkDetailSave == null) {
                break missingId;
            }
            id = R.id.btArtworkDetailShare;
            // findChildViewById is generic, so the found view is cast to MBFormButtonView at this
            // assignment. A view of another class under this id throws ClassCastException instead
            // of breaking to the message.
            MBFormButtonView btArtworkDetailShare = ViewBindings.findChildViewById(rootView, id);
            if (btArtworkDetailShare == null) {
                break missingId;
            }
            id = R.id.clArtworkDetailPromtContainer;
            ConstraintLayout clArtworkDetailPromtContainer = ViewBindings.findChildViewById(rootView, id);
            if (clArtworkDetailPromtContainer == null) {
                break missingId;
            }
            id = R.id.cvArtworkDetailImage;
            CardView cvArtworkDetailImage = ViewBindings.findChildViewById(rootView, id);
            if (cvArtworkDetailImage == null) {
                break missingId;
            }
            id = R.id.diArtworkDetailImages;
            DotsIndicator diArtworkDetailImages = ViewBindings.findChildViewById(rootView, id);
            if (diArtworkDetailImages == null) {
                break missingId;
            }
            id = R.id.ivArtworkDetailBack;
            ImageView ivArtworkDetailBack = ViewBindings.findChildViewById(rootView, id);
            if (ivArtworkDetailBack == null) {
                break missingId;
            }
            id = R.id.ivArtworkDetailCopy;
            ImageView ivArtworkDetailCopy = ViewBindings.findChildViewById(rootView, id);
            if (ivArtworkDetailCopy == null) {
                break missingId;
            }
            id = R.id.ivArtworkDetailImagesExpand;
            ImageView ivArtworkDetailImagesExpand = ViewBindings.findChildViewById(rootView, id);
            if (ivArtworkDetailImagesExpand == null) {
                break missingId;
            }
            id = R.id.ivArtworkDetailReport;
            ImageView ivArtworkDetailReport = ViewBindings.findChildViewById(rootView, id);
            if (ivArtworkDetailReport == null) {
                break missingId;
            }
            id = R.id.ivArtworkDetailTrash;
            ImageView ivArtworkDetailTrash = ViewBindings.findChildViewById(rootView, id);
            if (ivArtworkDetailTrash == null) {
                break missingId;
            }
            id = R.id.ivArtworkDetailWatermak;
            ImageView ivArtworkDetailWatermak = ViewBindings.findChildViewById(rootView, id);
            if (ivArtworkDetailWatermak == null) {
                break missingId;
            }
            id = R.id.pvArtworkDetailPromt;
            MBEditorChoicePromptView pvArtworkDetailPromt = ViewBindings.findChildViewById(rootView, id);
            if (pvArtworkDetailPromt == null) {
                break missingId;
            }
            id = R.id.rlArtworkDetailRemoveWatermark;
            RelativeLayout rlArtworkDetailRemoveWatermark = ViewBindings.findChildViewById(rootView, id);
            if (rlArtworkDetailRemoveWatermark == null) {
                break missingId;
            }
            id = R.id.rvArtworkDetailImagesCount;
            RelativeLayout rvArtworkDetailImagesCount = ViewBindings.findChildViewById(rootView, id);
            if (rvArtworkDetailImagesCount == null) {
                break missingId;
            }
            id = R.id.tvArtworkDetailImagesCount;
            TextView tvArtworkDetailImagesCount = ViewBindings.findChildViewById(rootView, id);
            if (tvArtworkDetailImagesCount == null) {
                break missingId;
            }
            id = R.id.tvArtworkDetailPromtTitle;
            TextView tvArtworkDetailPromtTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvArtworkDetailPromtTitle == null) {
                break missingId;
            }
            id = R.id.vExportBottomShadow;
            View vExportBottomShadow = ViewBindings.findChildViewById(rootView, id);
            if (vExportBottomShadow == null) {
                break missingId;
            }
            // Last required lookup; getting past these checks means none of the eighteen views is
            // null.
            id = R.id.vpArtworkDetailImages;
            ViewPager2 vpArtworkDetailImages = ViewBindings.findChildViewById(rootView, id);
            if (vpArtworkDetailImages == null) {
                break missingId;
            }
            // The cast assumes the layout's top view is a ConstraintLayout. The constructor then
            // also fills the aliases and runs the four optional lookups.
            return new FragmentArtworkDetailBinding((ConstraintLayout) rootView, btArtworkDetailSave, btArtworkDetailShare, clArtworkDetailPromtContainer, cvArtworkDetailImage, diArtworkDetailImages, ivArtworkDetailBack, ivArtworkDetailCopy, ivArtworkDetailImagesExpand, ivArtworkDetailReport, ivArtworkDetailTrash, ivArtworkDetailWatermak, pvArtworkDetailPromt, rlArtworkDetailRemoveWatermark, rvArtworkDetailImagesCount, tvArtworkDetailImagesCount, tvArtworkDetailPromtTitle, vExportBottomShadow, vpArtworkDetailImages);
        }
        // Reached only through a break, when id holds the first missing view's id; getResourceName
        // turns it into a readable name for the message.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
