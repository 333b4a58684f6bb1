/*
 * Builds dialogs from the given context and shows them at once. Neither alert form can be
 * cancelled, so each closes only through a button, whose optional action runs after the tap.
 * showMessage uses a long toast rather than a dialog.
 */
package alerts

import android.app.Activity
import android.content.Context
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.brabebex.ai.art.generator.R

/**
 * The app's alert dialogs: one button, two buttons, or a plain message.
 */
object DialogUtils {
    @JvmStatic
    fun showSingleAlert(context: Context, title: String?, message: CharSequence?, action: (() -> Unit)?) {
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(R.string.ok) { _, _ -> action?.invoke() }
            .show()
    }

    @JvmStatic
    fun showDoubleAlert(
        context: Context,
        title: String?,
        firstText: String?,
        secondText: String?,
        message: CharSequence?,
        firstAction: (() -> Unit)?,
        secondAction: (() -> Unit)?
    ) {
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(firstText ?: context.getString(R.string.yes)) { _, _ -> firstAction?.invoke() }
            .setNegativeButton(secondText ?: context.getString(R.string.no)) { _, _ -> secondAction?.invoke() }
            .show()
    }

    @JvmStatic
    fun showMessage(activity: Activity, message: String?) {
        // A null message shows nothing.
        if (message != null) Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
    }
}
