package editorschoice

import ads.RewardedAdManager
import com.brabebex.ai.art.generator.views.fragment.home.artworks.editorsChoice.editorsChoiceKeyword.EditorsChoiceKeywordFragment

/** The free way to create is ready (kind 1): the rewarded ad loads and the free button turns on. */
class EditorsChoiceKeywordCallback(val fragment: EditorsChoiceKeywordFragment, val kind: Int) : () -> Unit {
    override fun invoke() {
        fragment.activity?.let { RewardedAdManager.loadRewardedAd(it) }
        fragment.viewModel.freeButtonState.setActive(true)
    }
}
