package collectionimages

import app.artwork.ErrorDetails
import app.callback.ErrorObserver
import com.brabebex.ai.art.generator.models.response.avatar.CollectionImagesResponse

/** The collection's pictures answer (kind 1): the list goes to the view model, an error to its error stream. */
class AvatarCollectionImagesCallback(val viewModel: AvatarCollectionImagesViewModel, val kind: Int) : ErrorObserver {
    override fun deliverValue(t: Any?) {
        viewModel.onImagesLoaded((t as? CollectionImagesResponse)?.data ?: emptyList())
    }

    override fun deliverError(errorDetails: ErrorDetails?) {
        viewModel.errorEvents.emit(errorDetails?.message ?: "")
    }
}
