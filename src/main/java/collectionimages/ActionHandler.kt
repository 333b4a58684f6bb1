package collectionimages

import alerts.DialogUtils
import android.view.View
import com.brabebex.ai.art.generator.models.adapterModels.SelectionItem
import com.brabebex.ai.art.generator.models.response.avatar.CollectionImagesData
import com.brabebex.ai.art.generator.views.fragment.avatar.collectionImages.AvatarCollectionImagesFragment
import io.reactivex.rxjava3.functions.Consumer

/**
 * The avatar collection screen's handlers by kind: 1 an error (shown as a message), 2 a tap on a
 * picture (in selection mode the count is passed on), 3 the loaded pictures (they fill the grid),
 * 5 selection mode on/off, 7 select all, 8 back, 9 the "select all" text, 11 the "select" text.
 * The picture screen (0, 2 outside selection mode), the instructions button (4, 6) and the
 * animation card (10) lead to screens this version's graph has no action to, so they are left alone.
 */
class ActionHandler(val fragment: AvatarCollectionImagesFragment, val kind: Int) : Consumer<Any> {
    override fun accept(value: Any) {
        val adapter = fragment.imagesAdapter
        when (kind) {
            1 -> fragment.activity?.let { DialogUtils.showMessage(it, value as String) }
            2 -> if (fragment.isSelecting) {
                fragment.viewModel.selectionChanged.emit(adapter?.items?.count { it.selected } ?: 0)
            }
            3 -> @Suppress("UNCHECKED_CAST")
                adapter?.setItems((value as List<CollectionImagesData>).map { SelectionItem(item = it) })
            5 -> {
                fragment.isSelecting = value as Boolean
                adapter?.setSelectable(value, false)
                fragment.binding.tvAvatarCollectionImageSelectAll.visibility = if (value) View.VISIBLE else View.GONE
            }
            7 -> adapter?.let { list ->
                list.items.forEach { it.selected = true }
                list.notifyDataSetChanged()
                fragment.viewModel.selectionChanged.emit(list.items.size)
            }
            8 -> fragment.navigateBack()
            9 -> fragment.viewModel.selectAll()
            11 -> fragment.viewModel.toggleSelecting()
            else -> Unit
        }
    }
}
