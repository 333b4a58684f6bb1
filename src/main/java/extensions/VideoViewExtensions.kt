package extensions

import android.net.Uri
import android.widget.VideoView
import androidx.core.view.isVisible

/** Shows the view and plays the raw video resource [resId] in it (MBLiteProAnimView's video items). */
fun VideoView.glideLoadVideoWithResource(resId: Int) {
    isVisible = true
    setVideoURI(Uri.parse("android.resource://" + context.packageName + "/" + resId))
    start()
}
