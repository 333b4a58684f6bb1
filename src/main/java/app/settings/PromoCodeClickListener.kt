/*
 * Handles a click on the promo-code dialog. If the typed text is in promoCodes, it reads this
 * device's document from the promoCodeAndroid Firestore collection. It then passes the snapshot,
 * the typed text, 15 and the fragment to DispatchLambda2. Fetch failures are ignored.
 */
package app.settings

import android.app.Dialog
import android.view.View
import android.widget.EditText
import com.brabebex.ai.art.generator.App
import com.brabebex.ai.art.generator.utils.enums.PreferencesKeys
import com.brabebex.ai.art.generator.views.fragment.settings.SettingsFragment
import app.artwork.LocalStorage as PreferencesWriter
import app.ui2.DispatchLambda2

class PromoCodeClickListener(
    val promoCodes: List<String>,
    val editText: EditText?,
    val fragment: SettingsFragment,
    val dialog: Dialog
) : (View) -> Unit {

    override fun invoke(p1: View) {
        // With a null editText this reads the literal text "null", so it matches only if
        // promoCodes holds that string.
        val promoValue = editText?.text.toString()
        // A code is redeemed only while redeeming is switched on (Remote Config's redeemActive).
        if (promoCodes.contains(promoValue) && PreferencesWriter.preferences?.getBoolean(PreferencesKeys.RedeemActive.key, false) == true) {
            val inputText = editText?.text.toString()
            val firestore = App.firestore
            // Load this device's promo record before the entered code is applied
            firestore.collection("promoCodeAndroid")
                .document(PreferencesWriter.preferences?.getString(PreferencesKeys.DeviceId.key, "") ?: "")
                .get()
                .addOnSuccessListener { DispatchLambda2(inputText, 15, fragment).invoke(it) }
                .addOnFailureListener { }
        }
        // Runs on every click, matched or not, without waiting for the Firestore result.
        dialog.cancel()
    }
}
