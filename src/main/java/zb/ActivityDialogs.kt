package zb

import android.app.Activity
import alerts.DialogUtils

/**
 * Shows a one-button alert that the user must answer; the button runs [onConfirm].
 */
fun Activity.showDialog(title: String?, message: String?, onConfirm: () -> Unit) =
    DialogUtils.showSingleAlert(this, title, message, onConfirm)
