package app.home

import androidx.navigation.fragment.NavHostFragment
import app.artwork.PreferenceReader
import app.databinding.HomeFragmentBinding
import com.brabebex.ai.art.generator.R
import com.brabebex.ai.art.generator.utils.enums.AppSubscriptionPermissionType
import com.brabebex.ai.art.generator.views.fragment.home.HomeFragment
import io.reactivex.rxjava3.functions.Consumer
import android.view.View

/**
 * The home screen's listeners, by kind: 0 the toolbar's settings icon opens the settings screen;
 * 1 a creation finished (SettingsEvent) and the pager moves to the my-artworks tab; 2 on a tab
 * change the PRO badge is shown again as the subscription stands.
 */
class HomeClickListener(private val fragment: HomeFragment, private val kind: Int) : Consumer<Any> {

    override fun accept(value: Any) {
        when (kind) {
            0 -> NavHostFragment.findNavController(fragment).navigate(R.id.action_homeFragment_to_settingsFragment)
            1 -> {
                if (fragment.view != null) {
                    (fragment.binding as HomeFragmentBinding).viewPager.currentItem = MY_ARTWORKS_TAB
                }
            }
            else -> {
                if (fragment.view != null) {
                    val proBadge = (fragment.binding as HomeFragmentBinding).toolbar.proBadge
                    if (PreferenceReader.hasPermission(AppSubscriptionPermissionType.PRO)) {
                        proBadge.visibility = View.VISIBLE
                        proBadge.text = "PRO"
                    } else {
                        proBadge.visibility = View.GONE
                    }
                }
            }
        }
    }

    companion object {
        /** The page of the my-artworks tab. */
        const val MY_ARTWORKS_TAB = 2
    }
}
