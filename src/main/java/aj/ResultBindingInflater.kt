package aj

import android.view.LayoutInflater
import xh.MakeItMoreResultBinding

/** Inflates the make-it-more result screen's binding. */
object ResultBindingInflater {
    @JvmField
    val INFLATER: (LayoutInflater) -> MakeItMoreResultBinding = { MakeItMoreResultBinding.inflate(it) }
}
