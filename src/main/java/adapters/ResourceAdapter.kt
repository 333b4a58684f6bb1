package adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.reactive.EventRelay
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.brabebex.ai.art.generator.models.common.ImageHistoryModel
import com.brabebex.ai.art.generator.models.dbEntity.History
import com.brabebex.ai.art.generator.models.response.home.EditorsChoice
import com.brabebex.ai.art.generator.models.response.home.EditorsChoiceImage
import np.InstructionItem
import java.io.File

/**
 * The picture lists of the other-version screens, one layout for all, chosen by [kind]:
 * 0 bad examples ([InstructionItem]: photo, mark, caption), 1 good examples (drawable ids),
 * 2 an editor's choice template's pictures ([EditorsChoiceImage], as pager pages), 3 editor's choice entries ([EditorsChoice]: picture and title), 5 saved history rows ([History]:
 * the first saved picture). A tap on a row is reported on [itemClicks] with its item.
 */
class ResourceAdapter(
    val context: Context,
    items: List<Any?>,
    val kind: Int
) : RecyclerView.Adapter<ResourceAdapter.Holder>() {

    val items = ArrayList<Any?>(items)

    val itemClicks = EventRelay<Any>()

    class Holder(val binding: ResourceItemBinding) : RecyclerView.ViewHolder(binding.root)

    /** Replaces the rows with [list]. */
    @SuppressLint("NotifyDataSetChanged")
    fun setItems(list: List<Any?>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(ResourceItemBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        val binding = holder.binding
        binding.ivResourceItemIcon.visibility = View.GONE
        binding.tvResourceItemText.visibility = View.GONE
        when (kind) {
            0 -> (item as? InstructionItem)?.let {
                binding.ivResourceItemImage.setImageResource(it.image)
                binding.ivResourceItemIcon.setImageResource(it.icon)
                binding.ivResourceItemIcon.visibility = View.VISIBLE
                binding.tvResourceItemText.text = it.text
                binding.tvResourceItemText.visibility = View.VISIBLE
            }
            1 -> (item as? Int)?.let { binding.ivResourceItemImage.setImageResource(it) }
            2 -> (item as? EditorsChoiceImage)?.let { Glide.with(context).load(it.url).into(binding.ivResourceItemImage) }
            3 -> (item as? EditorsChoice)?.let {
                Glide.with(context).load(it.imageUrl).into(binding.ivResourceItemImage)
                binding.tvResourceItemText.text = it.title
                binding.tvResourceItemText.visibility = View.VISIBLE
            }
            else -> (item as? History)?.let {
                Glide.with(context).load(firstPath(it.imagePath)?.let { path -> File(path) }).into(binding.ivResourceItemImage)
            }
        }
        binding.root.setOnClickListener { item?.let { itemClicks.onNext(it) } }
    }

    /** A row's picture path: the first of a saved JSON list (recognised by "isHD"), or the plain path. */
    private fun firstPath(imagePath: String?): String? =
        if (imagePath != null && imagePath.contains("isHD"))
            Gson().fromJson(imagePath, Array<ImageHistoryModel>::class.java).firstOrNull()?.path
        else imagePath
}
