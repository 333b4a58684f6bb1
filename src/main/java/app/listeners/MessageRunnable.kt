package app.listeners

import android.widget.Toast
import androidx.fragment.app.Fragment

/**
 * Shows a message from a dialog screen on the UI thread (kind 1: a toast).
 */
class MessageRunnable(private val kind: Int, private val fragment: Fragment, private val message: String) : Runnable {
    override fun run() {
        val context = fragment.context ?: return
        Toast.makeText(context, message, if (kind == 1) Toast.LENGTH_LONG else Toast.LENGTH_SHORT).show()
    }
}
