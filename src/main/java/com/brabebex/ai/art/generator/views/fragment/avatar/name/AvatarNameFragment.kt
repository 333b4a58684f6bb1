/*
 * Shows the avatar naming screen. It reads an optional name from the arguments and binds the input
 * field and button to view-model state. Button clicks and view-model events are routed to
 * `NameActionConsumer` with indexes 0 and 1. A screen-view analytics event is logged on each
 * resume, and a description with two span strings is filled in.
 */
package com.brabebex.ai.art.generator.views.fragment.avatar.name

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.brabebex.ai.art.generator.R
import com.brabebex.ai.art.generator.utils.enums.EventScreen
import kb.SpannableUtils
import base.BaseFragment
import ni.NameActionConsumer
import ni.NameInflater
import ni.AvatarNameViewModel
import rx.RxUtils
import th.AvatarNameBinding
import wh.NameArgs
import observers.ConsumerObserver as CallbackObserver
import analytics.AnalyticsBundles as ScreenLogger
import com.brabebex.ai.art.generator.base.customviews.bind

class AvatarNameFragment : BaseFragment<AvatarNameViewModel, AvatarNameBinding>(
    AvatarNameViewModel::class.java,
    NameInflater
) {

    /**
     * Stays null when the fragment was given no arguments bundle.
     */
    var name: String? = null

    override fun onResume() {
        super.onResume()
        val screen = EventScreen.AvatarNamePage
        val instance = context?.let { FirebaseAnalytics.getInstance(it) }
        val bundle = Bundle()
        ScreenLogger.putScreenParams(
            screen,
            bundle,
            "screen_name",
            "screen_class",
            AvatarNameFragment::class.java.simpleName
        )
        instance?.logEvent("screen_view", bundle)
    }

    override fun readArguments() {
        // `NameArgs.fromBundle` runs only when arguments exist, so a missing bundle leaves `name`
        // null rather than failing.
        name = arguments?.let { NameArgs.fromBundle(it).name }
    }

    override fun bindClicks() {
        // The input field is bound to `viewModel.nameInput`, and that binding is released with the
        // other subscriptions in `disposables`.
        binding.inputAvatarName.bind(viewModel.nameInput, disposables)
        binding.btnAvatarName.bind(viewModel.buttonState, disposables)

        val buttonClicks = viewModel.buttonState.clicks
        val buttonObserver = CallbackObserver(NameActionConsumer(this, 0))
        buttonClicks.subscribe(buttonObserver)
        RxUtils.addTo(buttonObserver, disposables)

        val events = viewModel.events
        // View-model events use the same consumer type as the button, but index 1 instead of 0
        // separates their handling.
        val eventObserver = CallbackObserver(NameActionConsumer(this, 1))
        events.subscribe(eventObserver)
        RxUtils.addTo(eventObserver, disposables)
    }

    override fun setupViews() {
        // The full description and the two span strings are passed together, and `SpannableUtils`
        // decides how those parts are styled within the text.
        SpannableUtils.setSpannedText(
            binding.tvAvatarNameMiddleDesc,
            getString(R.string.avatar_name_desc),
            getString(R.string.avatar_name_desc_span_one),
            getString(R.string.avatar_name_desc_span_two)
        )
    }
}
