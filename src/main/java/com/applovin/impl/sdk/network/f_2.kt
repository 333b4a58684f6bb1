package com.applovin.impl.sdk.network

import androidx.navigation.fragment.NavHostFragment
import app.base.BaseBindingFragment
import com.brabebex.ai.art.generator.R
import com.brabebex.ai.art.generator.utils.enums.IAPEvent
import com.brabebex.ai.art.generator.views.activity.main.MainActivity

/**
 * The app's own delayed action (an int kind and its target) under the name the code posts.
 * Kind 29 is MainActivity's reminder for users without a subscription: the screen on top of the
 * main graph opens the paywall.
 */
class f_2(private val kind: Int, private val target: Any?) : Runnable {

    override fun run() {
        when (kind) {
            29 -> {
                val activity = target as MainActivity
                val host = activity.supportFragmentManager.findFragmentById(R.id.frMainContainer) as NavHostFragment?
                val current = host?.childFragmentManager?.primaryNavigationFragment
                (current as? BaseBindingFragment<*, *>)?.showPaywall(IAPEvent.SettingsPro, "home")
            }
        }
    }
}
