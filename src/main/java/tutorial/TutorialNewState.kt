package tutorial

import app.artwork.LocalStorage
import app.base.BaseViewModel
import com.brabebex.ai.art.generator.R
import com.brabebex.ai.art.generator.utils.enums.PreferencesKeys
import com.brabebex.ai.art.generator.views.activity.tutorial.TutorialActivity
import navigation.TutorialNewFragmentArgs

/**
 * View model of a page of the new walkthrough. Continue shows the next page; after the last page
 * it opens the walkthrough paywall chosen by TutorialPaywallID: 1 (the default) the plan list,
 * any other value the price switch.
 */
class TutorialNewState : BaseViewModel() {

    fun onContinue(page: Int) {
        val navController = (context as? TutorialActivity)?.navController ?: return
        if (page < LAST_PAGE) {
            navController.navigate(R.id.action_tutorialNewFragment_self, TutorialNewFragmentArgs(page + 1).toBundle())
        } else {
            val paywallId = LocalStorage.preferences?.getLong(PreferencesKeys.TutorialPaywallID.key, 1L)
            navController.navigate(
                if (paywallId == 1L) R.id.action_tutorialNewFragment_to_featuresProPriceTutorialFragment
                else R.id.action_tutorialNewFragment_to_spliceTutorialProFragment
            )
        }
    }

    companion object {
        /** The walkthrough has four pages, 0 to 3. */
        const val LAST_PAGE = 3
    }
}
