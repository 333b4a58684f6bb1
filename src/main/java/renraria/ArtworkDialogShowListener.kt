package renraria

import app.base.BottomSheetWebView

/** RenraRiaDialogFragment's legal links: index 0 opens the privacy policy, any other index the terms and conditions. */
class ArtworkDialogShowListener(private val fragment: RenraRiaDialogFragment, private val index: Int) : () -> Unit {
    override fun invoke() {
        // A detached fragment has no context, and the tap is ignored.
        val context = fragment.context ?: return
        BottomSheetWebView(context).loadUrl(
            if (index == 0) "https://www.company.example/privacy-policy" else "https://www.company.example/terms-and-conditions",
        )
    }
}
