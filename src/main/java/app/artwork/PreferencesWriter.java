/*
 * Process-wide writer over one SharedPreferences file, created once in the static initializer from
 * the application instance. putPreference picks the editor put method from the runtime type of the
 * value and applies each change asynchronously. The same file is exposed through the static
 * preferences field for direct reads.
 */
package app.artwork;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;
import com.brabebex.ai.art.generator.App;

import app.handlers.AppInstanceProvider;

import typecheck.CollectionUtils;

import java.util.Set;

public final class PreferencesWriter {
    public static final PreferencesWriter INSTANCE;
    /** The preference file, for callers that read it without going through INSTANCE. */
    public static final SharedPreferences preferences;
    public final SharedPreferences sharedPreferences;
    public final SharedPreferences.Editor editor;

    static {
        // The static block runs on first use of the class, so AppInstanceProvider must already
        // hold the application by then.
        INSTANCE = new PreferencesWriter(AppInstanceProvider.getApp());
        preferences = INSTANCE.sharedPreferences;
    }

    /**
     * The value comes first and the key second, and every call on INSTANCE goes through the same
     * single editor.
     */
    public final void putPreference(Object value, String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        SharedPreferences.Editor editor = this.editor;
        if (editor != null) {
            editor.remove(key);
        }
        // The removal is applied on its own before the new value is put, so the key is already
        // cleared if the type check below throws.
        if (editor != null) {
            editor.apply();
        }
        // A null value goes through putString, which the platform treats as removing the key.
        if (value == null || value instanceof String) {
            if (editor != null) {
                editor.putString(key, (String) value);
            }
        } else if (value instanceof Integer) {
            if (editor != null) {
                editor.putInt(key, ((Number) value).intValue());
            }
        } else if (CollectionUtils.isMutableSet(value)) {
            if (editor != null) {
                // Only sets that CollectionUtils reports as mutable reach here; any other set
                // fails the later checks and ends in the exception.
                editor.putStringSet(key, (Set) value);
            }
        } else if (value instanceof Boolean) {
            if (editor != null) {
                editor.putBoolean(key, (Boolean) value);
            }
        } else if (value instanceof Float) {
            if (editor != null) {
                editor.putFloat(key, ((Number) value).floatValue());
            }
        } else {
            // Any other type, for example a Double, throws here after the key has already been
            // removed.
            if (!(value instanceof Long)) {
                throw new UnsupportedOperationException("Not yet implemented");
            }
            if (editor != null) {
                editor.putLong(key, ((Number) value).longValue());
            }
        }
        if (editor != null) {
            editor.apply();
        }
    }

    public PreferencesWriter(App context) {
        // Mode 0 is private mode, and the editor and the preferences object come from two lookups
        // of the same file name.
        this.editor = context.getSharedPreferences("IrmoPrefsFile", 0).edit();
        this.sharedPreferences = context.getSharedPreferences("IrmoPrefsFile", 0);
    }
}
