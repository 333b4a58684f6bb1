package navigation

import android.os.Bundle

/** Safe Args class of the avatar photo screen: its title, null when not given. */
data class AvatarImageSelectionFragmentArgs(val argTitle: String? = null) {

    fun toBundle(): Bundle = Bundle().apply { putString("argTitle", argTitle) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AvatarImageSelectionFragmentArgs {
            bundle.classLoader = AvatarImageSelectionFragmentArgs::class.java.classLoader
            return AvatarImageSelectionFragmentArgs(bundle.getString("argTitle"))
        }
    }
}
