/*
 * Builds the view binding for the tutorial purchase screen from a single layout. invoke inflates
 * the layout without attaching it and checks each required id in a fixed order through d_2.f. It
 * throws NullPointerException naming the first id that yields null, and only when every id is
 * present does it build FragmentTutorialPurchaseBinding from the root and the views it stores.
 * INFLATE is a shared instance that can be passed wherever a function from LayoutInflater to this
 * binding is expected.
 */
package app.tutorial3

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.d_2
import com.brabebex.ai.art.generator.R
import com.brabebex.ai.art.generator.base.customviews.MBFormButtonView
import com.brabebex.ai.art.generator.databinding.FragmentTutorialPurchaseBinding
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * invoke's result depends only on the inflater it receives, so one instance can serve every
 * inflation.
 */
class TutorialPurchaseBindingFactory(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : Function1<LayoutInflater, FragmentTutorialPurchaseBinding> {

    /**
     * Each call inflates fresh views and returns a new binding; nothing is cached between calls.
     */
    override fun invoke(p0: LayoutInflater): FragmentTutorialPurchaseBinding {
        // With a null parent and attachToRoot false, the root comes back detached, so adding it to
        // a parent is left to whoever uses the binding.
        val root: View = p0.inflate(R.layout.fragment_tutorial_purchase, null, false)
        // A view found under this id but of another class fails the cast with ClassCastException,
        // not the NullPointerException below.
        val btTutorialPurchaseStart: MBFormButtonView? =
        d_2.f(R.id.btTutorialPurchaseStart, root) as MBFormButtonView?
        if (btTutorialPurchaseStart == null) {
          run {
            // getResourceName returns the full package:id/name form, so the message ends in
            // something like <package>:id/btTutorialPurchaseStart.
            val missingId: String = root.getResources().getResourceName(R.id.btTutorialPurchaseStart)

            throw NullPointerException("Missing required view with ID: ".plus(missingId))
          }
        }
        // Lookups stop at the first missing id, so if both this container and
        // rvTutorialPurchasePackages were missing, only this one would be named.
        val clTutorialPurchaseBottomContainer: LinearLayout? =
        d_2.f(R.id.clTutorialPurchaseBottomContainer, root) as LinearLayout?
        if (clTutorialPurchaseBottomContainer == null) {
          run {
            val missingId: String =
            root.getResources().getResourceName(R.id.clTutorialPurchaseBottomContainer)

            throw NullPointerException("Missing required view with ID: ".plus(missingId))
          }
        }
        // The elvis form throws just as the if-null blocks do. clTutorialPurchaseMain must exist
        // in the layout, but it is not among the views passed to the binding.
        val clTutorialPurchaseMain: ConstraintLayout? =
        d_2.f(R.id.clTutorialPurchaseMain, root) as ConstraintLayout? ?: run {
          val missingId: String =
          root.getResources().getResourceName(R.id.clTutorialPurchaseMain)

          throw NullPointerException("Missing required view with ID: ".plus(missingId))
        }
        // PlayButtonClickListener hides this card through the binding when autoplay is on, so it
        // has to stay a CardView in the layout.
        val cvTutorialPurchaseImages: CardView? = d_2.f(R.id.cvTutorialPurchaseImages, root) as CardView?
        if (cvTutorialPurchaseImages == null) {
          run {
            val missingId: String = root.getResources().getResourceName(R.id.cvTutorialPurchaseImages)

            throw NullPointerException("Missing required view with ID: ".plus(missingId))
          }
        }
        // The same listener makes this card visible in place of the image card.
        val cvTutorialPurchaseVideo: CardView? = d_2.f(R.id.cvTutorialPurchaseVideo, root) as CardView?
        if (cvTutorialPurchaseVideo == null) {
          run {
            val missingId: String = root.getResources().getResourceName(R.id.cvTutorialPurchaseVideo)

            throw NullPointerException("Missing required view with ID: ".plus(missingId))
          }
        }
        val ivTutorialPurchaseClose: ImageView? = d_2.f(R.id.ivTutorialPurchaseClose, root) as ImageView?
        if (ivTutorialPurchaseClose == null) {
          run {
            val missingId: String = root.getResources().getResourceName(R.id.ivTutorialPurchaseClose)

            throw NullPointerException("Missing required view with ID: ".plus(missingId))
          }
        }
        val ivTutorialPurchaseImageOne: ImageView? = d_2.f(R.id.ivTutorialPurchaseImageOne, root) as ImageView?
        if (ivTutorialPurchaseImageOne == null) {
          run {
            val missingId: String = root.getResources().getResourceName(R.id.ivTutorialPurchaseImageOne)

            throw NullPointerException("Missing required view with ID: ".plus(missingId))
          }
        }
        val ivTutorialPurchaseImageTwo: ImageView? = d_2.f(R.id.ivTutorialPurchaseImageTwo, root) as ImageView?
        if (ivTutorialPurchaseImageTwo == null) {
          run {
            val missingId: String = root.getResources().getResourceName(R.id.ivTutorialPurchaseImageTwo)

            throw NullPointerException("Missing required view with ID: ".plus(missingId))
          }
        }
        // Also hidden by the play-button listener once the video takes over.
        val ivTutorialPurchasePlay: ImageView? = d_2.f(R.id.ivTutorialPurchasePlay, root) as ImageView?
        if (ivTutorialPurchasePlay == null) {
          run {
            val missingId: String = root.getResources().getResourceName(R.id.ivTutorialPurchasePlay)

            throw NullPointerException("Missing required view with ID: ".plus(missingId))
          }
        }
        // The four benefit rows and llTutorialPurchaseBlur are only checked, not passed on, yet
        // removing any of them from the layout makes every inflation throw.
        val llTutorialPurchaseBenefit1: LinearLayout? =
        d_2.f(R.id.llTutorialPurchaseBenefit1, root) as LinearLayout? ?: run {
          val missingId: String = root.getResources().getResourceName(R.id.llTutorialPurchaseBenefit1)

          throw NullPointerException("Missing required view with ID: ".plus(missingId))
        }
        val llTutorialPurchaseBenefit2: LinearLayout? =
        d_2.f(R.id.llTutorialPurchaseBenefit2, root) as LinearLayout? ?: run {
          val missingId: String = root.getResources().getResourceName(R.id.llTutorialPurchaseBenefit2)

          throw NullPointerException("Missing required view with ID: ".plus(missingId))
        }
        val llTutorialPurchaseBenefit3: LinearLayout? =
        d_2.f(R.id.llTutorialPurchaseBenefit3, root) as LinearLayout? ?: run {
          val missingId: String = root.getResources().getResourceName(R.id.llTutorialPurchaseBenefit3)

          throw NullPointerException("Missing required view with ID: ".plus(missingId))
        }
        val llTutorialPurchaseBenefit4: LinearLayout? =
        d_2.f(R.id.llTutorialPurchaseBenefit4, root) as LinearLayout? ?: run {
          val missingId: String = root.getResources().getResourceName(R.id.llTutorialPurchaseBenefit4)

          throw NullPointerException("Missing required view with ID: ".plus(missingId))
        }
        // This id must resolve to a ConstraintLayout; a LinearLayout here fails the cast.
        val llTutorialPurchaseBenefits: ConstraintLayout? =
        d_2.f(R.id.llTutorialPurchaseBenefits, root) as ConstraintLayout?
        if (llTutorialPurchaseBenefits == null) {
          run {
            val missingId: String = root.getResources().getResourceName(R.id.llTutorialPurchaseBenefits)

            throw NullPointerException("Missing required view with ID: ".plus(missingId))
          }
        }
        val llTutorialPurchaseBlur: LinearLayout? = d_2.f(R.id.llTutorialPurchaseBlur, root) as LinearLayout? ?:
        run {
          val missingId: String = root.getResources().getResourceName(R.id.llTutorialPurchaseBlur)

          throw NullPointerException("Missing required view with ID: ".plus(missingId))
        }
        // Only the view is checked; this factory attaches no adapter and no layout manager.
        val rvTutorialPurchasePackages: RecyclerView? =
        d_2.f(R.id.rvTutorialPurchasePackages, root) as RecyclerView?
        if (rvTutorialPurchasePackages == null) {
          run {
            val missingId: String = root.getResources().getResourceName(R.id.rvTutorialPurchasePackages)

            throw NullPointerException("Missing required view with ID: ".plus(missingId))
          }
        }
        // The text views from here on only need to exist and be TextViews; no text is set during
        // inflation.
        val tvTutorialPurchaseBottomDesc: TextView? =
        d_2.f(R.id.tvTutorialPurchaseBottomDesc, root) as TextView?
        if (tvTutorialPurchaseBottomDesc == null) {
          run {
            val missingId: String = root.getResources().getResourceName(R.id.tvTutorialPurchaseBottomDesc)

            throw NullPointerException("Missing required view with ID: ".plus(missingId))
          }
        }
        val tvTutorialPurchaseFeatureFour: TextView? =
        d_2.f(R.id.tvTutorialPurchaseFeatureFour, root) as TextView?
        if (tvTutorialPurchaseFeatureFour == null) {
          run {
            val missingId: String = root.getResources().getResourceName(R.id.tvTutorialPurchaseFeatureFour)

            throw NullPointerException("Missing required view with ID: ".plus(missingId))
          }
        }
        val tvTutorialPurchaseFeatureOne: TextView? =
        d_2.f(R.id.tvTutorialPurchaseFeatureOne, root) as TextView?
        if (tvTutorialPurchaseFeatureOne == null) {
          run {
            val missingId: String = root.getResources().getResourceName(R.id.tvTutorialPurchaseFeatureOne)

            throw NullPointerException("Missing required view with ID: ".plus(missingId))
          }
        }
        val tvTutorialPurchaseFeatureThree: TextView? =
        d_2.f(R.id.tvTutorialPurchaseFeatureThree, root) as TextView?
        if (tvTutorialPurchaseFeatureThree == null) {
          run {
            val missingId: String = root.getResources().getResourceName(R.id.tvTutorialPurchaseFeatureThree)

            throw NullPointerException("Missing required view with ID: ".plus(missingId))
          }
        }
        val tvTutorialPurchaseFeatureTwo: TextView? =
        d_2.f(R.id.tvTutorialPurchaseFeatureTwo, root) as TextView?
        if (tvTutorialPurchaseFeatureTwo == null) {
          run {
            val missingId: String = root.getResources().getResourceName(R.id.tvTutorialPurchaseFeatureTwo)

            throw NullPointerException("Missing required view with ID: ".plus(missingId))
          }
        }
        val tvTutorialPurchasePrivacyTerm: TextView? =
        d_2.f(R.id.tvTutorialPurchasePrivacyTerm, root) as TextView?
        if (tvTutorialPurchasePrivacyTerm == null) {
          run {
            val missingId: String = root.getResources().getResourceName(R.id.tvTutorialPurchasePrivacyTerm)

            throw NullPointerException("Missing required view with ID: ".plus(missingId))
          }
        }
        val tvTutorialPurchaseRestore: TextView? =
        d_2.f(R.id.tvTutorialPurchaseRestore, root) as TextView?
        if (tvTutorialPurchaseRestore == null) {
          run {
            val missingId: String = root.getResources().getResourceName(R.id.tvTutorialPurchaseRestore)

            throw NullPointerException("Missing required view with ID: ".plus(missingId))
          }
        }
        val tvTutorialPurchaseTitle: TextView? = d_2.f(R.id.tvTutorialPurchaseTitle, root) as TextView?
        if (tvTutorialPurchaseTitle == null) {
          run {
            val missingId: String = root.getResources().getResourceName(R.id.tvTutorialPurchaseTitle)

            throw NullPointerException("Missing required view with ID: ".plus(missingId))
          }
        }
        val tvTutorialPurchaseVideoTitle: TextView? =
        d_2.f(R.id.tvTutorialPurchaseVideoTitle, root) as TextView?
        if (tvTutorialPurchaseVideoTitle == null) {
          run {
            val missingId: String = root.getResources().getResourceName(R.id.tvTutorialPurchaseVideoTitle)

            throw NullPointerException("Missing required view with ID: ".plus(missingId))
          }
        }
        // Must be a media3 PlayerView; no player is attached to it here.
        val vvTutorialPurchaseVideo: PlayerView? = d_2.f(R.id.vvTutorialPurchaseVideo, root) as PlayerView?
        if (vvTutorialPurchaseVideo == null) {
          run {
            val missingId: String = root.getResources().getResourceName(R.id.vvTutorialPurchaseVideo)

            throw NullPointerException("Missing required view with ID: ".plus(missingId))
          }
        }

        // The root must be a RelativeLayout, or this cast throws even after every lookup has
        // passed. Arguments are matched by position, so swapping two views of the same type, such
        // as two of the feature TextViews, would compile and quietly mix them up.
        return FragmentTutorialPurchaseBinding(root as RelativeLayout, btTutorialPurchaseStart, clTutorialPurchaseBottomContainer, cvTutorialPurchaseImages, cvTutorialPurchaseVideo, ivTutorialPurchaseClose, ivTutorialPurchaseImageOne, ivTutorialPurchaseImageTwo, ivTutorialPurchasePlay, llTutorialPurchaseBenefits, rvTutorialPurchasePackages, tvTutorialPurchaseBottomDesc, tvTutorialPurchaseFeatureFour, tvTutorialPurchaseFeatureOne, tvTutorialPurchaseFeatureThree, tvTutorialPurchaseFeatureTwo, tvTutorialPurchasePrivacyTerm, tvTutorialPurchaseRestore, tvTutorialPurchaseTitle, tvTutorialPurchaseVideoTitle, vvTutorialPurchaseVideo)
      }

    companion object
    {
        // @JvmField exposes INFLATE to Java as a plain static field with no getter; arity 1
        // matches invoke's single LayoutInflater parameter.
        @JvmField
        val INFLATE: TutorialPurchaseBindingFactory = TutorialPurchaseBindingFactory(
            1,
            FragmentTutorialPurchaseBinding::class.java,
            "inflate",
            "inflate(Landroid/view/LayoutInflater;)Lcom/brabebex/ai/art/generator/databinding/FragmentTutorialPurchaseBinding;",
            0
        )
    }
}
