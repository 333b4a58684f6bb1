/*
 * Handles taps on the settings list. The clicked item's setting type picks one action, which runs
 * through the owning SettingsFragment. Depending on the type, it opens the paywall, goes to the
 * language screen, starts an external view, mail or share activity, shows the promo code dialog,
 * or copies the stored device id to the clipboard. When no matching activity is found, the failure
 * is reported through the fragment's view model as an error string or as a single-button alert.
 * Some listed types, and any type not listed, do nothing.
 */
package app.settings

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.app.ShareCompat
import app.artwork.LocalStorage as PreferencesWriter
import app.base.ItemClick
import io.reactivex.rxjava3.functions.Consumer
import app.navigation.ActionSettingsToLanguage
import app.promocode.PromoCodeDialogFragment
import com.google.firebase.analytics.FirebaseAnalytics
import com.brabebex.ai.art.generator.R
import com.brabebex.ai.art.generator.models.adapterModels.Settings
import com.brabebex.ai.art.generator.models.common.AlertModel
import com.brabebex.ai.art.generator.utils.enums.AlertType
import com.brabebex.ai.art.generator.utils.enums.EventType
import com.brabebex.ai.art.generator.utils.enums.IAPEvent
import com.brabebex.ai.art.generator.utils.enums.PreferencesKeys
import com.brabebex.ai.art.generator.utils.enums.SettingType
import com.brabebex.ai.art.generator.views.fragment.settings.SettingsFragment

class SettingItemClickHandler(private val fragment: SettingsFragment): Consumer<ItemClick> {

    override fun accept(click: ItemClick) {
        // The item is cast to Settings without a check, so an item of another type throws
        // ClassCastException and a null click throws at the !!.
        val item = click!!.item as Settings
        val type = item.type
        when(type){
            SettingType.UPGRADE_TO_PRO -> {
                fragment.showPaywall(IAPEvent.SettingsPro, "settings", null)
                val log = EventType.PaywallSettingsScreenShown
                // When the fragment has no context, the analytics step is skipped, but the paywall
                // has already been shown.
                fragment.context?.let {
                    val firebaseAnalytics = FirebaseAnalytics.getInstance(it)
                    firebaseAnalytics.a(null, log.value)
                }
            }
            SettingType.AIR_PROMPT, SettingType.VERSION -> {
            }
            SettingType.LANGUAGE -> {
                fragment.navigateTo(ActionSettingsToLanguage(R.id.action_settingsFragment_to_languageFragment))
            }
            SettingType.FOLLOW_US_ON_INSTAGRAM -> {
                try {
                    fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://instagram.com/example_account")))

                } catch (e: ActivityNotFoundException) {
                    // If no app can open the link, the message goes to the view model's errors
                    // value instead of crashing.
                    fragment.viewModel.errors.value = fragment.getString(R.string.app_not_found)
                }
            }
            SettingType.FEEDBACK -> {
                val mailIntent = Intent(Intent.ACTION_SENDTO)
                // ACTION_SENDTO with a mailto: data uri limits the handlers to mail apps, while
                // the recipient and subject are passed as extras.
                mailIntent.data = Uri.parse("mailto:")
                mailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf("info@company.example"))
                mailIntent.putExtra(Intent.EXTRA_SUBJECT, fragment.getString(R.string.feedback_for_irmo))
                val deviceId = android.provider.Settings.Secure.getString(fragment.activity?.contentResolver, android.provider.Settings.Secure.ANDROID_ID)
                val androidVersion = Build.VERSION.SDK_INT
                // If the preferences object is absent, country is null and appears in the body as
                // "null"; if only the key is missing, the empty default is used.
                val country = PreferencesWriter.preferences?.getString(PreferencesKeys.UserCountry.key, "")
                mailIntent.putExtra(Intent.EXTRA_TEXT, "\n\n\nDevice Id:$deviceId\nAndroid Version:$androidVersion\nApp Version:1.2.16\nRegion:$country")
                try {
                    fragment.startActivity(mailIntent)
                } catch (ex: ActivityNotFoundException) {
                    // If no mail app is installed, a single-button alert with a no-op action is
                    // set on the navigation value instead of an error string.
                    fragment.viewModel.navigation.value = AlertModel(message = fragment.getString(R.string.email_message), actionFirst = {}, type = AlertType.SINGLE)
                }
            }
            SettingType.SHARE_WITH_FRIENDS -> {
                var appName = "\n" + fragment.getString(R.string.sharing_app_message) + "\n\n" + "https://play.google.com/store/apps/details?id=com.brabebex.ai.art.generator"
                // trimIndent drops the leading blank line, so the shared text begins with the
                // sharing message and the link stays two lines below it.
                appName = appName.trimIndent()
                // If the fragment has no activity, sharing is skipped without any message.
                fragment.activity?.let {
                    ShareCompat.IntentBuilder(it)
                        .setType("text/plain")
                        .setChooserTitle(fragment.getString(R.string.choose_an_app))
                        .setText(appName)
                        .startChooser()
                }
            }
            SettingType.PROMO_CODE -> {
                val promoCodeDialog = PromoCodeDialogFragment()
                promoCodeDialog.showFragment(fragment.childFragmentManager, "PromoCode")
            }
            SettingType.DEVICE_ID -> {
                // requireActivity throws if the fragment is not attached to an activity.
                val clipboard: ClipboardManager = fragment.requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val deviceId = PreferencesWriter.preferences?.getString(PreferencesKeys.DeviceId.key, "")
                // If the preferences object is absent, deviceId is null and the !! throws; if only
                // the key is missing, an empty string is copied.
                clipboard.setPrimaryClip(ClipData.newPlainText("Device ID", deviceId!!))
                // The confirmation uses the errors value to show a plain message.
                fragment.viewModel.errors.value = fragment.getString(R.string.the_device_id_has_been_copied_to_the_clipboard)
            }
            // Types the settings array does not hold do nothing.
            else -> {
            }
        }
    }

}
