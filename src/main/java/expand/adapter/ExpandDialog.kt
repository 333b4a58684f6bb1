package expand.adapter

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.brabebex.ai.art.generator.databinding.DialogExpandBinding
import com.brabebex.ai.art.generator.models.response.create.AIArtworkProcessCheckContentModel

/**
 * The expand dialog of the artwork detail screens: the artwork's outputs ([items], content
 * models) full screen in a pager through ExpandImageAdapter, opened at [position], in a frame of
 * the first output's [width]:[height] aspect. [isLocal] means the contents are local file paths.
 * Closing it releases the adapter's video player.
 */
class ExpandDialog(
    context: Context,
    items: List<AIArtworkProcessCheckContentModel?>,
    width: Int,
    height: Int,
    position: Int,
    isLocal: Boolean
) {
    val binding: DialogExpandBinding = DialogExpandBinding.inflate(LayoutInflater.from(context))

    val adapter = ExpandImageAdapter().also {
        it.context = context
        it.items = items
        it.useLocalFiles = isLocal
    }

    val dialog = Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen)

    init {
        dialog.setContentView(binding.root)
        val params = binding.cvExpandImages.layoutParams as ConstraintLayout.LayoutParams
        params.dimensionRatio = "H,$width:$height"
        binding.cvExpandImages.layoutParams = params
        binding.vpExpandImages.adapter = adapter
        binding.vpExpandImages.setCurrentItem(position, false)
        binding.ivExpandClose.setOnClickListener { dialog.dismiss() }
        dialog.setOnDismissListener {
            adapter.player?.release()
            adapter.player = null
        }
    }
}
