package collectionimagesdetail

import app.base.BaseViewModel
import app.reactive.EventRelay
import app.rx.action.MainViewModel
import com.brabebex.ai.art.generator.models.response.avatar.CollectionImagesData
import com.brabebex.ai.art.generator.service.avatar.AvatarService

/**
 * The avatar picture screen: the collection's pictures and the page shown. [pageChanges] carries
 * the page to show (0 once the pictures arrive); [shareClicks] and
 * [downloadClicks] the page whose picture to share or save.
 */
class AvatarCollectionImagesDetailViewModel : BaseViewModel() {
    val avatarService = AvatarService()

    val titleState = MainViewModel("avatarDetailTitle")
    val primaryState = MainViewModel("avatarDetailShare")
    val secondaryState = MainViewModel("avatarDetailDownload")

    val images = ArrayList<CollectionImagesData>()

    val pageChanges = EventRelay<Int>()
    val thumbnailClicks = EventRelay<Int>()
    val shareClicks = EventRelay<Int>()
    val downloadClicks = EventRelay<Int>()
    val navigationEvents = EventRelay<Any>()
    val errorEvents = EventRelay<String>()

    init {
        for (state in listOf(titleState, primaryState, secondaryState)) {
            state.stopLoading()
            state.setActive(true)
        }
    }

    fun onImagesLoaded(list: List<CollectionImagesData>) {
        images.clear()
        images.addAll(list)
        pageChanges.emit(0)
    }
}
