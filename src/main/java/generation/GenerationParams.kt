package generation

import com.brabebex.ai.art.generator.utils.enums.RatioType

/** The keyword screen's creation settings: the template's category and the picture ratio picked. */
object GenerationParams {
    @JvmStatic
    var categoryId: Int? = null

    @JvmStatic
    var ratioType: RatioType? = null
}
