/*
 * Turns the tutorial start layout into its binding, returning either a binding with all eight
 * child views found or an exception, never a partly filled one. The single invoke walks a fixed
 * chain of lookups, each nested inside the previous null check, and the local id is reassigned
 * just before every lookup. When a lookup returns null, control drops out of the nest to the
 * throw, and id still names the view that was missing. Because the object is a function type from
 * LayoutInflater to the binding, it can be handed to anything that expects such a factory.
 */
package app.tutorial5

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.d_2
import com.brabebex.ai.art.generator.R
import com.brabebex.ai.art.generator.base.customviews.MBFormButtonView
import app.databinding.TutorialStartBinding as FragmentTutorialStartBinding
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator

// Inflates fragment_tutorial_start and binds its views; a missing view fails with its resource name.
object TutorialStartInflater : (LayoutInflater) -> FragmentTutorialStartBinding {
    override fun invoke(inflater: LayoutInflater): FragmentTutorialStartBinding {
        // A null root with attachToRoot false returns the layout's own root view, not attached to
        // any parent, so the caller decides where it goes.
        val view = inflater.inflate(R.layout.fragment_tutorial_start, null, false)
        // id must be updated before each lookup, not after, so the error reports the first missing
        // view; e.g. if only the description text is absent, id holds tvTutorialStartDesc at the
        // throw.
        var id = R.id.btTutorialStartGetStarted
        val getStartedButton = d_2.f(R.id.btTutorialStartGetStarted, view) as MBFormButtonView?
        if (getStartedButton != null) {
            id = R.id.diTutorialStartVideo
            val videoIndicator = d_2.f(R.id.diTutorialStartVideo, view) as DotsIndicator?
            if (videoIndicator != null) {
                id = R.id.tvTutorialStartBrand
                val brandText = d_2.f(R.id.tvTutorialStartBrand, view) as TextView?
                if (brandText != null) {
                    id = R.id.tvTutorialStartDesc
                    val descText = d_2.f(R.id.tvTutorialStartDesc, view) as TextView?
                    if (descText != null) {
                        id = R.id.tvTutorialStartVideoName
                        val videoNameText = d_2.f(R.id.tvTutorialStartVideoName, view) as TextView?
                        if (videoNameText != null) {
                            id = R.id.vTutorialStarBottomGradient
                            val bottomGradient: View? = d_2.f(R.id.vTutorialStarBottomGradient, view)
                            if (bottomGradient != null) {
                                id = R.id.vTutorialStartTopGradient
                                val topGradient: View? = d_2.f(R.id.vTutorialStartTopGradient, view)
                                if (topGradient != null) {
                                    id = R.id.vpTutorialStartVideos
                                    val videoPager = d_2.f(R.id.vpTutorialStartVideos, view) as ViewPager2?
                                    if (videoPager != null) {
                                        // The root is cast to ConstraintLayout, so a layout whose
                                        // root is another type fails here with ClassCastException
                                        // rather than with the message below.
                                        return FragmentTutorialStartBinding(
                                            view as ConstraintLayout,
                                            getStartedButton,
                                            videoIndicator,
                                            brandText,
                                            descText,
                                            videoNameText,
                                            bottomGradient,
                                            topGradient,
                                            videoPager
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup; getResourceName returns the qualified package:id/entry
        // name of id, and the deliberate NullPointerException carries it in its message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
