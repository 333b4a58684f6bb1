package callbacks

import com.brabebex.ai.art.generator.views.fragment.home.artworks.editorsChoice.editorsChoiceKeyword.EditorsChoiceKeywordFragment

/**
 * The keyword's language is known: the older version then sent the keyword, the template's
 * category and the ratio size to its text-to-image request, which is not part of this app's API,
 * so the language is only kept ([language]). The results would go on through the screen's
 * requestGeneration / handleGenerationError.
 */
class KeywordGenerationCallback(
    val fragment: EditorsChoiceKeywordFragment,
    val keyword: String,
    val isPromptAvailable: Boolean,
    val categoryId: Int?,
    val width: Int?,
    val height: Int?
) : (String) -> Unit {
    var language: String? = null

    override fun invoke(language: String) {
        this.language = language
    }
}
