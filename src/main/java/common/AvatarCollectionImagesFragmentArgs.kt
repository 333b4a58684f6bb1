package common

import android.os.Bundle

/** Safe Args class of the avatar collection screen: the collection, its name, and whether it opens in selection mode. */
data class AvatarCollectionImagesFragmentArgs(
    val collectionId: String? = null,
    val collectionName: String? = null,
    val selectionMode: Boolean = false
) {
    fun toBundle(): Bundle = Bundle().apply {
        putString("collectionId", collectionId)
        putString("collectionName", collectionName)
        putBoolean("selectionMode", selectionMode)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AvatarCollectionImagesFragmentArgs {
            bundle.classLoader = AvatarCollectionImagesFragmentArgs::class.java.classLoader
            return AvatarCollectionImagesFragmentArgs(
                bundle.getString("collectionId"),
                bundle.getString("collectionName"),
                bundle.getBoolean("selectionMode", false)
            )
        }
    }
}
