// Stand-in for the on-device language identifier (obfuscated fo.a_2) the make-it-more screen asks;
// it has no language model here, so it reports "und" (undetermined), as the identifier does when it
// cannot tell the language.
package fo

object a_2 {
    @JvmStatic
    fun a(text: String, onLanguage: (String) -> Unit) = onLanguage("und")

    /** The same, under the name the keyword screen calls before it creates. */
    @JvmStatic
    fun validate(text: String, onLanguage: (String) -> Unit) = a(text, onLanguage)
}
