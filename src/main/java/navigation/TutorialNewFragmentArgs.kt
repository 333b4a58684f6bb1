package navigation

import android.os.Bundle

/**
 * Safe Args class of tutorialNewFragment in the new walkthrough graph: the page to show, 0 when
 * not given.
 */
data class TutorialNewFragmentArgs(val page: Int = 0) {

    fun toBundle(): Bundle = Bundle().apply { putInt("page", page) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TutorialNewFragmentArgs {
            bundle.classLoader = TutorialNewFragmentArgs::class.java.classLoader
            return TutorialNewFragmentArgs(if (bundle.containsKey("page")) bundle.getInt("page") else 0)
        }
    }
}
