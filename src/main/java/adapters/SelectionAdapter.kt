package adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.reactive.EventRelay
import com.bumptech.glide.Glide
import com.brabebex.ai.art.generator.models.adapterModels.AvatarCategory
import com.brabebex.ai.art.generator.models.adapterModels.SelectionItem
import com.brabebex.ai.art.generator.models.response.avatar.CollectionImagesData

/**
 * The selectable lists of the avatar screens, one layout for all, chosen by [kind]: 1 a
 * collection's pictures (grid), 2 the same as thumbnails, 4 the avatar types ([AvatarCategory]
 * names). Each row holds a [SelectionItem]; a tap is reported on [clicks] with the row's position
 * and, once [setSelectable] is on, also selects the row (single selection clears the others).
 */
class SelectionAdapter(
    val context: Context,
    items: List<SelectionItem<*>>,
    val kind: Int
) : RecyclerView.Adapter<SelectionAdapter.Holder>() {

    val items = ArrayList<SelectionItem<*>>(items)

    val clicks = EventRelay<Int>()

    var selectable = false
    var singleSelection = false

    class Holder(val binding: SelectionItemBinding) : RecyclerView.ViewHolder(binding.root)

    /** Turns row selection on or off; [single] keeps at most one row selected. */
    fun setSelectable(selectable: Boolean, single: Boolean) {
        this.selectable = selectable
        singleSelection = single
    }

    /** Replaces the rows with [list]. */
    @SuppressLint("NotifyDataSetChanged")
    fun setItems(list: List<SelectionItem<*>>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    /** Selects the row at [position] (clearing the others under single selection). */
    @SuppressLint("NotifyDataSetChanged")
    fun select(position: Int) {
        if (position !in items.indices) return
        if (singleSelection) items.forEachIndexed { index, item -> item.selected = index == position }
        else items[position].selected = !items[position].selected
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(SelectionItemBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val row = items[position]
        val binding = holder.binding
        when (val item = row.item) {
            is AvatarCategory -> {
                binding.tvSelectionItemText.text = item.name
                binding.tvSelectionItemText.visibility = View.VISIBLE
                binding.ivSelectionItemImage.visibility = View.GONE
            }
            is CollectionImagesData -> {
                binding.tvSelectionItemText.visibility = View.GONE
                binding.ivSelectionItemImage.visibility = View.VISIBLE
                Glide.with(context).load(item.url).into(binding.ivSelectionItemImage)
            }
        }
        binding.ivSelectionItemCheck.visibility = if (row.selected) View.VISIBLE else View.GONE
        binding.root.setOnClickListener {
            val at = holder.bindingAdapterPosition
            if (at == RecyclerView.NO_POSITION) return@setOnClickListener
            if (selectable) select(at)
            clicks.onNext(at)
        }
    }
}
