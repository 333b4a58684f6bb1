/*
 * Posts a long toast to the UI thread through the fragment's activity, and does nothing when the
 * fragment has no activity.
 */
package app.collections

import android.widget.Toast
import androidx.fragment.app.Fragment

/**
 * Shows a dialog screen's error message.
 */
object FragmentMessages {
    @JvmStatic
    fun showMessage(fragment: Fragment, message: String) {
        val activity = fragment.activity ?: return
        activity.runOnUiThread { Toast.makeText(activity, message, Toast.LENGTH_LONG).show() }
    }
}
