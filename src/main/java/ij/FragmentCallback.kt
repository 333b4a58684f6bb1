package ij

import com.brabebex.ai.art.generator.views.fragment.home.zenraZo.makeItMore.result.MakeItMoreResultFragment
import io.reactivex.rxjava3.functions.Consumer

/**
 * Creation results for the make-it-more result screen (kind 1): the new pictures are added to its
 * pages, the step moves on and the dots and steps are redrawn.
 */
class FragmentCallback(val fragment: MakeItMoreResultFragment, val kind: Int) : Consumer<List<String>> {
    override fun accept(urls: List<String>) {
        fragment.imageUrls.addAll(urls)
        fragment.imagesAdapter?.notifyDataSetChanged()
        fragment.currentStep++
        fragment.updateIndicator()
        fragment.updateSteps()
        fragment.binding.vpMakeItMoreResultImages.currentItem = fragment.imageUrls.size - 1
    }
}
