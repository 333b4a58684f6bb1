// Stand-in for an obfuscated Kotlin standard-library helper (StringsKt.replace) under the name the code imports.
package lp;

public final class AppDialog {
    private AppDialog() {
    }

    public static String replace(String text, String oldValue, String newValue) {
        return kotlin.text.StringsKt.replace(text, oldValue, newValue, false);
    }
}
