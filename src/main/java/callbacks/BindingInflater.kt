package callbacks

import android.view.LayoutInflater
import app.databinding.CardsBinding

/** The binding factory MainActivity hands to its base class: inflates activity_main. */
object BindingInflater {
    @JvmField
    val inflater: (LayoutInflater) -> CardsBinding = { layoutInflater -> CardsBinding.inflate(layoutInflater) }
}
