package pager

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.reactive.EventRelay
import com.bumptech.glide.Glide
import com.brabebex.ai.art.generator.models.adapterModels.AvatarImageSelection
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kb.SpannableUtils

/**
 * The pages of the avatar photo screen: each [AvatarImageSelection] shows its text (the span in
 * bold) and four slots, each with its example picture until a photo is picked for it. A tap on a
 * slot is reported on [itemEvents] with the slot's index.
 */
class AvatarImageSelectionPagerAdapter(
    val context: Context,
    val items: List<AvatarImageSelection?>,
    val disposables: CompositeDisposable
) : RecyclerView.Adapter<AvatarImageSelectionViewHolder>() {

    val itemEvents = EventRelay<Int>()

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AvatarImageSelectionViewHolder =
        AvatarImageSelectionViewHolder(AvatarImageSelectionPageBinding.inflate(LayoutInflater.from(context), parent, false), this)

    override fun onBindViewHolder(holder: AvatarImageSelectionViewHolder, position: Int) {
        val page = items[position] ?: return
        SpannableUtils.setSpannedText(holder.binding.tvAvatarImageSelectionPageDesc, page.descText, page.descTextSpan, "")
        holder.imageViews.forEachIndexed { slot, view ->
            val picked: Uri? = page.selectedImages.getOrNull(slot)
            if (picked != null) Glide.with(context).load(picked).centerCrop().into(view as ImageView)
            else (view as ImageView).setImageResource(page.bottomImages.getOrElse(slot) { 0 })
            view.setOnClickListener { itemEvents.onNext(slot) }
        }
    }
}
