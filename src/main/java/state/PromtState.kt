package state

import android.net.Uri
import com.brabebex.ai.art.generator.utils.enums.RatioType

/** What the older prompt screen keeps across its visits: the input image, image count and ratio. */
object PromtState {
    @JvmStatic
    var image: Uri? = null

    @JvmStatic
    var imageCount: Int? = null

    @JvmStatic
    var selectedRatio: RatioType? = null
}
