package app.collections

import android.content.Context
import android.net.Uri
import android.widget.TextView
import android.widget.VideoView
import com.brabebex.ai.art.generator.models.common.ClickableText

/** Paints the text with a left-to-right gradient through the three colours. */
fun TextView.setTextGradient(startColor: Int, centerColor: Int, endColor: Int) =
    ClickableTextUtils.applyGradient(this, startColor, centerColor, endColor)

/** Shows the text with each link's words tappable, in the given colour. */
fun TextView.clickableText(context: Context, color: Int, text: String, vararg links: ClickableText) =
    ClickableTextUtils.setClickableText(this, context, color, text, arrayOf(*links))

/** Plays a video from the app's raw resources. */
fun VideoView.setRawVideo(resId: Int) =
    setVideoURI(Uri.Builder().scheme("android.resource").authority(context.packageName).path(resId.toString()).build())
