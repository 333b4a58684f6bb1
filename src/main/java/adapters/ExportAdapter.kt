package adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.brabebex.ai.art.generator.models.adapterModels.ExportImage
import com.brabebex.ai.art.generator.utils.enums.GeneratorType
import java.io.File

/**
 * The picture pages of the export screens: each [ExportImage] (a local path or an address), with
 * its "HD" mark and, where [ExportImage.isActionVisible], an action button that reports the
 * page's position and address to [onAction]. [type] and [flag] (created with a coin / public) are
 * what the screen made the pictures with; [kind] is the screen (0 editor's choice export,
 * 1 history export).
 */
class ExportAdapter(
    val context: Context,
    val images: MutableList<ExportImage>,
    val type: GeneratorType,
    val flag: Boolean,
    val onAction: (Int, String) -> Unit,
    val kind: Int
) : RecyclerView.Adapter<ExportAdapter.Holder>() {

    /** The export screen's form: its callback takes the tapped page's address and position. */
    constructor(
        context: Context,
        images: MutableList<ExportImage>,
        type: GeneratorType,
        flag: Boolean,
        onPage: (Any?, Int) -> Unit
    ) : this(context, images, type, flag, { position, url -> onPage(url, position) }, 0)

    /** The history export screen's form: its callback takes nothing. */
    constructor(
        context: Context,
        images: MutableList<ExportImage>,
        type: GeneratorType,
        flag: Boolean,
        onChange: () -> Unit,
        kind: Int
    ) : this(context, images, type, flag, { _: Int, _: String -> onChange() }, kind)

    class Holder(val binding: ExportItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = images.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(ExportItemBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val image = images[position]
        val url = image.url ?: ""
        val local = File(url)
        Glide.with(context).load(if (local.exists()) local else url).into(holder.binding.ivExportItemImage)
        holder.binding.tvExportItemHd.visibility = if (image.isHD == true) View.VISIBLE else View.GONE
        holder.binding.ivExportItemAction.visibility = if (image.isActionVisible) View.VISIBLE else View.GONE
        holder.binding.ivExportItemAction.setOnClickListener {
            val at = holder.bindingAdapterPosition
            if (at != RecyclerView.NO_POSITION) onAction(at, images[at].url ?: "")
        }
    }
}
