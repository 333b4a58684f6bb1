package pager

import android.view.View
import androidx.viewpager2.widget.ViewPager2

/** The pages' resting look: each page at full size and opacity (the transformers after it change that). */
class DefaultPageTransformer : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        page.scaleX = 1f
        page.scaleY = 1f
        page.alpha = 1f
    }
}
