/*
 * Inflates the fragment_promt layout and turns it into a PromtBinding. For each child view ID it
 * takes the result of d_2.f on the inflated root and casts it to the type the binding expects;
 * when that result is null, it throws a NullPointerException whose message carries the ID's
 * resource name. All lookups run top to bottom before anything is built, so the first absent ID
 * ends the call and no binding is returned. Once every check passes, the root cast to
 * ConstraintLayout and the kept views go positionally into the PromtBinding constructor.
 */
package app.prompt

import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PromtBinding
import com.bumptech.glide.d_2
import com.brabebex.ai.art.generator.R
import com.brabebex.ai.art.generator.base.customviews.MBFormButtonView
import com.brabebex.ai.art.generator.base.customviews.MBFormInputView

// Inflates fragment_promt and binds every required child view, failing on the first missing one
object PromtBindingInflater : (LayoutInflater) -> PromtBinding {

    /**
     * The object implements the function type (LayoutInflater) -> PromtBinding, so it can be
     * passed wherever such a function is expected and called as PromtBindingInflater(inflater).
     * Each call inflates a new view tree, so two returned bindings never share views.
     */
    override fun invoke(inflater: LayoutInflater): PromtBinding {

        // With a null parent and attachToRoot false, inflate returns the layout's own root view
        // and attaches it nowhere. The layout_ attributes on that root have no parent to build
        // LayoutParams from, so whoever adds root to a container decides its params.
        val root = inflater.inflate(R.layout.fragment_promt, null, false)

        // The cast as MBFormButtonView? lets a null result through to the elvis branch, but it
        // throws ClassCastException if a view of another type comes back, so a wrong type fails
        // differently from a missing one. The message, including getResourceName, is built only on
        // the null branch, and getResourceName throws Resources.NotFoundException if the ID is not
        // a known resource.
        val btPromtCreateAd = d_2.f(R.id.btPromtCreateAd, root) as MBFormButtonView? ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.btPromtCreateAd))
        val btPromtCreateAdPro = d_2.f(R.id.btPromtCreateAdPro, root) as MBFormButtonView? ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.btPromtCreateAdPro))
        val btPromtCreatePro = d_2.f(R.id.btPromtCreatePro, root) as MBFormButtonView? ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.btPromtCreatePro))
        val btPromtJourneyDialogUse = d_2.f(R.id.btPromtJourneyDialogUse, root) as MBFormButtonView? ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.btPromtJourneyDialogUse))
        val btPromtJourneyDialogUseHL = d_2.f(R.id.btPromtJourneyDialogUseHL, root) as MBFormButtonView? ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.btPromtJourneyDialogUseHL))
        // The result of this lookup is discarded, so clPromtBottomButtonsContainer is only checked
        // for presence and type and never reaches PromtBinding.
        d_2.f(R.id.clPromtBottomButtonsContainer, root) as ConstraintLayout? ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.clPromtBottomButtonsContainer))
        val clPromtBottomContainer = d_2.f(R.id.clPromtBottomContainer, root) as ConstraintLayout? ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.clPromtBottomContainer))
        val clPromtBottomContainerRatioContainer = d_2.f(R.id.clPromtBottomContainerRatioContainer, root) as ConstraintLayout? ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.clPromtBottomContainerRatioContainer))
        val clPromtDialogHL = d_2.f(R.id.clPromtDialogHL, root) as ConstraintLayout? ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.clPromtDialogHL))
        val clPromtHL = d_2.f(R.id.clPromtHL, root) as ConstraintLayout? ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.clPromtHL))
        val clPromtInputImage = d_2.f(R.id.clPromtInputImage, root) as ConstraintLayout? ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.clPromtInputImage))
        // Unlike the child lookups, this is a non-null cast, so an inflated root of any other type
        // ends the call with ClassCastException rather than NullPointerException. Because it comes
        // after the lookups above, a missing ID among them is reported first.
        val root_ = root as ConstraintLayout
        // From here on the lookups keep passing root rather than root_; both name the same object,
        // so the choice only affects the static type handed to d_2.f.
        val cvPromtHL = d_2.f(R.id.cvPromtHL, root) as CardView? ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.cvPromtHL))
        val cvPromtJourneyDialogAnimImage = d_2.f(R.id.cvPromtJourneyDialogAnimImage, root) as CardView? ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.cvPromtJourneyDialogAnimImage))
        val cvPromtJourneyDialogAnimPromt = d_2.f(R.id.cvPromtJourneyDialogAnimPromt, root) as CardView? ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.cvPromtJourneyDialogAnimPromt))
        val cvPromtJourneyDialogContainer = d_2.f(R.id.cvPromtJourneyDialogContainer, root) as CardView? ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.cvPromtJourneyDialogContainer))
        val cvPromtJourneyDialogImage = d_2.f(R.id.cvPromtJourneyDialogImage, root) as CardView? ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.cvPromtJourneyDialogImage))
        val cvPromtJourneyDialogPromtHL = d_2.f(R.id.cvPromtJourneyDialogPromtHL, root) as CardView? ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.cvPromtJourneyDialogPromtHL))
        val cvPromtJourneyDialogTip = d_2.f(R.id.cvPromtJourneyDialogTip, root) as CardView? ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.cvPromtJourneyDialogTip))
        val etPromtPromt = d_2.f(R.id.etPromtPromt, root) as MBFormInputView? ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.etPromtPromt))
        val ivPromtBack = d_2.f(R.id.ivPromtBack, root) as ImageView? ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.ivPromtBack))
        val ivPromtHL = d_2.f(R.id.ivPromtHL, root) as ImageView? ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.ivPromtHL))
        val ivPromtInputImage = d_2.f(R.id.ivPromtInputImage, root) as ImageView? ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.ivPromtInputImage))
        val ivPromtJourneyDialogAnimImage = d_2.f(R.id.ivPromtJourneyDialogAnimImage, root) as ImageView? ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.ivPromtJourneyDialogAnimImage))
        val ivPromtJourneyDialogClose = d_2.f(R.id.ivPromtJourneyDialogClose, root) as ImageView? ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.ivPromtJourneyDialogClose))
        val ivPromtJourneyDialogImage = d_2.f(R.id.ivPromtJourneyDialogImage, root) as ImageView? ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.ivPromtJourneyDialogImage))
        val ivPromtJourneyDialogTip = d_2.f(R.id.ivPromtJourneyDialogTip, root) as ImageView? ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.ivPromtJourneyDialogTip))
        val ivPromtRatioLandscape = d_2.f(R.id.ivPromtRatioLandscape, root) as ImageView? ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.ivPromtRatioLandscape))
        val ivPromtRatioPortrait = d_2.f(R.id.ivPromtRatioPortrait, root) as ImageView? ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.ivPromtRatioPortrait))
        val ivPromtRatioSquare = d_2.f(R.id.ivPromtRatioSquare, root) as ImageView? ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.ivPromtRatioSquare))
        val ivPromtShuffle = d_2.f(R.id.ivPromtShuffle, root) as ImageView? ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.ivPromtShuffle))
        // These two LinearLayouts are also checked and then dropped, so removing either ID from
        // the layout still fails inflation even though the binding never exposes it.
        d_2.f(R.id.llPromtBottomContainerRatios, root) as LinearLayout? ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.llPromtBottomContainerRatios))
        d_2.f(R.id.llPromtBottomContainerShuffleContainer, root) as LinearLayout? ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.llPromtBottomContainerShuffleContainer))
        val llPromtCreateAd = d_2.f(R.id.llPromtCreateAd, root) as LinearLayout? ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.llPromtCreateAd))
        val llPromtRatioLandscape = d_2.f(R.id.llPromtRatioLandscape, root) as LinearLayout? ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.llPromtRatioLandscape))
        val llPromtRatioPortrait = d_2.f(R.id.llPromtRatioPortrait, root) as LinearLayout? ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.llPromtRatioPortrait))
        val llPromtRatioSquare = d_2.f(R.id.llPromtRatioSquare, root) as LinearLayout? ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.llPromtRatioSquare))
        // The inflater only finds and type-checks rvPromtJourney; any adapter setup happens
        // outside this method.
        val rvPromtJourney = d_2.f(R.id.rvPromtJourney, root) as RecyclerView? ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.rvPromtJourney))
        val tvPromtHL = d_2.f(R.id.tvPromtHL, root) as TextView? ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.tvPromtHL))
        val tvPromtJourneyDialogAnimPromt = d_2.f(R.id.tvPromtJourneyDialogAnimPromt, root) as TextView? ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.tvPromtJourneyDialogAnimPromt))
        val tvPromtJourneyDialogPromt = d_2.f(R.id.tvPromtJourneyDialogPromt, root) as TextView? ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.tvPromtJourneyDialogPromt))
        val tvPromtJourneyDialogPromtHL = d_2.f(R.id.tvPromtJourneyDialogPromtHL, root) as TextView? ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.tvPromtJourneyDialogPromtHL))
        val tvPromtJourneyDialogTip = d_2.f(R.id.tvPromtJourneyDialogTip, root) as TextView? ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.tvPromtJourneyDialogTip))
        val tvPromtRatio = d_2.f(R.id.tvPromtRatio, root) as TextView? ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.tvPromtRatio))
        val tvPromtRatioLandscape = d_2.f(R.id.tvPromtRatioLandscape, root) as TextView? ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.tvPromtRatioLandscape))
        val tvPromtRatioPortrait = d_2.f(R.id.tvPromtRatioPortrait, root) as TextView? ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.tvPromtRatioPortrait))
        val tvPromtRatioSquare = d_2.f(R.id.tvPromtRatioSquare, root) as TextView? ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.tvPromtRatioSquare))
        // If the layout lacks tvPromtTitle, every lookup above still runs and then this line
        // throws. The message is "Missing required view with ID: " followed by the name
        // getResourceName returns, in the form package:id/tvPromtTitle.
        val tvPromtTitle = d_2.f(R.id.tvPromtTitle, root) as TextView? ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.tvPromtTitle))
        // There is no cast here, so no type check is made on vPromtJourneyDialog; only a null
        // result is rejected.
        val vPromtJourneyDialog = d_2.f(R.id.vPromtJourneyDialog, root) ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.vPromtJourneyDialog))

        // The arguments are positional, so their order must match PromtBinding's parameter order
        // exactly: root_ first, then the kept views in lookup order. Swapping two arguments of the
        // same type, such as two TextViews, would still compile but bind each field to the wrong
        // view.
        return PromtBinding(
            root_,
            btPromtCreateAd,
            btPromtCreateAdPro,
            btPromtCreatePro,
            btPromtJourneyDialogUse,
            btPromtJourneyDialogUseHL,
            clPromtBottomContainer,
            clPromtBottomContainerRatioContainer,
            clPromtDialogHL,
            clPromtHL,
            clPromtInputImage,
            cvPromtHL,
            cvPromtJourneyDialogAnimImage,
            cvPromtJourneyDialogAnimPromt,
            cvPromtJourneyDialogContainer,
            cvPromtJourneyDialogImage,
            cvPromtJourneyDialogPromtHL,
            cvPromtJourneyDialogTip,
            etPromtPromt,
            ivPromtBack,
            ivPromtHL,
            ivPromtInputImage,
            ivPromtJourneyDialogAnimImage,
            ivPromtJourneyDialogClose,
            ivPromtJourneyDialogImage,
            ivPromtJourneyDialogTip,
            ivPromtRatioLandscape,
            ivPromtRatioPortrait,
            ivPromtRatioSquare,
            ivPromtShuffle,
            llPromtCreateAd,
            llPromtRatioLandscape,
            llPromtRatioPortrait,
            llPromtRatioSquare,
            rvPromtJourney,
            tvPromtHL,
            tvPromtJourneyDialogAnimPromt,
            tvPromtJourneyDialogPromt,
            tvPromtJourneyDialogPromtHL,
            tvPromtJourneyDialogTip,
            tvPromtRatio,
            tvPromtRatioLandscape,
            tvPromtRatioPortrait,
            tvPromtRatioSquare,
            tvPromtTitle,
            vPromtJourneyDialog,
        )
    }
}
