package app.ui.credit

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import app.base.BottomSheetWebView

/**
 * The privacy dialog the credit dialog's privacy and terms links open (destination privacyDialogFragment
 * of main_nav_graph): the privacy policy page in the bottom-sheet web view the paywalls' links use.
 */
class PrivacyDialogFragment : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val sheet = BottomSheetWebView(requireContext())
        sheet.loadUrl("https://www.company.example/privacy-policy")
        return sheet.dialog
    }
}
