package app.ui.credit

import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import app.adapters.ItemAdapter
import app.base.ItemClick
import com.brabebex.ai.art.generator.models.adapterModels.Credit
import com.brabebex.ai.art.generator.models.adapterModels.SelectionItem
import com.revenuecat.purchases.Package
import io.reactivex.rxjava3.core.Observable

// The names CreditDialogFragment reads on the credit list, its rows and itself.

/** Taps on the credit rows; the tapped row becomes the selected pack (the one Continue buys), as the paywalls' plan taps do. */
val ItemAdapter.onItemClick: Observable<ItemClick>
    get() = (tracker as Observable<*>).ofType(ItemClick::class.java).doOnNext { selectItem(it.position) }

/** The selected credit pack, or null when none (or more than one) is selected. */
fun ItemAdapter.getActiveItem(): Credit? = getSelectedCredit()

/** The store package of a tapped credit row. */
val ItemClick.extra: Package?
    get() = ((item as? SelectionItem<*>)?.item as? Credit)?.pack

/** The store package of a credit pack. */
val Credit.extra: Package
    get() = pack

internal fun Fragment.toast(text: String) {
    context?.let { Toast.makeText(it, text, Toast.LENGTH_LONG).show() }
}

internal fun Fragment.toast(textId: Int) {
    context?.let { Toast.makeText(it, textId, Toast.LENGTH_LONG).show() }
}

internal fun Fragment.navigate(directions: NavDirections) {
    findNavController().navigate(directions)
}

/** Shows the loading sheet while a purchase is under way and hides it when it ends. */
internal fun CreditDialogFragment.updateErrorDialogState(purchasing: Boolean) {
    if (purchasing) showIfNotShown() else dismissDialog()
}
