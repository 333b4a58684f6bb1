package app.history

import android.content.Context
import android.view.View
import app.base.BaseViewHolder
import app.base.ItemClick
import app.databinding.MyArtworksItemBinding
import app.ui.list.MultiTypeAdapter
import com.bumptech.glide.Glide
import com.brabebex.ai.art.generator.models.response.create.AIArtworkProcessCheckModel
import com.brabebex.ai.art.generator.utils.enums.AIArtworkProcessCheckDirection
import com.brabebex.ai.art.generator.utils.enums.ArtworkStatus
import com.brabebex.ai.art.generator.utils.enums.MivoViaProcessCheckType
import java.io.File

/**
 * One cell of the my-artworks grid (MultiTypeAdapter view type 2), bound with an
 * AIArtworkProcessCheckModel: the first output (a local file for local history), a carousel mark
 * when there are several outputs, a play mark for a video, and the processing state until the
 * artwork has succeeded. Tapping a finished artwork reports an ItemClick on the adapter's tracker.
 */
class MyArtworksViewHolder(
    private val adapter: MultiTypeAdapter,
    private val binding: MyArtworksItemBinding
) : BaseViewHolder(binding.root) {

    override fun bind(position: Int, isSelected: Boolean, item: Any?, context: Context) {
        val artwork = item as AIArtworkProcessCheckModel
        val outputs = artwork.content.orEmpty().filter {
            it.direction == AIArtworkProcessCheckDirection.output && it.type != MivoViaProcessCheckType.text
        }
        val first = outputs.firstOrNull()
        val finished = artwork.status == ArtworkStatus.succeeded
        binding.clHomeMyArtworksItemProcessing.visibility = if (finished) View.GONE else View.VISIBLE
        binding.ivHomeMyArtworksItemCarousel.visibility = if (outputs.size > 1) View.VISIBLE else View.GONE
        binding.rlHomeMyArtworkPlay.visibility =
            if (first?.type == MivoViaProcessCheckType.video) View.VISIBLE else View.GONE
        val source: Any? = if (artwork.isLocal == true) {
            File(first?.content.orEmpty()).takeIf { it.exists() }
        } else {
            first?.content
        }
        Glide.with(context).load(source).centerCrop().into(binding.ivHomeMyArtworksItemImage)
        binding.root.setOnClickListener {
            if (finished) adapter.tracker.emit(ItemClick(it, artwork, position))
        }
    }
}
