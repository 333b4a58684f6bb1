package dialogs

import android.app.Dialog
import androidx.viewbinding.ViewBinding

/**
 * A shown dialog together with the binding of its content.
 */
class DialogHolder(@JvmField val dialog: Dialog, @JvmField val binding: ViewBinding)
