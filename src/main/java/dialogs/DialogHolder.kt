package dialogs

import android.app.Dialog
import androidx.viewbinding.ViewBinding

/**
 * A shown dialog with the binding of its content and the listener that gets its result (the crop
 * dialog: its binding holds the MBCropImageView, its listener the selection to finish).
 */
class DialogHolder(@JvmField val dialog: Dialog, @JvmField val binding: ViewBinding, @JvmField val listener: Any?)
