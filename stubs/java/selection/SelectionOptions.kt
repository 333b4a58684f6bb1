// Stand-in for Matisse's SelectionSpec under the made-up name the avatar picker fills in.
package selection

import mimetypes.ImageMimeType
import java.util.EnumSet

class SelectionOptions(val mimeTypes: EnumSet<ImageMimeType>) {
    @JvmField var countable = false
    @JvmField var maxSelectable = 1
    @JvmField var themeId = 0
    @JvmField var orientation = -1
    @JvmField var thumbnailScale = 0.5f
    @JvmField var imageEngine: Any? = null
    @JvmField var autoHideToolbar = false
}
