package app.settings

import android.app.Dialog
import android.view.View
import android.widget.EditText
import com.brabebex.ai.art.generator.App
import com.brabebex.ai.art.generator.utils.enums.PreferencesKeys
import com.brabebex.ai.art.generator.views.fragment.settings.SettingsFragment
import app.artwork.LocalStorage as PreferencesWriter

class PromoCodeClickListener(
    val promoCodes: List<String>,
    val editText: EditText?,
    val fragment: SettingsFragment,
    val dialog: Dialog
) : (View) -> Unit {

    override fun invoke(p1: View) {
        val promoValue = editText?.text.toString()
        if (promoCodes.contains(promoValue)) {
            val inputText = editText?.text.toString()
            val firestore = App.firestore
            // Load this device's promo record before the entered code is applied
            firestore.collection("promoCodeAndroid")
                .document(PreferencesWriter.preferences?.getString(PreferencesKeys.DeviceId.key, "") ?: "")
                .get()
                .addOnSuccessListener { fragment.uploadUsedCodes(arrayListOf(inputText)) }
                .addOnFailureListener { }
        }
        dialog.cancel()
    }
}
