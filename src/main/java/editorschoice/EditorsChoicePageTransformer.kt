package editorschoice

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

/** The template pictures' pager: neighbouring pages are smaller, so the one in the middle stands out. */
class EditorsChoicePageTransformer : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        val scale = 1f - 0.15f * abs(position).coerceAtMost(1f)
        page.scaleX = scale
        page.scaleY = scale
    }
}
