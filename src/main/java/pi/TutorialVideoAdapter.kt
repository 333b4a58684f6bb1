package pi

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide

/**
 * The picture pages of the make-it-more result screen ([kind] 1): each item is a picture address.
 * (Its kind 0, the walkthrough videos of the other tutorial version, is not built.)
 */
class TutorialVideoAdapter(val context: Context, val items: List<Any?>, val kind: Int) :
    RecyclerView.Adapter<TutorialVideoAdapter.Holder>() {

    class Holder(val binding: TutorialVideoPageBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(TutorialVideoPageBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        Glide.with(context).load(items[position] as? String).into(holder.binding.ivTutorialVideoPage)
    }
}
