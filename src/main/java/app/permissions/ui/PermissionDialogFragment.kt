/*
 * Shows a bottom-sheet dialog that asks for the camera, gallery or write permission, chosen by the
 * serializable "type" argument. setupViews reads that argument into permissionType. setupListeners
 * then themes the views for dark or light mode and fills the image, title, description and button
 * text for that type. setupObservers binds the button to the tracker's permissionLog and sends its
 * selectedSubs stream and throttled back-image clicks to PermissionDialogCallback instances,
 * keeping each observer in disposables. onResume logs a screen_view event each time the dialog
 * resumes.
 */
package app.permissions.ui

import android.app.Dialog
import android.os.Bundle
import app.artwork.DarkModeColors
import app.base.BaseDialogFragment
import app.collections.ClickableTextUtils
import app.databinding.PermissionBinding
import artwork.detail.DialogShowListener
import com.google.firebase.analytics.FirebaseAnalytics
import com.brabebex.ai.art.generator.R
import com.brabebex.ai.art.generator.utils.enums.EventScreen
import com.brabebex.ai.art.generator.utils.enums.PermissionTypeForView
import text.StringFormatter
import observers.ConsumerObserver
import com.google.android.material.bottomsheet.BottomSheetDialog as g_2
import java.util.concurrent.TimeUnit

/**
 * The type arguments fix viewModel to PermissionTracker and binding to PermissionBinding, which
 * PermissionBindingInflater builds.
 */
class PermissionDialogFragment : BaseDialogFragment<PermissionTracker, PermissionBinding>(
    PermissionTracker::class.java, PermissionBindingInflater
) {
    /**
     * Stays null until setupViews runs; setupListeners treats null as no known type and leaves the
     * layout's default image and texts.
     */
    var permissionType: PermissionTypeForView? = null

    override fun onResume() {
        super.onResume()

        val eventsName = EventScreen.PermissionPage.value
        val context = this.context
        val simpleName = PermissionDialogFragment::class.java.simpleName

        // Without an attached context no analytics instance is obtained and the event is skipped.
        val firebaseAnalytics =
            if (context != null) FirebaseAnalytics.getInstance(context) else null

        val bundle = Bundle()
        bundle.putString("screen_name", eventsName)
        bundle.putString("screen_class", simpleName)

        if (firebaseAnalytics != null) {
            firebaseAnalytics.a(bundle, "screen_view")
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast requires the base class to return a BottomSheetDialog; any other dialog type
        // throws here.
        val dialog = super.onCreateDialog(savedInstanceState) as g_2
        dialog.setOnShowListener(DialogShowListener(dialog, 1))
        return dialog
    }

    override fun setupViews() {
        // The cast is to a non-null type, so missing arguments or a missing "type" entry throws
        // instead of leaving permissionType null.
        permissionType = arguments?.getSerializable("type") as PermissionTypeForView
    }

    override fun setupObservers() {
        val viewModel = this.viewModel
        val permissionTracker = viewModel as PermissionTracker
        val subscriptionLog = permissionTracker.permissionLog

        binding.button.bind(subscriptionLog, this.disposables)
        val selectedSubs = (this.viewModel as PermissionTracker).permissionLog.selectedSubs

        // Callback index 0 receives selectedSubs values and index 1 receives back clicks; each
        // observer is added to disposables so it is disposed along with the rest of that
        // collection.
        val consumer = PermissionDialogCallback(this, 0)
        val consumerObserver = ConsumerObserver(consumer)
        selectedSubs.subscribe(consumerObserver)
        disposables.add(consumerObserver)

        val back = binding.back
        // throttleFirst passes the first click and drops others for 800 ms; taps at 0, 300 and 900
        // ms deliver only the ones at 0 and 900.
        val throttled = StringFormatter.clicks(back, "ivPermissionBack", back).throttleFirst(800L, TimeUnit.MILLISECONDS)
        val consumer2 = PermissionDialogCallback(this, 1)
        val consumerObserver2 = ConsumerObserver(consumer2)
        throttled.subscribe(consumerObserver2)
        disposables.add(consumerObserver2)
    }

    override fun setupListeners() {
        val context = this.context

        if (context != null) {
            val resolveDarkColor =
                DarkModeColors.resolveDarkColor(context, R.color.dark_primary, R.color.primary)
            binding.root.setBackgroundColor(resolveDarkColor)

            var drawable =
                DarkModeColors.selectThemeColor(2131231117, 2131231116)
            binding.back.setImageResource(drawable)

            drawable =
                DarkModeColors.selectThemeColor(R.drawable.bg_empty_image_dark, R.drawable.bg_empty_image)
            binding.image.setBackgroundResource(drawable)

            var color =
                DarkModeColors.resolveDarkColor(context, R.color.primary, R.color.primary_dark)
            binding.title.setTextColor(color)

            color = DarkModeColors.resolveDarkColor(context, R.color.primary, R.color.primary_dark)
            binding.desc.setTextColor(color)

            val backgroundResId =
                DarkModeColors.selectThemeColor(R.drawable.bg_button_white, R.drawable.bg_button)
            binding.button.setBackgroundButton(backgroundResId)

            val colorResId =
                DarkModeColors.resolveDarkColor(context, R.color.primary_dark, R.color.primary)
            binding.button.setTextColor(colorResId)
        }

        val permissionType = this.permissionType
        val permissionTypeForView =
            if (permissionType == null) -1 else PermissionTypeSwitchMap.`$SwitchMap$com$irmo$ai$art$generator$utils$enums$PermissionTypeForView`[permissionType.ordinal]

        if (permissionTypeForView != 1) {
            if (permissionTypeForView != 2) {
                if (permissionTypeForView == 3) {
                    val drawable: Int
                    drawable = DarkModeColors.selectThemeColor(2131231195, 2131231194)
                    binding.image.setImageResource(drawable)
                    binding.title.setText(getString(R.string.enable_write))
                    binding.desc.setText(getString(R.string.enable_write_desc))
                    binding.button.setTitleText(getString(R.string.enable_write_button))
                }
            } else {
                val drawable2: Int
                drawable2 = DarkModeColors.selectThemeColor(2131231195, 2131231194)
                binding.image.setImageResource(drawable2)
                binding.title.setText(getString(R.string.enable_gallery))
                val desc = binding.desc
                val s = getString(R.string.enable_gallery_desc)
                // The gallery and camera descriptions are set through setClickableText with the
                // app name, while the write case uses plain setText.
                ClickableTextUtils.setClickableText(desc, s, getString(R.string.app_name))
                binding.button.setTitleText(getString(R.string.enable_gallery_button))
            }
        } else {
            val drawable3: Int
            drawable3 = DarkModeColors.selectThemeColor(2131231193, 2131231192)
            binding.image.setImageResource(drawable3)
            binding.title.setText(getString(R.string.enable_camera))
            val desc2 = binding.desc
            val s2 = getString(R.string.enable_camera_desc)
            ClickableTextUtils.setClickableText(desc2, s2, getString(R.string.app_name))
            binding.button.setTitleText(getString(R.string.enable_camera_button))
        }
    }

    companion object {
        const val INITIAL_VALUE: Int = 0
    }
}
