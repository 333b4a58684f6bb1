package editorschoice

import android.os.Bundle
import androidx.navigation.NavDirections
import com.brabebex.ai.art.generator.R
import com.brabebex.ai.art.generator.utils.enums.GeneratorType

/**
 * Safe Args directions from the keyword screen to the editor's choice export screen with the
 * created pictures: their size and addresses, the prompt made from the keyword, the template it
 * came from, how they were made and whether they are split from one picture.
 */
class GenerateImageDirections(
    val width: Int,
    val height: Int,
    val urls: Array<String>,
    val prompt: String,
    val template: String,
    val type: GeneratorType,
    val splitImage: Boolean
) : NavDirections {
    override val actionId: Int = R.id.action_editorsChoiceKeywordFragment_to_exportEditorsChoiceFragment

    override val arguments: Bundle
        get() = Bundle().apply {
            putInt("width", width)
            putInt("height", height)
            putStringArray("urls", urls)
            putString("prompt", prompt)
            putString("template", template)
            putSerializable("type", type)
            putBoolean("saved", false)
            putBoolean("splitImage", splitImage)
        }
}
