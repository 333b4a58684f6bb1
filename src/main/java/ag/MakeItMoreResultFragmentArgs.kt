package ag

import android.os.Bundle
import com.brabebex.ai.art.generator.models.parcelable.MakeItMoreData

/**
 * Safe Args class of the make-it-more result screen: the picture it started from, the prompt, how
 * many pictures a step makes, the style, its title, the steps' data and the request.
 */
data class MakeItMoreResultFragmentArgs(
    val originalImageUrl: String? = null,
    val prompt: String? = null,
    val amountImage: Int = 6,
    val idStyle: Int = 0,
    val imageStyleTitle: String? = null,
    val makeItMoreData: MakeItMoreData? = null,
    val requestId: Int = 0
) {
    fun toBundle(): Bundle = Bundle().apply {
        putString("originalImageUrl", originalImageUrl)
        putString("prompt", prompt)
        putInt("amountImage", amountImage)
        putInt("idStyle", idStyle)
        putString("imageStyleTitle", imageStyleTitle)
        putParcelable("makeItMoreData", makeItMoreData)
        putInt("requestId", requestId)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MakeItMoreResultFragmentArgs {
            bundle.classLoader = MakeItMoreResultFragmentArgs::class.java.classLoader
            @Suppress("DEPRECATION")
            return MakeItMoreResultFragmentArgs(
                bundle.getString("originalImageUrl"),
                bundle.getString("prompt"),
                bundle.getInt("amountImage", 6),
                bundle.getInt("idStyle", 0),
                bundle.getString("imageStyleTitle"),
                bundle.getParcelable("makeItMoreData"),
                bundle.getInt("requestId", 0)
            )
        }
    }
}
