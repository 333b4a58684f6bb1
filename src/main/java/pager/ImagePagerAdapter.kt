/*
 * Shows a list of collection pictures as pages, one image view each. Each page's picture is loaded
 * from its url with Glide when the page is bound. setItems swaps the whole list and redraws every
 * page. kind is stored but the adapter never reads it.
 */
package pager

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.brabebex.ai.art.generator.models.response.avatar.CollectionImagesData

/** The full-size pages of an avatar collection's pictures ([kind] 0: the picture screen). */
class ImagePagerAdapter(
    val context: Context,
    items: List<CollectionImagesData>,
    val kind: Int
) : RecyclerView.Adapter<ImagePagerAdapter.Holder>() {

    /**
     * A copy of the constructor's list, so setItems can clear and refill it without touching the
     * caller's list.
     */
    val items = ArrayList(items)

    class Holder(val binding: ImagePageBinding) : RecyclerView.ViewHolder(binding.root)

    /** Replaces the pages with [list]. */
    @android.annotation.SuppressLint("NotifyDataSetChanged")
    fun setItems(list: List<CollectionImagesData>) {
        items.clear()
        items.addAll(list)
        // Every page is redrawn, because the old and new lists are not compared.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(ImagePageBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        Glide.with(context).load(items[position].url).into(holder.binding.ivImagePage)
    }
}
