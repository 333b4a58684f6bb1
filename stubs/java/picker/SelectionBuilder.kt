// Stand-in for Matisse's SelectionCreator under the made-up name the avatar picker uses: the entry
// object (host) and the options of one pick.
package picker

import mimetypes.ImageMimeType
import selection.SelectionOptions
import java.util.EnumSet

class SelectionBuilder(@JvmField val host: Any, mimeTypes: EnumSet<ImageMimeType>) {
    @JvmField
    val options: Any = SelectionOptions(mimeTypes)
}
