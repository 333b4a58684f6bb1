/*
 * Handles every click and event-bus message for CreatingBottomSheetFragment, with the mode number
 * set at construction choosing the branch. Mode 0 closes the sheet, 1 runs the notification
 * action, 2 closes and logs an EventRequestNotification, and any other value closes on a matching
 * EventCreatingClose. The action reads showSettingsButton at click time, so it follows the latest
 * refreshNotificationState.
 */
package app.ui3

import android.Manifest.permission
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.firebase.analytics.FirebaseAnalytics
import com.brabebex.ai.art.generator.utils.enums.EventType
import com.brabebex.ai.art.generator.utils.enums.PermissionType
import com.brabebex.ai.art.generator.views.activity.main.MainActivity
import app.events.EventCreatingClose
import app.events.EventRequestNotification
import kotlin.Unit as ClickEvent
import io.reactivex.rxjava3.functions.Consumer

class PermissionDialogListener(
    private val fragment: CreatingBottomSheetFragment,
    private val mode: Int
) : Consumer<Any> {

    override fun accept(event: Any) {
        when (mode) {
            0 -> onPermissionAction(event as ClickEvent)
            1 -> onPermissionAction(event as ClickEvent)
            2 -> {
                event as EventRequestNotification
                fragment.dialog?.cancel()
                // ACCESS and DENIED each pass a different EventType value to the analytics
                // instance. Any other type only closes the sheet, and nothing is logged when the
                // fragment has no context.
                when (event.type) {
                    PermissionType.ACCESS -> fragment.context?.let {
                        FirebaseAnalytics.getInstance(it).a(
                            null, EventType.NotificationScreenAllowClick.value
                        )
                    }

                    PermissionType.DENIED -> fragment.context?.let {
                        FirebaseAnalytics.getInstance(it).a(
                            null, EventType.NotificationScreenCloseClick.value
                        )
                    }

                    else -> {}
                }
            }

            else -> {
                event as EventCreatingClose
                // For example, a close event with isVideo true leaves an image sheet, whose
                // isVideo is false, open.
                if (event.isVideo == fragment.isVideo) fragment.dialog?.cancel()
            }
        }
    }

    fun onPermissionAction(event: ClickEvent) {
        if (mode == 0) {
            // Close button
            fragment.dialog?.cancel()
        } else if (fragment.showSettingsButton) {
            // Navigate to app settings
            val intent = Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                // Builds a «package:» URI for this app so the system opens this app's own details
                // screen.
                data = Uri.fromParts("package", fragment.context?.packageName, null)
            }
            fragment.startActivityForResult(intent, 1000)
        } else {
            // Request notification permission
            val mainActivity = fragment.activity as MainActivity
            // Same decision as the fragment's refreshNotificationState, repeated here so the click
            // acts on the permission as it stands now.
            val permissiontype = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                val checkSelfPermission = ContextCompat.checkSelfPermission(
                    mainActivity,
                    permission.POST_NOTIFICATIONS
                )
                if (checkSelfPermission == PackageManager.PERMISSION_GRANTED) PermissionType.ACCESS
                else if (mainActivity.shouldShowRequestPermissionRationale(permission.POST_NOTIFICATIONS)) PermissionType.OPEN_SETTING
                else PermissionType.DENIED
            } else PermissionType.ACCESS

            // The permission is already allowed, as on every API level below 33, so there is
            // nothing to request and the sheet just closes.
            if (permissiontype == PermissionType.ACCESS) {
                fragment.dialog?.cancel()
                return
            }

            val activity = fragment.activity as MainActivity
            try {
                // Reached only on API 33 and up. The request goes through the activity and the
                // sheet stays open while the system prompt shows; any exception here is caught and
                // ignored, leaving the sheet as it is.
                if (ContextCompat.checkSelfPermission(
                        activity, permission.POST_NOTIFICATIONS
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    ActivityCompat.requestPermissions(
                        activity, arrayOf(permission.POST_NOTIFICATIONS), 300
                    )
                } else {
                    fragment.dialog?.cancel()
                }
            } catch (ignore: Exception) {
            }
        }
    }
}
