/*
 * Carries three optional strings between screens. toBundle writes each value under the key named
 * after its property, and fromBundle reads them back. A key that is absent, or was stored as null,
 * comes back as null, which is also the default.
 */
package navargs

import android.os.Bundle

/** Safe Args class of the avatar picture screen: the collection, its name and the picture opened first. */
data class AvatarCollectionImagesDetailFragmentArgs(
    val collectionId: String? = null,
    val collectionName: String? = null,
    val selectedImageId: String? = null
) {
    fun toBundle(): Bundle = Bundle().apply {
        putString("collectionId", collectionId)
        putString("collectionName", collectionName)
        putString("selectedImageId", selectedImageId)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AvatarCollectionImagesDetailFragmentArgs {
            // The loader is set before any read, so the bundle unparcels with this app's class
            // loader.
            bundle.classLoader = AvatarCollectionImagesDetailFragmentArgs::class.java.classLoader
            return AvatarCollectionImagesDetailFragmentArgs(
                bundle.getString("collectionId"),
                bundle.getString("collectionName"),
                bundle.getString("selectedImageId")
            )
        }
    }
}
