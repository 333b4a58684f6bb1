package app.rx.action

import artwork.detail.ArtworkDetailViewModel
import io.reactivex.rxjava3.functions.Consumer

/**
 * Hands a screen's background result to its view model (kind 6: the save-to-gallery result).
 */
class ViewStateObserver(private val kind: Int, private val target: Any) : Consumer<Any> {
    override fun accept(value: Any) {
        when (kind) {
            else -> (target as ArtworkDetailViewModel).saveResult.emit(value as Boolean)
        }
    }
}
