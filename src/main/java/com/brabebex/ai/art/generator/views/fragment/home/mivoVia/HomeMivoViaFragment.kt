package com.brabebex.ai.art.generator.views.fragment.home.mivoVia

import androidx.recyclerview.widget.LinearLayoutManager
import app.artwork.MultiCallback
import app.base.BaseBindingFragment
import app.databinding.RecyclerBinding
import app.home.ActionHomeFragmentToHomeMivoViaInputFragment
import app.home.ActionHomeFragmentToHomeMivoViaTextInputFragment
import com.brabebex.ai.art.generator.models.response.create.AIArtwork
import com.brabebex.ai.art.generator.models.response.create.AIArtworkCategories
import create.ArtworkClickHandler

/**
 * The AI studio tab of the home screen: the video styles from the server (GET
 * artwork/categories?type=mivoVia) by category. A style that needs a photo opens the image to
 * video input, any other the text to video input; both get the style and its category's name.
 */
class HomeMivoViaFragment : BaseBindingFragment<RecyclerBinding, HomeMivoViaViewModel>(
    HomeMivoViaViewModel::class.java, HomeMivoViaBindingInflater
), ArtworkClickHandler {

    var adapter: HomeMivoViaAdapter? = null

    override fun initView() {
        // Categories are loaded once; a new view of the tab shows the kept ones.
        if (viewmodel.items.isEmpty()) {
            viewmodel.createService.value.fetchArtworkCategories(TYPE, MultiCallback(6, viewmodel))
        } else {
            viewmodel.events.onNext(viewmodel.items)
        }
    }

    override fun observeData() {
        adapter = context?.let { HomeMivoViaAdapter(it, ArrayList(), this) }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
    }

    override fun initListeners() {
        disposables.add(viewmodel.events.subscribe { categories ->
            adapter?.submitList(categories)
        })
    }

    override fun onArtworkClicked(artwork: AIArtwork, categoryEventName: String?) {
        val requiredImageCount = artwork.criteria?.requiredImageCount ?: 0
        if (requiredImageCount >= 1) {
            runOnMain(ActionHomeFragmentToHomeMivoViaInputFragment(artwork, categoryEventName))
        } else {
            runOnMain(ActionHomeFragmentToHomeMivoViaTextInputFragment(artwork, categoryEventName))
        }
    }

    companion object {
        /** The category type of the video styles. */
        const val TYPE = "mivoVia"
    }
}
