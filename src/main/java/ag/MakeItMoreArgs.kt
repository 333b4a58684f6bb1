package ag

import android.os.Bundle

/**
 * Safe Args class of the make-it-more screen: its title and subtitle, the creations made so far
 * and the creations a free user may make (null when not given).
 */
data class MakeItMoreArgs(
    val title: String? = null,
    val subtitle: String? = null,
    val initialCount: Int? = null,
    val proLimit: Int? = null
) {
    fun toBundle(): Bundle = Bundle().apply {
        putString("title", title)
        putString("subtitle", subtitle)
        initialCount?.let { putInt("initialCount", it) }
        proLimit?.let { putInt("proLimit", it) }
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MakeItMoreArgs {
            bundle.classLoader = MakeItMoreArgs::class.java.classLoader
            return MakeItMoreArgs(
                bundle.getString("title"),
                bundle.getString("subtitle"),
                if (bundle.containsKey("initialCount")) bundle.getInt("initialCount") else null,
                if (bundle.containsKey("proLimit")) bundle.getInt("proLimit") else null
            )
        }
    }
}
