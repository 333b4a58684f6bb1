package app.ui.credit

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.brabebex.ai.art.generator.R

/** Safe Args directions from the credit dialog, written by hand in the generated shape. */
class CreditDialogFragmentDirections private constructor() {
    companion object {
        @JvmStatic
        fun actionCreditDialogFragmentToPrivacyDialogFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_creditDialogFragment_to_privacyDialogFragment)
    }
}
