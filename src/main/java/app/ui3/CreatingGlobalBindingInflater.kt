/*
 * Builds the bottom sheet's binding by inflating fragment_creating_global and looking up each
 * required child view by id. Because it is an object implementing the (LayoutInflater) -> binding
 * function type, it is passed straight to the BaseDialogFragment constructor. Lookups run in a
 * fixed order. The first missing view throws a NullPointerException naming that id's resource, so
 * the views after it are never checked.
 */
package app.ui3

import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.d_2
import com.brabebex.ai.art.generator.R
import com.brabebex.ai.art.generator.base.customviews.MBFormButtonView
import databinding.FragmentCreatingGlobalBinding

object CreatingGlobalBindingInflater :
    (LayoutInflater) -> FragmentCreatingGlobalBinding {
    override fun invoke(inflater: LayoutInflater): FragmentCreatingGlobalBinding {
        // Inflated with no parent and not attached, so attaching the view is left to the caller.
        val rootView = inflater.inflate(R.layout.fragment_creating_global, null, false)
        // A null result falls to the elvis branch and throws; a view of the wrong type fails the
        // cast with a ClassCastException instead.
        val viewBtCreatingAction = d_2.f(R.id.btCreatingAction, rootView) as MBFormButtonView?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    rootView.resources.getResourceName(
                        R.id.btCreatingAction
                    )
                )
            )
        val viewIvCreatingClose = d_2.f(R.id.ivCreatingClose, rootView) as ImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    rootView.resources.getResourceName(
                        R.id.ivCreatingClose
                    )
                )
            )
        val viewIvCreatingNotification =
            d_2.f(R.id.ivCreatingNotification, rootView) as ImageView?
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        rootView.resources.getResourceName(R.id.ivCreatingNotification)
                    )
                )
        // Required to be present, but not kept in the binding
        val viewLavCreatingIndicator =
            d_2.f(R.id.lavCreatingIndicator, rootView) as LottieAnimationView?
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        rootView.resources.getResourceName(R.id.lavCreatingIndicator)
                    )
                )
        val viewTvCreatingDesc = d_2.f(R.id.tvCreatingDesc, rootView) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    rootView.resources.getResourceName(
                        R.id.tvCreatingDesc
                    )
                )
            )
        val viewTvCreatingTitle = d_2.f(R.id.tvCreatingTitle, rootView) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    rootView.resources.getResourceName(
                        R.id.tvCreatingTitle
                    )
                )
            )
        // The root must be a RelativeLayout or the cast throws; the five views are passed in the
        // constructor's order, without the Lottie indicator.
        return FragmentCreatingGlobalBinding(
            rootView as RelativeLayout,
            viewBtCreatingAction,
            viewIvCreatingClose,
            viewIvCreatingNotification,
            viewTvCreatingDesc,
            viewTvCreatingTitle
        )
    }

}
