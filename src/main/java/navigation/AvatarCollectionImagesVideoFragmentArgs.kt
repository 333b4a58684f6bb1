package navigation

import android.os.Bundle

/** Safe Args class of the avatar video screen: the preview picture and the video file. */
data class AvatarCollectionImagesVideoFragmentArgs(val argImageUrl: String? = null, val argVideoFilePath: String? = null) {

    fun toBundle(): Bundle = Bundle().apply {
        putString("argImageUrl", argImageUrl)
        putString("argVideoFilePath", argVideoFilePath)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AvatarCollectionImagesVideoFragmentArgs {
            bundle.classLoader = AvatarCollectionImagesVideoFragmentArgs::class.java.classLoader
            return AvatarCollectionImagesVideoFragmentArgs(bundle.getString("argImageUrl"), bundle.getString("argVideoFilePath"))
        }
    }
}
