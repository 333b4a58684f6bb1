package gradient

import android.graphics.LinearGradient
import android.graphics.Shader
import android.widget.TextView

/** Paints the text with a left-to-right gradient through the given colours. */
fun TextView.applyGradient(vararg colors: Int) {
    val width = paint.measureText(text.toString())
    paint.shader = LinearGradient(0f, 0f, width, textSize, colors, null, Shader.TileMode.CLAMP)
    invalidate()
}
