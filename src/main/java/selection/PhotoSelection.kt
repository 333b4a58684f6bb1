package selection

import android.net.Uri

/** The photo the user picked for an AI photos creation; the export screens store it with the result. */
object PhotoSelection {
    @JvmStatic
    var uri: Uri? = null
}
