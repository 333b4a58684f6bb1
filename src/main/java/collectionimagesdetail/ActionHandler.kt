package collectionimagesdetail

import alerts.DialogUtils
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import com.brabebex.ai.art.generator.models.adapterModels.SelectionItem
import com.brabebex.ai.art.generator.views.fragment.avatar.collectionImages.detail.AvatarCollectionImagesDetailFragment
import io.reactivex.rxjava3.functions.Consumer

/**
 * The avatar picture screen's handlers by kind: 0 an error (shown as a message), 1 a thumbnail tap
 * (passed on as 5), 3 Share and 6 Download (passed on as 7 and 8 with the page shown), 4 the page
 * to show (fills the pager and thumbnails when the pictures arrive, opening on the chosen picture;
 * selects the page), 5 shows the
 * tapped picture, 7 shares the picture's address, 8 saves the picture to Pictures, 9 back. The
 * rename button (2) and the view model's navigation (10) have no screen in this version's graph.
 */
class ActionHandler(val fragment: AvatarCollectionImagesDetailFragment, val kind: Int) : Consumer<Any> {
    override fun accept(value: Any) {
        val viewModel = fragment.viewModel
        val current = fragment.binding.pager.currentItem
        when (kind) {
            0 -> fragment.activity?.let { DialogUtils.showMessage(it, value as String) }
            1 -> viewModel.thumbnailClicks.emit(value as Int)
            3 -> viewModel.shareClicks.emit(current)
            4 -> {
                var position = value as Int
                if (fragment.pagerAdapter?.itemCount != viewModel.images.size) {
                    fragment.pagerAdapter?.setItems(viewModel.images)
                    fragment.thumbnailAdapter?.setItems(viewModel.images.map { SelectionItem(item = it) })
                    // The pictures just arrived: open on the one the screen was opened for.
                    position = viewModel.images.indexOfFirst { it.id == fragment.selectedImageId }.coerceAtLeast(0)
                }
                if (fragment.binding.pager.currentItem != position) fragment.binding.pager.currentItem = position
                fragment.thumbnailAdapter?.select(position)
                fragment.binding.thumbnailList.scrollToPosition(position)
            }
            5 -> fragment.binding.pager.currentItem = value as Int
            6 -> viewModel.downloadClicks.emit(current)
            7 -> viewModel.images.getOrNull(value as Int)?.url?.let { url ->
                val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, url)
                fragment.startActivity(Intent.createChooser(send, null))
            }
            8 -> viewModel.images.getOrNull(value as Int)?.let { image ->
                val url = image.ultraHdUrl ?: image.url ?: return@let
                val request = DownloadManager.Request(Uri.parse(url))
                    .setDestinationInExternalPublicDir(Environment.DIRECTORY_PICTURES, "avatar-${image.id}.png")
                    .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                (fragment.requireContext().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager).enqueue(request)
            }
            9 -> fragment.navigateBack()
            else -> Unit
        }
    }
}
