package app.promocode

import android.view.LayoutInflater
import app.databinding.PromoCodeDialogBinding

/** The binding factory PromoCodeDialogFragment hands to its base class: inflates fragment_promo_code. */
object ArtworkDialogShowListener : (LayoutInflater) -> PromoCodeDialogBinding {
    override fun invoke(inflater: LayoutInflater): PromoCodeDialogBinding = PromoCodeDialogBinding.inflate(inflater)
}
