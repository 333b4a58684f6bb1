// Stand-in for ML Kit's language identifier (not served here): names the language from the writing
// system of the text's letters where that script belongs to one language, and answers "und"
// (undetermined) otherwise, as ML Kit does when it cannot tell.
package com.google.mlkit.nl.languageid;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class LanguageIdentifier {
    public static final String UNDETERMINED_LANGUAGE_TAG = "und";

    LanguageIdentifier() {
    }

    public Task<String> identifyLanguage(String text) {
        return Tasks.forResult(identify(text));
    }

    public void close() {
    }

    static String identify(String text) {
        if (text == null) {
            return UNDETERMINED_LANGUAGE_TAG;
        }
        for (int i = 0; i < text.length(); ) {
            int cp = text.codePointAt(i);
            i += Character.charCount(cp);
            if (!Character.isLetter(cp)) {
                continue;
            }
            Character.UnicodeScript script = Character.UnicodeScript.of(cp);
            switch (script) {
                case HANGUL:
                    return "ko";
                case HIRAGANA:
                case KATAKANA:
                    return "ja";
                case HAN:
                    return "zh";
                case THAI:
                    return "th";
                case GREEK:
                    return "el";
                case HEBREW:
                    return "he";
                case ARMENIAN:
                    return "hy";
                case GEORGIAN:
                    return "ka";
                case CYRILLIC:
                    return "ru";
                case ARABIC:
                    return "ar";
                case DEVANAGARI:
                    return "hi";
                default:
                    return UNDETERMINED_LANGUAGE_TAG;
            }
        }
        return UNDETERMINED_LANGUAGE_TAG;
    }
}
