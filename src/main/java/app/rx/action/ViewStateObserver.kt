package app.rx.action

import artwork.detail.ArtworkDetailViewModel
import com.brabebex.ai.art.generator.models.response.create.AIArtwork
import com.brabebex.ai.art.generator.views.activity.tutorial.TutorialActivity
import io.reactivex.rxjava3.functions.Consumer

/**
 * Hands a background result to its screen: kind 2 gives TutorialActivity the walkthrough
 * artworks, kind 6 gives ArtworkDetailViewModel the video save-to-gallery result on shareResult,
 * the relay whose action shows the video-saved message (saveResult reports a deletion).
 */
class ViewStateObserver(private val kind: Int, private val target: Any) : Consumer<Any> {
    @Suppress("UNCHECKED_CAST")
    override fun accept(value: Any) {
        when (kind) {
            2 -> (target as TutorialActivity).tutorialSteps = value as List<AIArtwork>
            else -> (target as ArtworkDetailViewModel).shareResult.emit(value as Boolean)
        }
    }
}
