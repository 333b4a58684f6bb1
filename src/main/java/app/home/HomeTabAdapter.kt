package app.home

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.callerix.CalleRixFragment
import app.history.MyArtworksFragment
import com.brabebex.ai.art.generator.views.fragment.home.HomeFragment
import com.brabebex.ai.art.generator.views.fragment.home.mivoVia.HomeMivoViaFragment

/**
 * The pages of the home screen, in the order of its tab titles: AI studio (video styles), AI art
 * (image styles) and my artworks.
 */
class HomeTabAdapter(private val fragment: HomeFragment) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = fragment.tabTitles.size

    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> HomeMivoViaFragment()
        1 -> CalleRixFragment()
        else -> MyArtworksFragment()
    }
}
