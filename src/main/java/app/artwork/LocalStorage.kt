package app.artwork

import android.content.SharedPreferences

/**
 * The app's preference file as the Kotlin code reaches it. Reads and writes go through the one
 * PreferencesWriter, so every caller sees the same values.
 */
object LocalStorage {
    @JvmStatic
    val preferences: SharedPreferences?
        get() = PreferencesWriter.INSTANCE.sharedPreferences

    val sharedPreferences: SharedPreferences? get() = preferences
    val prefs: SharedPreferences? get() = preferences
    /** The store itself (the prompt and make-it-more screens read preferences through it). */
    val shared: LocalStorage get() = this

    /** The store itself, for callers that reach it through an instance. */
    @JvmStatic
    val instance: LocalStorage get() = this

    @Suppress("PropertyName")
    val INSTANCE: LocalStorage get() = this

    @JvmStatic
    fun putPreference(value: Any?, key: String) = PreferencesWriter.INSTANCE.putPreference(value, key)

    fun put(value: Any?, key: String) = putPreference(value, key)

    fun save(value: Any?, key: String) = putPreference(value, key)

    /** The same write, under the name the avatar list calls with a null value to clear a key. */
    fun clear(value: Any?, key: String) = putPreference(value, key)

    /** Reads a value of the default's type; a missing key gives the default. */
    @Suppress("UNCHECKED_CAST")
    fun <T> get(key: String, defaultValue: T? = null): T? {
        val prefs = preferences ?: return defaultValue
        if (!prefs.contains(key)) return defaultValue
        return when (defaultValue) {
            is Boolean -> prefs.getBoolean(key, defaultValue)
            is Int -> prefs.getInt(key, defaultValue)
            is Long -> prefs.getLong(key, defaultValue)
            is Float -> prefs.getFloat(key, defaultValue)
            is Set<*> -> prefs.getStringSet(key, defaultValue as Set<String>)
            else -> prefs.all[key]
        } as T?
    }
}
