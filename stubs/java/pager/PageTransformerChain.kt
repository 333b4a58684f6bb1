// Stand-in for ViewPager2's CompositePageTransformer under the made-up name the keyword screen uses (its list is open).
package pager

import android.view.View
import androidx.viewpager2.widget.ViewPager2

class PageTransformerChain : ViewPager2.PageTransformer {
    val transformers = ArrayList<ViewPager2.PageTransformer>()

    override fun transformPage(page: View, position: Float) {
        for (transformer in transformers) transformer.transformPage(page, position)
    }
}
