package androidx.activity

import android.content.Intent

import app.base.BaseBindingActivity
import app.startup.SettingsManager

/**
 * The app's own alert-button actions, selected by kind: 2 restarts the activity after a
 * connection error; 6 confirms the new-version alert.
 */
class e_2(private val kind: Int, private val target: Any) : () -> Unit {
    override fun invoke() {
        when (kind) {
            2 -> {
                val activity = target as BaseBindingActivity<*, *>
                activity.startActivity(Intent.makeRestartActivityTask(activity.intent?.component))
            }
            else -> (target as SettingsManager).pendingAlerts.emit(Unit)
        }
    }
}
