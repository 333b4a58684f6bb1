// Stand-in for an obfuscated Kotlin standard-library helper (StringsKt.contains) under the name the code imports.
package text;

import kotlin.text.StringsKt;

public final class TextMatcher {
    private TextMatcher() {
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }
}
