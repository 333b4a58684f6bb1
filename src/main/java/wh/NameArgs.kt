package wh

import android.os.Bundle

/** Safe Args class of the avatar name screen: a name to start from, null when not given. */
data class NameArgs(val name: String? = null) {

    fun toBundle(): Bundle = Bundle().apply { putString("name", name) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NameArgs {
            bundle.classLoader = NameArgs::class.java.classLoader
            return NameArgs(if (bundle.containsKey("name")) bundle.getString("name") else null)
        }
    }
}
