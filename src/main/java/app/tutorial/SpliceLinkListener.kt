package app.tutorial

import app.base.BottomSheetWebView
import com.brabebex.ai.art.generator.views.activity.tutorial.newWt.purchase.splice.SpliceTutorialProFragment

/**
 * Privacy (kind 0) and terms (any other kind) links of the walkthrough splice paywall, each opened
 * in a bottom-sheet web view.
 */
class SpliceLinkListener(private val fragment: SpliceTutorialProFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        val context = fragment.context ?: return
        val url = if (kind == 0) "https://www.artstudio.example/privacy-policy" else "https://www.artstudio.example/terms-and-conditions"
        BottomSheetWebView(context).loadUrl(url)
    }
}
