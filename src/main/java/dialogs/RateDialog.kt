package dialogs

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import com.brabebex.ai.art.generator.R

/**
 * Asks the user to rate the app: Rate opens the app's store page; either answer then hands on to
 * [onAnswered] (the export screens run the action that was waiting for it).
 */
class RateDialog(private val context: Context, private val onAnswered: () -> Unit) {
    fun show() {
        AlertDialog.Builder(context)
            .setTitle(R.string.rate_dialog_title)
            .setMessage(R.string.rate_dialog_message)
            .setPositiveButton(R.string.rate_dialog_rate) { _, _ ->
                val page = Uri.parse("https://play.google.com/store/apps/details?id=" + context.packageName)
                try {
                    context.startActivity(Intent(Intent.ACTION_VIEW, page).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                } catch (e: ActivityNotFoundException) {
                    // No app can open the page; the answer still counts.
                }
                onAnswered()
            }
            .setNegativeButton(R.string.rate_dialog_later) { _, _ -> onAnswered() }
            .show()
    }
}
