package editorschoice

import ads.RewardedAdManager
import com.brabebex.ai.art.generator.utils.enums.IAPEvent
import com.brabebex.ai.art.generator.utils.enums.RatioType
import com.brabebex.ai.art.generator.views.fragment.home.artworks.editorsChoice.editorsChoiceKeyword.EditorsChoiceKeywordFragment
import com.brabebex.ai.art.generator.views.fragment.home.artworks.editorsChoice.editorsChoiceKeyword.EditorsChoiceKeywordFragment.Companion.isKeywordValid
import com.brabebex.ai.art.generator.views.fragment.home.artworks.editorsChoice.editorsChoiceKeyword.EditorsChoiceKeywordFragment.Companion.updateRatioSelection
import io.reactivex.rxjava3.functions.Consumer

/**
 * The editor's choice keyword screen's handlers by kind: 0 the rewarded ad's reward (the free
 * creation goes on), 1 the ad failed (the free button waits again), 2 keyword typed (Create
 * follows whether there is one), 3 the keyword input lost focus (the keyboard closes), 4 a touch
 * on the screen (the input closes), 5 back, 9/10/11 the square/portrait/landscape ratio, 12 Create
 * (PRO), 13 a tap on the free button while it is off (the paywall), 14 the free button (the
 * rewarded ad shows), 15 the PRO button (the paywall), 16/17 the subscription changed (the buttons
 * are set again). History (6), settings (7) and the bus's keyword events (8) lead to screens this
 * version's graph has no action to.
 */
class EditorsChoiceKeywordConsumer(val fragment: EditorsChoiceKeywordFragment, val kind: Int) : Consumer<Any> {
    override fun accept(value: Any) {
        val viewModel = fragment.viewModel
        when (kind) {
            0 -> fragment.submitKeyword(false)
            1 -> viewModel.freeButtonState.stopLoading()
            2 -> if (value is CharSequence) viewModel.createButtonState.setActive(value.isNotBlank())
            3 -> if (value == false) fragment.hideKeyboard()
            4 -> fragment.collapseKeywordInput()
            5 -> fragment.navigateBack()
            9 -> fragment.updateRatioSelection(RatioType.SQUARE)
            10 -> fragment.updateRatioSelection(RatioType.PORTRAIT)
            11 -> fragment.updateRatioSelection(RatioType.LANDSCAPE)
            12 -> if (fragment.isKeywordValid()) fragment.submitKeyword(true)
            13, 15 -> fragment.showPaywall(IAPEvent.Create)
            14 -> if (fragment.isKeywordValid()) RewardedAdManager.rewardedAd?.showAd()
            16, 17 -> fragment.setupViews()
            else -> Unit
        }
    }
}
