package pager

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** One avatar photo page: its four photo slots, its adapter and its position. */
class AvatarImageSelectionViewHolder(
    val binding: AvatarImageSelectionPageBinding,
    val pagerAdapter: AvatarImageSelectionPagerAdapter
) : RecyclerView.ViewHolder(binding.root) {

    val imageViews: List<View> = listOf(
        binding.ivAvatarImageSelectionPageOne,
        binding.ivAvatarImageSelectionPageTwo,
        binding.ivAvatarImageSelectionPageThree,
        binding.ivAvatarImageSelectionPageFour
    )

    val pagePosition: Int get() = bindingAdapterPosition
}
