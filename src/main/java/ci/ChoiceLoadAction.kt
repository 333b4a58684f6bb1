package ci

import app.artwork.ErrorDetails
import app.callback.ErrorObserver
import cj.EditorsChoiceViewModel
import com.brabebex.ai.art.generator.models.response.home.GetEditorsChoiceResponse

/**
 * The editor's choice answer (kind 6 of the screen's request callbacks): the entries replace the
 * view model's list and are published; an error goes to the view model's error stream.
 */
class ChoiceLoadAction(val model: EditorsChoiceViewModel, val kind: Int) : ErrorObserver {
    override fun deliverValue(t: Any?) {
        val data = (t as? GetEditorsChoiceResponse)?.data ?: emptyList()
        model.items.clear()
        model.items.addAll(data)
        model.itemsStream.emit(model.items)
    }

    override fun deliverError(errorDetails: ErrorDetails?) {
        model.errors.onNext(errorDetails?.message ?: "")
    }
}
