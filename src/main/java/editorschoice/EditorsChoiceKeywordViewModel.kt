package editorschoice

import app.base.BaseViewModel
import app.rx.action.MainViewModel

/**
 * The editor's choice keyword screen: its Create button (PRO), the free (ad) and PRO buttons
 * shown to free users, and [errorMessage], the messages for the user.
 */
class EditorsChoiceKeywordViewModel : BaseViewModel() {
    val createButtonState = MainViewModel("keywordCreate")
    val freeButtonState = MainViewModel("keywordFree")
    val premiumButtonState = MainViewModel("keywordPremium")

    val errorMessage get() = errors

    init {
        for (button in listOf(createButtonState, premiumButtonState)) {
            button.stopLoading()
            button.setActive(true)
        }
        freeButtonState.stopLoading()
        freeButtonState.setActive(false)
    }
}
