package collectionimagesdetail

import app.artwork.ErrorDetails
import app.callback.ErrorObserver
import com.brabebex.ai.art.generator.models.response.avatar.CollectionImagesResponse

/** The collection's pictures answer for the picture screen (kind 0): to the view model, an error to its error stream. */
class AvatarCollectionImagesDetailCallback(val viewModel: AvatarCollectionImagesDetailViewModel, val kind: Int) : ErrorObserver {
    override fun deliverValue(t: Any?) {
        viewModel.onImagesLoaded((t as? CollectionImagesResponse)?.data ?: emptyList())
    }

    override fun deliverError(errorDetails: ErrorDetails?) {
        viewModel.errorEvents.emit(errorDetails?.message ?: "")
    }
}
