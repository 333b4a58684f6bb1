package t7

import com.google.mlkit.nl.languageid.LanguageIdentification
import com.google.mlkit.nl.languageid.LanguageIdentifier

/** Finds the language of a prompt and hands its code to the callback before the prompt is sent. */
object ServiceHolder {
    @JvmStatic
    fun submitPrompt(prompt: String, callback: (String) -> Any?) {
        val client = LanguageIdentification.getClient()
        client.identifyLanguage(prompt)
            .addOnSuccessListener { callback(it) }
            .addOnFailureListener { callback(LanguageIdentifier.UNDETERMINED_LANGUAGE_TAG) }
            .addOnCompleteListener { client.close() }
    }
}
