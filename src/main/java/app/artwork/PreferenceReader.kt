package app.artwork

import com.brabebex.ai.art.generator.utils.enums.AppSubscriptionPermissionType
import com.brabebex.ai.art.generator.utils.enums.PreferencesKeys

object PreferenceReader {
    // Only the premium flag is read; the permission type does not change the result
    @JvmStatic
    fun hasPermission(type: AppSubscriptionPermissionType): Boolean {
        // Throws if the preferences were never set, because the result is forced with !!.
        return PreferencesWriter.preferences?.getBoolean(PreferencesKeys.Premium.key, false)!!
    }

    /** The same check, under the names the other-version screens call. */
    @JvmStatic
    fun has(type: AppSubscriptionPermissionType): Boolean = hasPermission(type)

    @JvmStatic
    fun isGranted(type: AppSubscriptionPermissionType): Boolean = hasPermission(type)
}
