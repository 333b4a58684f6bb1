package threading

import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment

/**
 * Navigates from the fragment along the given action; posted to the main thread.
 */
class MainThreadRunnable(private val fragment: Fragment, private val directions: NavDirections) : Runnable {
    override fun run() {
        NavHostFragment.findNavController(fragment).navigate(directions)
    }
}
