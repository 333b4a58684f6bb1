/*
 * Creates an AppDialog for the given context at construction; dismiss closes it when present.
 */
package dialogs

import android.content.Context
import app.base.AppDialog

/**
 * Holds a screen's loading dialog.
 */
class LoadingDialogWrapper(context: Context) {
    @JvmField
    val dialog: AppDialog? = AppDialog(context)

    fun dismiss() {
        dialog?.dismiss()
    }
}
