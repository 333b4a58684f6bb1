/*
 * Shows a bottom sheet while an image or video is being created and offers to turn on
 * notifications for when it finishes. The notification permission is read on setup and on every
 * resume. Each read switches the sheet between a «Notify me» mode and a «Go to settings» mode and
 * records the choice in showSettingsButton. Close and action clicks, plus two event-bus streams,
 * each go to a PermissionDialogListener whose mode number picks the behaviour.
 */
package app.ui3

import android.Manifest.permission
import android.app.Dialog
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import app.base.AppViewModel
import app.base.BaseDialogFragment
import app.base.DialogShowListener2
import app.artwork.DarkModeColors as ColorUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.brabebex.ai.art.generator.R
import com.brabebex.ai.art.generator.utils.enums.PermissionType
import com.brabebex.ai.art.generator.views.activity.main.MainActivity
import databinding.FragmentCreatingGlobalBinding
import app.events.EventCreatingClose
import app.events.EventRequestNotification
import app.events.EventHub as RxBus
import gradient.applyGradient
import rx.buttonClicks
import rx.clicks
import java.util.concurrent.TimeUnit

class CreatingBottomSheetFragment :
    BaseDialogFragment<AppViewModel, FragmentCreatingGlobalBinding>(
        AppViewModel::class.java,
        CreatingGlobalBindingInflater
    ) {

    /**
     * Read from arguments in setupViews, and compared against EventCreatingClose.isVideo so that
     * only the matching sheet closes.
     */
    var isVideo: Boolean = false
    /**
     * Set only by refreshNotificationState; PermissionDialogListener reads it at click time to
     * choose between opening app settings and requesting the permission.
     */
    var showSettingsButton: Boolean = false

    private val viewBinding: FragmentCreatingGlobalBinding get() = binding

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Re-checks on every resume, so coming back from the system settings screen with notifications
     * allowed switches the sheet back to «Notify me».
     */
    override fun onResume() {
        super.onResume()
        refreshNotificationState()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener(DialogShowListener2(this, dialog, 1))
        return dialog
    }

    override fun setupViews() {
        isVideo = arguments?.getBoolean("isVideo") == true
    }

    override fun setupObservers() {
        // Mode 0 cancels the dialog; throttleFirst lets only the first click in each 800 ms window
        // through, so a double tap acts once.
        viewBinding.ivCreatingClose.clicks("ivCreatingClose", viewBinding.ivCreatingClose)
            .throttleFirst(800, TimeUnit.MILLISECONDS)
            .subscribe(PermissionDialogListener(this, 0)).let(disposables::add)

        // Action button clicks: «Go to Settings» or «Notify me».
        viewBinding.btCreatingAction.buttonClicks("btCreatingAction", viewBinding.btCreatingAction)
            .throttleFirst(800, TimeUnit.MILLISECONDS)
            .subscribe(PermissionDialogListener(this, 1)).let(disposables::add)
        // Mode 2 closes the sheet and logs the outcome carried by the event; mode 3 closes it only
        // when the event's isVideo matches this sheet.
        RxBus.createStream(EventRequestNotification::class.java)
            .subscribe(PermissionDialogListener(this, 2)).let(disposables::add)
        RxBus.createStream(EventCreatingClose::class.java)
            .subscribe(PermissionDialogListener(this, 3)).let(disposables::add)
    }

    override fun setupListeners() {
        context?.let { ctx ->
            val backgroundColor = ColorUtils.resolveDarkColor(
                ctx, R.color.dark_primary, R.color.primary
            )
            viewBinding.root.setBackgroundColor(backgroundColor)
            viewBinding.tvCreatingDesc.setTextColor(
                ColorUtils.resolveDarkColor(ctx, R.color.primary, R.color.primary_dark)
            )
            viewBinding.btCreatingAction.setBackgroundButton(
                ColorUtils.selectThemeColor(R.drawable.bg_button_white, R.drawable.bg_button)
            )
            viewBinding.btCreatingAction.setTextColor(
                ColorUtils.resolveDarkColor(ctx, R.color.primary_dark, R.color.primary)
            )
        }
        // Relies on setupViews having already read isVideo; with no argument it stays false and
        // the image text is shown.
        viewBinding.tvCreatingTitle.text =
            if (isVideo) getString(R.string.video_creation_in_progress_njust_a_moment)
            else getString(R.string.image_creation_in_progress_njust_a_moment)
        context?.let {
            viewBinding.tvCreatingTitle.applyGradient(
                it.getColor(R.color.subs_title_start),
                it.getColor(R.color.subs_title_center),
                it.getColor(R.color.subs_title_end)
            )
        }

        // Initialize notification state
        refreshNotificationState()
    }

    fun refreshNotificationState() {
        val mainActivity = activity as MainActivity
        // Below API 33 (TIRAMISU) there is no runtime grant, so the result is ACCESS. From 33 on,
        // a granted permission gives ACCESS, a refusal that still allows a rationale gives
        // OPEN_SETTING, and anything else gives DENIED. A user who refused once gets OPEN_SETTING
        // and sees the settings button.
        val permissiontype = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val checkSelfPermission = ContextCompat.checkSelfPermission(
                mainActivity,
                permission.POST_NOTIFICATIONS
            )
            if (checkSelfPermission == PackageManager.PERMISSION_GRANTED) PermissionType.ACCESS
            else if (mainActivity.shouldShowRequestPermissionRationale(permission.POST_NOTIFICATIONS)) PermissionType.OPEN_SETTING
            else PermissionType.DENIED
        } else PermissionType.ACCESS

        // Only OPEN_SETTING switches to the settings layout. ACCESS and DENIED both show «Notify
        // me» with the close and notification icons hidden, and the description then depends on
        // isVideo.
        if (permissiontype == PermissionType.OPEN_SETTING) {
            // Show the settings option
            showSettingsButton = true
            viewBinding.btCreatingAction.setTitleText(getString(R.string.go_to_settings))
            viewBinding.ivCreatingNotification.visibility = View.VISIBLE
            viewBinding.ivCreatingClose.visibility = View.VISIBLE
            viewBinding.tvCreatingDesc.text =
                getString(R.string.to_get_an_instant_alert_when_your_process_is_ready_please_enable_notifications_just_go_to_your_settings_and_turn_on_notifications_for_irmo)
        } else {
            // Offer to notify when the creation is done
            showSettingsButton = false
            viewBinding.btCreatingAction.setTitleText(getString(R.string.notify_me))
            viewBinding.ivCreatingNotification.visibility = View.GONE
            viewBinding.ivCreatingClose.visibility = View.GONE
            viewBinding.tvCreatingDesc.text =
                if (isVideo) getString(R.string.we_ll_let_you_know_once_it_s_done_2_6_min)
                else getString(R.string.we_ll_let_you_know_once_it_s_done_1_2_min)
        }
    }
}
