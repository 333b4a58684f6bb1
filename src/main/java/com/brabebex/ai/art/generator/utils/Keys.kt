/*
 * Builds a time-stamped device token from a key pair supplied by a native library and the device
 * id kept in shared preferences. The stamped secret is encrypted first, then joined with the
 * device id and the same time and encrypted again under the same key.
 */
package com.brabebex.ai.art.generator.utils

import android.content.SharedPreferences
import app.artwork.LocalStorage
import com.brabebex.ai.art.generator.utils.enums.PreferencesKeys
import java.util.Calendar
import kotlin.reflect.KClass
import vb.StringCipher

object Keys {

    init {
        // Runs on first use of Keys, so the native library is loaded before aesAndSecretKey can be
        // called.
        System.loadLibrary("native-lib")
    }

    external fun aesAndSecretKey(): String

    /** The device token the avatar requests carry. */
    fun appKey(): String = generateDeviceToken()

    fun generateDeviceToken(): String {
        // The native string must contain a colon, with the cipher key before it and the secret
        // after it; without a colon, index 1 throws IndexOutOfBoundsException.
        val aesKey = aesAndSecretKey().split(":")[0]
        val secretKey = aesAndSecretKey().split(":")[1]
        // Epoch milliseconds as decimal text; the same value goes into both encryption layers.
        val time = Calendar.getInstance().timeInMillis.toString()
        val secretKeyEncrypted = StringCipher.encrypt("$secretKey-$time", aesKey)
        val key = PreferencesKeys.DeviceId.key
        // Reads the stored device id by its requested type; only the String branch applies here
        val type: KClass<*> = String::class
        val defaultValue: Any = ""
        val deviceId: String? = when (type) {
            String::class -> {
                val preferences: SharedPreferences? = LocalStorage.preferences
                preferences?.getString(key, "")
            }
            Int::class -> {
                val preferences: SharedPreferences? = LocalStorage.preferences
                preferences?.getInt(key, defaultValue as? Int ?: -1) as String?
            }
            Boolean::class -> {
                val preferences: SharedPreferences? = LocalStorage.preferences
                preferences?.getBoolean(key, defaultValue as? Boolean ?: false) as String?
            }
            Float::class -> {
                val preferences: SharedPreferences? = LocalStorage.preferences
                preferences?.getFloat(key, defaultValue as? Float ?: -1.0f) as String?
            }
            Long::class -> {
                val preferences: SharedPreferences? = LocalStorage.preferences
                preferences?.getLong(key, defaultValue as? Long ?: -1L) as String?
            }
            Set::class -> {
                val preferences: SharedPreferences? = LocalStorage.preferences
                @Suppress("UNCHECKED_CAST")
                preferences?.getStringSet(key, defaultValue as? MutableSet<String>) as String?
            }
            else -> throw UnsupportedOperationException("Operation not implemented in LocalStorage")
        }
        // For deviceId "abc" and time 12345, the plaintext is "abc.12345.<encrypted secret>"; when
        // preferences are null, deviceId is null and prints as "null".
        return StringCipher.encrypt(
            "$deviceId.$time.$secretKeyEncrypted", aesKey
        )
    }
}
