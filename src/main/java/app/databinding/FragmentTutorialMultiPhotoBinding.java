/*
 * Wraps the tutorial multi-photo screen's view tree and exposes its views twice. The first set of
 * names matches the layout IDs; the second set points at the very same view objects under the
 * names the screen uses. bind looks up 26 children by ID in a fixed order, stops at the first one
 * not found and throws with that ID's resource name. When all 26 are present, bind passes them to
 * the constructor, which fills the ID-named fields and then copies the same references into the
 * second set. Every field is final, so each pair of names stays tied to one view for the binding's
 * life. The inflate overloads only create the tree and delegate to bind.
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
 * View binding of fragment_tutorial_multi_photo. Two photo slots, each with its empty placeholder, the chosen photo and the no-face warning.
 */
public final class FragmentTutorialMultiPhotoBinding implements ViewBinding {
    /**
     * Holds the same object as rootView; getRoot returns this one, so either name reaches the one
     * root.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    /** The root under the name the screen reads. */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;
    @NonNull
    public final com.brabebex.ai.art.generator.base.customviews.MBFormButtonView btTutorialMultiPhotoCreate;
    /**
     * The first slot's container, also reachable as tutorialMultiPhotoImageBackOne.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clTutorialMultiPhotoContainerOne;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clTutorialMultiPhotoContainerTwo;
    /**
     * The first slot's face card, also reachable as firstPhotoWarning.
     */
    @NonNull
    public final androidx.cardview.widget.CardView cvTutorialMultiPhotoImageFaceOne;
    @NonNull
    public final androidx.cardview.widget.CardView cvTutorialMultiPhotoImageFaceTwo;
    /**
     * The first slot's photo card, also reachable as firstPhotoContainer.
     */
    @NonNull
    public final androidx.cardview.widget.CardView cvTutorialMultiPhotoImageOne;
    @NonNull
    public final androidx.cardview.widget.CardView cvTutorialMultiPhotoImageTwo;
    /**
     * Also reachable as cvTutorialMultiPhotoTrack; both names hold one CardView.
     */
    @NonNull
    public final androidx.cardview.widget.CardView cvTutorialMultiPhotoProgress;
    @NonNull
    public final android.widget.ImageView ivTutorialMultiPhotoBack;
    @NonNull
    public final android.widget.ImageView ivTutorialMultiPhotoClearOne;
    @NonNull
    public final android.widget.ImageView ivTutorialMultiPhotoClearTwo;
    /**
     * Also reachable as ivTutorialMultiPhotoIconOne.
     */
    @NonNull
    public final android.widget.ImageView ivTutorialMultiPhotoEmptyOne;
    @NonNull
    public final android.widget.ImageView ivTutorialMultiPhotoEmptyTwo;
    @NonNull
    public final android.widget.ImageView ivTutorialMultiPhotoExampleOne;
    @NonNull
    public final android.widget.ImageView ivTutorialMultiPhotoExampleTwo;
    /**
     * The first slot's photo image, also reachable as ivFirstPhoto.
     */
    @NonNull
    public final android.widget.ImageView ivTutorialMultiPhotoImageOne;
    @NonNull
    public final android.widget.ImageView ivTutorialMultiPhotoImageTwo;
    /**
     * The first slot's empty layout, also reachable as firstPhotoPlaceholder.
     */
    @NonNull
    public final android.widget.LinearLayout llTutorialMultiPhotoEmptyOne;
    @NonNull
    public final android.widget.LinearLayout llTutorialMultiPhotoEmptyTwo;
    @NonNull
    public final android.widget.TextView tvTutorialMultiPhotoDesc;
    @NonNull
    public final android.widget.TextView tvTutorialMultiPhotoEmptyOne;
    @NonNull
    public final android.widget.TextView tvTutorialMultiPhotoEmptyTwo;
    @NonNull
    public final android.widget.TextView tvTutorialMultiPhotoName;
    @NonNull
    public final android.widget.TextView tvTutorialMultiPhotoTitleBottom;
    /**
     * Also reachable as tvTutorialMultiPhotoTextThree.
     */
    @NonNull
    public final android.widget.TextView tvTutorialMultiPhotoTitleOr;
    @NonNull
    public final android.widget.TextView tvTutorialMultiPhotoTitleTop;
    // The screen and its handlers read these views under these names.
    @NonNull
    public final androidx.cardview.widget.CardView cvTutorialMultiPhotoTrack;
    /**
     * Holds the same ImageView as ivTutorialMultiPhotoEmptyOne, so a change of image or visibility
     * through either name shows on the one view.
     */
    @NonNull
    public final android.widget.ImageView ivTutorialMultiPhotoIconOne;
    /**
     * Holds the same ImageView as ivTutorialMultiPhotoEmptyTwo.
     */
    @NonNull
    public final android.widget.ImageView ivTutorialMultiPhotoIconTwo;
    /**
     * Holds the same TextView as tvTutorialMultiPhotoEmptyOne.
     */
    @NonNull
    public final android.widget.TextView tvTutorialMultiPhotoTextOne;
    /**
     * Holds the same TextView as tvTutorialMultiPhotoEmptyTwo.
     */
    @NonNull
    public final android.widget.TextView tvTutorialMultiPhotoTextTwo;
    /**
     * Holds the TitleOr text view, not a third empty-slot text, so the One, Two and Three
     * numbering here does not follow the slot numbering of the fields it shares views with.
     */
    @NonNull
    public final android.widget.TextView tvTutorialMultiPhotoTextThree;
    /**
     * Holds the same ConstraintLayout as clTutorialMultiPhotoContainerOne.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout tutorialMultiPhotoImageBackOne;
    /**
     * Holds the same ConstraintLayout as clTutorialMultiPhotoContainerTwo.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout tutorialMultiPhotoImageBackTwo;
    /**
     * First slot, with the container, placeholder, warning and photo below it: these are the
     * cvTutorialMultiPhotoImageOne card, the llTutorialMultiPhotoEmptyOne layout, the
     * cvTutorialMultiPhotoImageFaceOne card and the ivTutorialMultiPhotoImageOne image.
     */
    @NonNull
    public final androidx.cardview.widget.CardView firstPhotoContainer;
    @NonNull
    public final android.widget.LinearLayout firstPhotoPlaceholder;
    @NonNull
    public final androidx.cardview.widget.CardView firstPhotoWarning;
    @NonNull
    public final android.widget.ImageView ivFirstPhoto;
    /**
     * Second slot, with the three fields below it: these mirror the first slot through the
     * matching Two views, such as cvTutorialMultiPhotoImageTwo and
     * cvTutorialMultiPhotoImageFaceTwo.
     */
    @NonNull
    public final androidx.cardview.widget.CardView secondPhotoContainer;
    @NonNull
    public final android.widget.LinearLayout secondPhotoPlaceholder;
    @NonNull
    public final androidx.cardview.widget.CardView secondPhotoWarning;
    @NonNull
    public final android.widget.ImageView ivSecondPhoto;

    /**
     * The constructor takes only the root and the 26 ID-named views; every second name is derived
     * from them. Adding a second name needs just one assignment here. Adding a new view needs a
     * field, a parameter, a lookup in bind and the matching argument in bind's constructor call,
     * all in the same position.
     */
    public FragmentTutorialMultiPhotoBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout root, @NonNull com.brabebex.ai.art.generator.base.customviews.MBFormButtonView btTutorialMultiPhotoCreate, @NonNull androidx.constraintlayout.widget.ConstraintLayout clTutorialMultiPhotoContainerOne, @NonNull androidx.constraintlayout.widget.ConstraintLayout clTutorialMultiPhotoContainerTwo, @NonNull androidx.cardview.widget.CardView cvTutorialMultiPhotoImageFaceOne, @NonNull androidx.cardview.widget.CardView cvTutorialMultiPhotoImageFaceTwo, @NonNull androidx.cardview.widget.CardView cvTutorialMultiPhotoImageOne, @NonNull androidx.cardview.widget.CardView cvTutorialMultiPhotoImageTwo, @NonNull androidx.cardview.widget.CardView cvTutorialMultiPhotoProgress, @NonNull android.widget.ImageView ivTutorialMultiPhotoBack, @NonNull android.widget.ImageView ivTutorialMultiPhotoClearOne, @NonNull android.widget.ImageView ivTutorialMultiPhotoClearTwo, @NonNull android.widget.ImageView ivTutorialMultiPhotoEmptyOne, @NonNull android.widget.ImageView ivTutorialMultiPhotoEmptyTwo, @NonNull android.widget.ImageView ivTutorialMultiPhotoExampleOne, @NonNull android.widget.ImageView ivTutorialMultiPhotoExampleTwo, @NonNull android.widget.ImageView ivTutorialMultiPhotoImageOne, @NonNull android.widget.ImageView ivTutorialMultiPhotoImageTwo, @NonNull android.widget.LinearLayout llTutorialMultiPhotoEmptyOne, @NonNull android.widget.LinearLayout llTutorialMultiPhotoEmptyTwo, @NonNull android.widget.TextView tvTutorialMultiPhotoDesc, @NonNull android.widget.TextView tvTutorialMultiPhotoEmptyOne, @NonNull android.widget.TextView tvTutorialMultiPhotoEmptyTwo, @NonNull android.widget.TextView tvTutorialMultiPhotoName, @NonNull android.widget.TextView tvTutorialMultiPhotoTitleBottom, @NonNull android.widget.TextView tvTutorialMultiPhotoTitleOr, @NonNull android.widget.TextView tvTutorialMultiPhotoTitleTop) {
        this.root = root;
        // Both root fields get one reference, so there is no separate root object to keep in step.
        this.rootView = root;
        this.btTutorialMultiPhotoCreate = btTutorialMultiPhotoCreate;
        this.clTutorialMultiPhotoContainerOne = clTutorialMultiPhotoContainerOne;
        this.clTutorialMultiPhotoContainerTwo = clTutorialMultiPhotoContainerTwo;
        this.cvTutorialMultiPhotoImageFaceOne = cvTutorialMultiPhotoImageFaceOne;
        this.cvTutorialMultiPhotoImageFaceTwo = cvTutorialMultiPhotoImageFaceTwo;
        this.cvTutorialMultiPhotoImageOne = cvTutorialMultiPhotoImageOne;
        this.cvTutorialMultiPhotoImageTwo = cvTutorialMultiPhotoImageTwo;
        this.cvTutorialMultiPhotoProgress = cvTutorialMultiPhotoProgress;
        this.ivTutorialMultiPhotoBack = ivTutorialMultiPhotoBack;
        this.ivTutorialMultiPhotoClearOne = ivTutorialMultiPhotoClearOne;
        this.ivTutorialMultiPhotoClearTwo = ivTutorialMultiPhotoClearTwo;
        this.ivTutorialMultiPhotoEmptyOne = ivTutorialMultiPhotoEmptyOne;
        this.ivTutorialMultiPhotoEmptyTwo = ivTutorialMultiPhotoEmptyTwo;
        this.ivTutorialMultiPhotoExampleOne = ivTutorialMultiPhotoExampleOne;
        this.ivTutorialMultiPhotoExampleTwo = ivTutorialMultiPhotoExampleTwo;
        this.ivTutorialMultiPhotoImageOne = ivTutorialMultiPhotoImageOne;
        this.ivTutorialMultiPhotoImageTwo = ivTutorialMultiPhotoImageTwo;
        this.llTutorialMultiPhotoEmptyOne = llTutorialMultiPhotoEmptyOne;
        this.llTutorialMultiPhotoEmptyTwo = llTutorialMultiPhotoEmptyTwo;
        this.tvTutorialMultiPhotoDesc = tvTutorialMultiPhotoDesc;
        this.tvTutorialMultiPhotoEmptyOne = tvTutorialMultiPhotoEmptyOne;
        this.tvTutorialMultiPhotoEmptyTwo = tvTutorialMultiPhotoEmptyTwo;
        this.tvTutorialMultiPhotoName = tvTutorialMultiPhotoName;
        this.tvTutorialMultiPhotoTitleBottom = tvTutorialMultiPhotoTitleBottom;
        this.tvTutorialMultiPhotoTitleOr = tvTutorialMultiPhotoTitleOr;
        this.tvTutorialMultiPhotoTitleTop = tvTutorialMultiPhotoTitleTop;
        // The second names are copied from the parameters, so the order of this block against the
        // assignments above does not matter. The Progress card serves as the Track card.
        this.cvTutorialMultiPhotoTrack = cvTutorialMultiPhotoProgress;
        this.ivTutorialMultiPhotoIconOne = ivTutorialMultiPhotoEmptyOne;
        this.ivTutorialMultiPhotoIconTwo = ivTutorialMultiPhotoEmptyTwo;
        // The empty-slot text views of slots one and two become TextOne and TextTwo.
        this.tvTutorialMultiPhotoTextOne = tvTutorialMultiPhotoEmptyOne;
        this.tvTutorialMultiPhotoTextTwo = tvTutorialMultiPhotoEmptyTwo;
        // The third text name goes to the "or" title between the slots rather than to a slot view.
        this.tvTutorialMultiPhotoTextThree = tvTutorialMultiPhotoTitleOr;
        // The outer containers of each slot double as the image back views.
        this.tutorialMultiPhotoImageBackOne = clTutorialMultiPhotoContainerOne;
        this.tutorialMultiPhotoImageBackTwo = clTutorialMultiPhotoContainerTwo;
        // Each slot maps four ways: the Image card becomes the container, the Empty layout becomes
        // the placeholder, the Face card becomes the warning and the Image view becomes the photo.
        // Slot two repeats this with the Two views.
        this.firstPhotoContainer = cvTutorialMultiPhotoImageOne;
        this.firstPhotoPlaceholder = llTutorialMultiPhotoEmptyOne;
        this.firstPhotoWarning = cvTutorialMultiPhotoImageFaceOne;
        this.ivFirstPhoto = ivTutorialMultiPhotoImageOne;
        this.secondPhotoContainer = cvTutorialMultiPhotoImageTwo;
        this.secondPhotoPlaceholder = llTutorialMultiPhotoEmptyTwo;
        this.secondPhotoWarning = cvTutorialMultiPhotoImageFaceTwo;
        this.ivSecondPhoto = ivTutorialMultiPhotoImageTwo;
    }

    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        // Returns the same object as the public root and rootView fields.
        return root;
    }

    @NonNull
    public static FragmentTutorialMultiPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's XML layout parameters are not resolved against any container,
        // and the tree is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTutorialMultiPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with false so layout parameters come from it while attaching stays
        // under the flag. A true flag with a null parent fails at addView.
        View root = inflater.inflate(R.layout.fragment_tutorial_multi_photo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTutorialMultiPhotoBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so when the block is left early it still names the view
        // that was not found.
        int id;
        missingId: {
            // Lookups run in the constructor's parameter order, and that order decides which ID is
            // reported when several are missing. For example, with both btTutorialMultiPhotoCreate
            // and tvTutorialMultiPhotoTitleTop absent, only btTutorialMultiPhotoCreate is named.
            id = R.id.btTutorialMultiPhotoCreate;
            com.brabebex.ai.art.generator.base.customviews.MBFormButtonView btTutorialMultiPhotoCreate = ViewBindings.findChildViewById(rootView, id);
            if (btTutorialMultiPhotoCreate == null) {
                break missingId;
            }
            id = R.id.clTutorialMultiPhotoContainerOne;
            androidx.constraintlayout.widget.ConstraintLayout clTutorialMultiPhotoContainerOne = ViewBindings.findChildViewById(rootView, id);
            if (clTutorialMultiPhotoContainerOne == null) {
                break missingId;
            }
            id = R.id.clTutorialMultiPhotoContainerTwo;
            androidx.constraintlayout.widget.ConstraintLayout clTutorialMultiPhotoContainerTwo = ViewBindings.findChildViewById(rootView, id);
            if (clTutorialMultiPhotoContainerTwo == null) {
                break missingId;
            }
            // The Face cards found here also become firstPhotoWarning and secondPhotoWarning.
            id = R.id.cvTutorialMultiPhotoImageFaceOne;
            androidx.cardview.widget.CardView cvTutorialMultiPhotoImageFaceOne = ViewBindings.findChildViewById(rootView, id);
            if (cvTutorialMultiPhotoImageFaceOne == null) {
                break missingId;
            }
            id = R.id.cvTutorialMultiPhotoImageFaceTwo;
            androidx.cardview.widget.CardView cvTutorialMultiPhotoImageFaceTwo = ViewBindings.findChildViewById(rootView, id);
            if (cvTutorialMultiPhotoImageFaceTwo == null) {
                break missingId;
            }
            id = R.id.cvTutorialMultiPhotoImageOne;
            androidx.cardview.widget.CardView cvTutorialMultiPhotoImageOne = ViewBindings.findChildViewById(rootView, id);
            if (cvTutorialMultiPhotoImageOne == null) {
                break missingId;
            }
            id = R.id.cvTutorialMultiPhotoImageTwo;
            androidx.cardview.widget.CardView cvTutorialMultiPhotoImageTwo = ViewBindings.findChildViewById(rootView, id);
            if (cvTutorialMultiPhotoImageTwo == null) {
                break missingId;
            }
            // This one lookup feeds both cvTutorialMultiPhotoProgress and
            // cvTutorialMultiPhotoTrack.
            id = R.id.cvTutorialMultiPhotoProgress;
            androidx.cardview.widget.CardView cvTutorialMultiPhotoProgress = ViewBindings.findChildViewById(rootView, id);
            if (cvTutorialMultiPhotoProgress == null) {
                break missingId;
            }
            id = R.id.ivTutorialMultiPhotoBack;
            android.widget.ImageView ivTutorialMultiPhotoBack = ViewBindings.findChildViewById(rootView, id);
            if (ivTutorialMultiPhotoBack == null) {
                break missingId;
            }
            id = R.id.ivTutorialMultiPhotoClearOne;
            android.widget.ImageView ivTutorialMultiPhotoClearOne = ViewBindings.findChildViewById(rootView, id);
            if (ivTutorialMultiPhotoClearOne == null) {
                break missingId;
            }
            id = R.id.ivTutorialMultiPhotoClearTwo;
            android.widget.ImageView ivTutorialMultiPhotoClearTwo = ViewBindings.findChildViewById(rootView, id);
            if (ivTutorialMultiPhotoClearTwo == null) {
                break missingId;
            }
            // The Empty image views found here and below also serve as the Icon fields.
            id = R.id.ivTutorialMultiPhotoEmptyOne;
            android.widget.ImageView ivTutorialMultiPhotoEmptyOne = ViewBindings.findChildViewById(rootView, id);
            if (ivTutorialMultiPhotoEmptyOne == null) {
                break missingId;
            }
            id = R.id.ivTutorialMultiPhotoEmptyTwo;
            android.widget.ImageView ivTutorialMultiPhotoEmptyTwo = ViewBindings.findChildViewById(rootView, id);
            if (ivTutorialMultiPhotoEmptyTwo == null) {
                break missingId;
            }
            id = R.id.ivTutorialMultiPhotoExampleOne;
            android.widget.ImageView ivTutorialMultiPhotoExampleOne = ViewBindings.findChildViewById(rootView, id);
            if (ivTutorialMultiPhotoExampleOne == null) {
                break missingId;
            }
            id = R.id.ivTutorialMultiPhotoExampleTwo;
            android.widget.ImageView ivTutorialMultiPhotoExampleTwo = ViewBindings.findChildViewById(rootView, id);
            if (ivTutorialMultiPhotoExampleTwo == null) {
                break missingId;
            }
            // The Image views found here also serve as ivFirstPhoto and ivSecondPhoto.
            id = R.id.ivTutorialMultiPhotoImageOne;
            android.widget.ImageView ivTutorialMultiPhotoImageOne = ViewBindings.findChildViewById(rootView, id);
            if (ivTutorialMultiPhotoImageOne == null) {
                break missingId;
            }
            id = R.id.ivTutorialMultiPhotoImageTwo;
            android.widget.ImageView ivTutorialMultiPhotoImageTwo = ViewBindings.findChildViewById(rootView, id);
            if (ivTutorialMultiPhotoImageTwo == null) {
                break missingId;
            }
            // The Empty layouts found here also serve as the photo placeholders.
            id = R.id.llTutorialMultiPhotoEmptyOne;
            android.widget.LinearLayout llTutorialMultiPhotoEmptyOne = ViewBindings.findChildViewById(rootView, id);
            if (llTutorialMultiPhotoEmptyOne == null) {
                break missingId;
            }
            id = R.id.llTutorialMultiPhotoEmptyTwo;
            android.widget.LinearLayout llTutorialMultiPhotoEmptyTwo = ViewBindings.findChildViewById(rootView, id);
            if (llTutorialMultiPhotoEmptyTwo == null) {
                break missingId;
            }
            id = R.id.tvTutorialMultiPhotoDesc;
            android.widget.TextView tvTutorialMultiPhotoDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvTutorialMultiPhotoDesc == null) {
                break missingId;
            }
            id = R.id.tvTutorialMultiPhotoEmptyOne;
            android.widget.TextView tvTutorialMultiPhotoEmptyOne = ViewBindings.findChildViewById(rootView, id);
            if (tvTutorialMultiPhotoEmptyOne == null) {
                break missingId;
            }
            id = R.id.tvTutorialMultiPhotoEmptyTwo;
            android.widget.TextView tvTutorialMultiPhotoEmptyTwo = ViewBindings.findChildViewById(rootView, id);
            if (tvTutorialMultiPhotoEmptyTwo == null) {
                break missingId;
            }
            id = R.id.tvTutorialMultiPhotoName;
            android.widget.TextView tvTutorialMultiPhotoName = ViewBindings.findChildViewById(rootView, id);
            if (tvTutorialMultiPhotoName == null) {
                break missingId;
            }
            id = R.id.tvTutorialMultiPhotoTitleBottom;
            android.widget.TextView tvTutorialMultiPhotoTitleBottom = ViewBindings.findChildViewById(rootView, id);
            if (tvTutorialMultiPhotoTitleBottom == null) {
                break missingId;
            }
            // This lookup also supplies tvTutorialMultiPhotoTextThree.
            id = R.id.tvTutorialMultiPhotoTitleOr;
            android.widget.TextView tvTutorialMultiPhotoTitleOr = ViewBindings.findChildViewById(rootView, id);
            if (tvTutorialMultiPhotoTitleOr == null) {
                break missingId;
            }
            id = R.id.tvTutorialMultiPhotoTitleTop;
            android.widget.TextView tvTutorialMultiPhotoTitleTop = ViewBindings.findChildViewById(rootView, id);
            if (tvTutorialMultiPhotoTitleTop == null) {
                break missingId;
            }
            // The layout's root must be a ConstraintLayout, or the cast throws ClassCastException.
            // Arguments are positional, and many share a type, so swapping two CardViews or two
            // ImageViews would still compile but bind each field to the wrong view.
            return new FragmentTutorialMultiPhotoBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, btTutorialMultiPhotoCreate, clTutorialMultiPhotoContainerOne, clTutorialMultiPhotoContainerTwo, cvTutorialMultiPhotoImageFaceOne, cvTutorialMultiPhotoImageFaceTwo, cvTutorialMultiPhotoImageOne, cvTutorialMultiPhotoImageTwo, cvTutorialMultiPhotoProgress, ivTutorialMultiPhotoBack, ivTutorialMultiPhotoClearOne, ivTutorialMultiPhotoClearTwo, ivTutorialMultiPhotoEmptyOne, ivTutorialMultiPhotoEmptyTwo, ivTutorialMultiPhotoExampleOne, ivTutorialMultiPhotoExampleTwo, ivTutorialMultiPhotoImageOne, ivTutorialMultiPhotoImageTwo, llTutorialMultiPhotoEmptyOne, llTutorialMultiPhotoEmptyTwo, tvTutorialMultiPhotoDesc, tvTutorialMultiPhotoEmptyOne, tvTutorialMultiPhotoEmptyTwo, tvTutorialMultiPhotoName, tvTutorialMultiPhotoTitleBottom, tvTutorialMultiPhotoTitleOr, tvTutorialMultiPhotoTitleTop);
        }
        // Resources.getResourceName returns the full name in package:type/entry form, so a missing
        // title view yields a message ending in id/tvTutorialMultiPhotoTitleTop.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
