package app.premium

import app.base.BottomSheetWebView

/** ProFragment's legal links: index 0 opens the privacy policy, any other index the terms and conditions. */
class LegalLinkClick(private val fragment: ProFragment, private val index: Int) : () -> Unit {
    override fun invoke() {
        // A detached fragment has no context, and the tap is ignored.
        val context = fragment.context ?: return
        BottomSheetWebView(context).loadUrl(
            if (index == 0) "https://www.company.example/privacy-policy" else "https://www.company.example/terms-and-conditions",
        )
    }
}
