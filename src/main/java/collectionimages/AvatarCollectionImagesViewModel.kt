package collectionimages

import app.base.BaseViewModel
import app.reactive.BufferedSubject
import app.reactive.EventRelay
import app.rx.action.MainViewModel
import com.brabebex.ai.art.generator.models.response.avatar.CollectionImagesData
import com.brabebex.ai.art.generator.service.avatar.AvatarService

/**
 * The avatar collection screen: the collection's pictures, the selection mode and its streams.
 * [selectionChanged] carries the number of selected pictures, [selectingChanged] whether the
 * screen is in selection mode.
 */
class AvatarCollectionImagesViewModel : BaseViewModel() {
    val avatarService = AvatarService()

    val instructionsState = MainViewModel("avatarCollectionInstructions")

    val images = ArrayList<CollectionImagesData>()

    val imagesChanged = EventRelay<List<CollectionImagesData>>()
    val selectionChanged = EventRelay<Int>()
    val selectingChanged = BufferedSubject<Boolean>()
    val selectAllChanged = EventRelay<Boolean>()
    val navigationEvents = EventRelay<Any>()
    val errorEvents = EventRelay<String>()

    var selecting = false

    init {
        instructionsState.stopLoading()
        instructionsState.setActive(true)
    }

    fun onImagesLoaded(list: List<CollectionImagesData>) {
        images.clear()
        images.addAll(list)
        imagesChanged.emit(images.toList())
    }

    /** Turns selection mode on or off. */
    fun toggleSelecting() {
        selecting = !selecting
        selectingChanged.emit(selecting)
    }

    /** Selects every picture (turning selection mode on first). */
    fun selectAll() {
        if (!selecting) toggleSelecting()
        selectAllChanged.emit(true)
    }
}
