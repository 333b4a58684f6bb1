package common

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

/** The avatar picture pager's page look: neighbouring pages shrink and fade as they move away. */
class DetailPageTransformer : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        val distance = abs(position).coerceAtMost(1f)
        val scale = 1f - 0.15f * distance
        page.scaleX = scale
        page.scaleY = scale
        page.alpha = 1f - 0.5f * distance
    }
}
