/*
 * Builds the row holders for the category list. getItemViewType maps each category to CAROUSEL or
 * LIST. createItemViewHolder inflates the layout for that type, looks up its required views, and
 * wraps them in a CategoryViewHolder that passes taps to the click handler. A required view that
 * is absent from the inflated layout throws a NullPointerException naming its resource.
 */
package com.brabebex.ai.art.generator.views.fragment.home.mivoVia

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import app.base.BaseListAdapter
import app.base.BaseViewHolder
import app.callerix.CategoryViewHolder
import app.databinding.FrameBinding
import app.databinding.ItemBinding
import com.brabebex.ai.art.generator.R
import com.brabebex.ai.art.generator.models.response.create.AIArtworkCategories
import com.brabebex.ai.art.generator.utils.enums.ArtworkCellType
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator
import create.ArtworkClickHandler

/**
 * The rows of the AI studio tab, one per category: a carousel category is the pager of featured
 * styles with its page dots, every other category a titled row of style cells.
 */
class HomeMivoViaAdapter(
    context: Context,
    items: ArrayList<AIArtworkCategories?>,
    private val clickHandler: ArtworkClickHandler
) : BaseListAdapter(context, items) {

    override fun getItemViewType(position: Int): Int {
        // A null category, or one whose cellType is anything other than carousel, gets LIST.
        val category = items[position] as AIArtworkCategories?
        return if (category?.cellType == ArtworkCellType.carousel) CAROUSEL else LIST
    }

    override fun createItemViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder {
        val inflater = LayoutInflater.from(viewGroup.context)
        return if (viewType == CAROUSEL) {
            // The parent is passed only to resolve layout params; RecyclerView attaches the
            // holder's view itself, so attaching here would fail.
            val root = inflater.inflate(R.layout.layout_home_ai_video_header_item, viewGroup, false)
            val dots = ViewBindings.findChildViewById<DotsIndicator>(root, R.id.diHomeMivoViaHeader)
                ?: throw missing(root, R.id.diHomeMivoViaHeader)
            val pager = ViewBindings.findChildViewById<ViewPager2>(root, R.id.vpHomeMivoViaHeaderList)
                ?: throw missing(root, R.id.vpHomeMivoViaHeaderList)
            // The cast requires the header layout's root to be a ConstraintLayout; any other root
            // type throws ClassCastException.
            CategoryViewHolder(FrameBinding(root as ConstraintLayout, dots, pager, 0), clickHandler)
        } else {
            val root = inflater.inflate(R.layout.layout_home_ai_video_list_item, viewGroup, false)
            val list = ViewBindings.findChildViewById<RecyclerView>(root, R.id.rvHomeMivoViaList)
                ?: throw missing(root, R.id.rvHomeMivoViaList)
            val description = ViewBindings.findChildViewById<TextView>(root, R.id.tvHomeMivoViaListDescription)
                ?: throw missing(root, R.id.tvHomeMivoViaListDescription)
            val title = ViewBindings.findChildViewById<TextView>(root, R.id.tvHomeMivoViaListTitle)
                ?: throw missing(root, R.id.tvHomeMivoViaListTitle)
            // The list row layout's root must likewise be a ConstraintLayout for this cast to
            // succeed.
            CategoryViewHolder(ItemBinding(root as ConstraintLayout, list, description, title, 1), clickHandler)
        }
    }

    /**
     * Returns the exception instead of throwing it, so each lookup can throw it from its elvis
     * branch.
     */
    private fun missing(root: View, id: Int) =
        NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

    companion object {
        // These two distinct view type values keep RecyclerView from reusing a carousel holder for
        // a list row, or the reverse.
        const val CAROUSEL = 1
        const val LIST = 2
    }
}
