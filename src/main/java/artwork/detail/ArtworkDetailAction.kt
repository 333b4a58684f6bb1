/*
 * Routes UI events and async results for the artwork detail screen to their handlers, choosing the
 * behaviour from the integer kind given at construction. As an RxJava Consumer, accept casts each
 * emitted value to the type its kind expects. Unit events go to handleEvent, Boolean results go to
 * handleResult, and other kinds are handled inline. The handlers act on the fragment and post
 * messages or alerts through its ArtworkDetailViewModel. Kinds chain together: image sharing in
 * handleEvent subscribes a new instance of kind 14, whose Bitmap reaches the final branch of
 * accept.
 */
package artwork.detail

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import app.artwork.PreferenceReader
import app.events.EventRequestWriteStorage
import app.events.TabChangeEvent
import io.reactivex.rxjava3.functions.Consumer
import observers.ConsumerObserver
import com.google.firebase.analytics.FirebaseAnalytics
import com.brabebex.ai.art.generator.R
import com.brabebex.ai.art.generator.models.common.AlertModel
import com.brabebex.ai.art.generator.service.create.CreateServiceProvider
import com.brabebex.ai.art.generator.utils.enums.MivoViaProcessCheckType
import com.brabebex.ai.art.generator.utils.enums.AlertType
import com.brabebex.ai.art.generator.utils.enums.AppSubscriptionPermissionType
import com.brabebex.ai.art.generator.utils.enums.EventType
import com.brabebex.ai.art.generator.utils.enums.IAPEvent
import com.brabebex.ai.art.generator.utils.enums.PermissionType
import com.brabebex.ai.art.generator.utils.enums.PermissionTypeForView
import com.brabebex.ai.art.generator.views.activity.main.MainActivity
import com.brabebex.ai.art.generator.views.fragment.home.myArtworks.artworkDetail.ArtworkDetailFragment
import expand.adapter.ExpandDialog
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import app.prompt.ProtocolUtils as ProtocolHelper

/**
 * One instance handles one kind of value, so a mismatch between kind and the emitted type fails
 * with a ClassCastException in accept. Every branch casts fragment.viewModel to
 * ArtworkDetailViewModel, so the fragment must hold that view model type.
 */
class ArtworkDetailAction(val fragment: ArtworkDetailFragment, val kind: Int) : Consumer<Any> {

    /**
     * Reached for kinds 1, 2, 8 and 9, and each branch first hides the loading indicator. Kind 1
     * requires a non-null result because of the !! operator. Kind 8 posts its message only when
     * the result is true. Kinds 2 and 9 post their message whatever the result is.
     */
    fun handleResult(b: Boolean?) {
        when(kind){
            1 -> {
                fragment.dismissLoading()
                if (b!!) {
                    (fragment.viewModel as ArtworkDetailViewModel).errors.post(fragment.getString(R.string.delete_image_info))
                    fragment.exitApp()
                    // The runnable is posted 100 ms later on the main looper, so it runs after
                    // exitApp has returned.
                    Handler(Looper.getMainLooper()).postDelayed(ArtworkDetailRunnable(fragment,1), 100)
                }
            }
            2 -> {
                fragment.dismissLoading()
                (fragment.viewModel as ArtworkDetailViewModel).errors.post(fragment.getString(R.string.artwork_reported_successfully))
            }
            8 -> {
                fragment.dismissLoading()
                if (b == true) (fragment.viewModel as ArtworkDetailViewModel).errors.post(fragment.getString(R.string.save_image_info))
            }
            else -> {
                fragment.dismissLoading()
                (fragment.viewModel as ArtworkDetailViewModel).errors.post(fragment.getString(R.string.the_video_has_been_saved_to_the_gallery))
            }
        }
    }

    /**
     * Kind 4 ignores the TabChangeEvent content and only redraws the adapter. Any kind above 13 is
     * treated as a Bitmap to share.
     */
    override fun accept(o: Any) {
        when(kind){
            0 -> handleEvent(o as Unit)
            1 -> handleResult(o as Boolean?)
            2 -> handleResult(o as Boolean?)
            3 -> handleEvent(o as Unit)
            4 -> {
                o as TabChangeEvent
                fragment.contentAdapter?.notifyDataSetChanged()
            }
            5 -> handleEvent(o as Unit)
            6 -> handleEvent(o as Unit)
            7 -> handleEvent(o as Unit)
            8 -> handleResult(o as Boolean?)
            9 -> handleResult(o as Boolean?)
            10 -> handleEvent(o as Unit)
            11 -> {
                o as EventRequestWriteStorage
                // The EventRequestWriteStorage result arrives here after the permission request
                // started by kind 10. ACCESS saves directly, OPEN_SETTING shows the permission
                // dialog, and any other type shows a single-button alert.
                if (o.type == PermissionType.ACCESS) {
                    fragment.onSaveClick()
                } else if (o.type == PermissionType.OPEN_SETTING) {
                    ProtocolHelper.newPermissionDialog(PermissionTypeForView.WRITE).showFragment(
                        fragment.childFragmentManager,
                        "Permission"
                    )
                } else {
                    (fragment.viewModel as ArtworkDetailViewModel).navigation.post(
                        AlertModel(message = fragment.getString(R.string.permision_alert),
                            actionFirst = { CreateServiceProvider(27).invoke() },
                            type = AlertType.SINGLE)
                    )
                }
            }
            12 -> handleEvent(o as Unit)
            13 -> handleEvent(o as Unit)
            else -> {
                val bitmap = o as Bitmap
                // A millisecond timestamp in the name keeps repeated shares from overwriting each
                // other, for example image-1700000000000.png.
                val root = "image-" + System.currentTimeMillis().toString() + ".png"
                try {
                    val cachePath = File(fragment.context?.cacheDir, "images")
                    cachePath.mkdirs()
                    val stream = FileOutputStream("$cachePath/$root")
                    // PNG is lossless, so Android ignores the quality argument of 100 for this
                    // format.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
                    stream.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                    // If writing fails, the method returns without sharing, so no chooser opens
                    // for a partial file.
                    return
                }
                val imagePath = File(File(fragment.context?.cacheDir, "images"), root)
                val uri: Uri? = fragment.context?.let {
                    // The authority passed is the package name, so a FileProvider must be declared
                    // under that exact authority.
                    FileProvider.getUriForFile(
                        it, it.packageName.toString() + "", imagePath)
                }
                if (uri != null) {
                    val intent = Intent()
                    intent.action = Intent.ACTION_SEND
                    // The read grant lets the receiving app open the content URI without having
                    // storage access of its own.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    val type = fragment.context?.contentResolver?.getType(uri)
                    intent.setDataAndType(uri, type)
                    intent.putExtra(Intent.EXTRA_STREAM, uri)
                    fragment.startActivity(Intent.createChooser(intent, fragment.getString(R.string.choose_an_app)))
                }
            }
        }
    }

    /**
     * Reached for kinds 0, 3, 5, 6, 7, 10, 12 and 13. Kind 13 falls into the final else, which
     * asks to confirm deletion.
     */
    fun handleEvent(w: Unit) {
        when(kind){
            // In the confirmation alert, yes runs ArtworkDetailFunction with kind 0 and no runs
            // CreateServiceProvider with kind 26.
            0 -> (fragment.viewModel as ArtworkDetailViewModel).navigation.post(
                AlertModel(
                    message = fragment.getString(R.string.are_you_sure_you_want_to_report_your_artwork),
                    type = AlertType.CONFIRM,
                    btnTextFirst = fragment.getString(R.string.yes),
                    btnTextSecond = fragment.getString(R.string.no),
                    actionFirst = { ArtworkDetailFunction(fragment,0).invoke() },
                    actionSecond = { CreateServiceProvider(26).invoke() }
                )
            )

            3 -> {
                val textList = fragment.contentAdapter?.items.orEmpty().mapIndexed { index, aiArtworkProcessCheckContentModel ->
                    aiArtworkProcessCheckContentModel?.content.orEmpty()
                }.toMutableList()
                // contentList must not be empty, because last() throws on an empty list. A null
                // last element or null dimension falls back to 512. The dialog opens at the page
                // the ViewPager currently shows.
                ExpandDialog(fragment.requireContext(), fragment.contentAdapter?.items ?: emptyList(),
                    fragment.contentList.last()?.width ?: 512,fragment.contentList.last()?.height ?: 512,
                    fragment.binding.viewPager.currentItem,fragment.artworkModel?.isLocal ?: false
                ).dialog.show()
            }

            5 -> {
                // PRO subscribers have the watermark turned off and both its overlay and button
                // hidden. Everyone else gets the paywall, and the paywall view is logged to
                // analytics.
                if (PreferenceReader.hasPermission(AppSubscriptionPermissionType.PRO)) {
                    fragment.showWatermark = false
                    fragment.binding.watermarkView.visibility = View.GONE
                    fragment.binding.removeWatermarkButton.visibility = View.GONE
                } else {
                    fragment.showPaywall(IAPEvent.ExportWatermark, "removeWatermark", null)
                    fragment.context?.let { FirebaseAnalytics.getInstance(it).a(null,
                        EventType.PaywallRemoveWatermarkScreenShown.value) }
                }
            }

            6 -> {
                val clipboardManager =
                    fragment.requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // The bracket markers are stripped before copying, so "a [[cat]] at night" becomes
                // "a cat at night". A null textContent gives a clip with null text.
                val clipData = ClipData.newPlainText(
                    "Copied Text",
                    fragment.textContent?.let { it.replace("[[", "")
                        .replace("]]", "") }
                )
                clipboardManager.setPrimaryClip(clipData)
                (fragment.viewModel as ArtworkDetailViewModel).errors.post(fragment.getString(R.string.the_promt_has_been_copied_to_the_clipboard))
            }

            7 -> {
                // The item is looked up by the ViewPager's current index, so the adapter's list
                // must be aligned with the pager's pages.
                if (fragment.contentAdapter?.items?.get(fragment.binding.viewPager.currentItem)?.type == MivoViaProcessCheckType.video) {
                    fragment.showLoading()
                    // Saving the video runs on a plain background thread. The loading indicator
                    // shown here is hidden later by handleResult through the runnable's kind 4.
                    Thread(VideoSaveRunnable(fragment,
                        fragment.contentAdapter?.items?.get(
                            fragment.binding.viewPager.currentItem)?.content.orEmpty(), fragment.showWatermark, 4)
                    ).start()
                } else {
                    val content = fragment.contentAdapter?.items?.get(fragment.binding.viewPager.currentItem)?.content
                    fragment.context?.let { FirebaseAnalytics.getInstance(it).a(
                        null, EventType.MyArtWorksDetailShareClick.value) }
                    // A kind-14 instance receives the loaded Bitmap and shares it through the
                    // final branch of accept. The observer is added to the fragment's disposables
                    // so that clearing them ends the subscription.
                    val observer = ConsumerObserver(ArtworkDetailAction(fragment,14))
                    (fragment.viewModel as ArtworkDetailViewModel).loadImage(
                        fragment.showWatermark,
                        if (fragment.artworkModel?.isLocal == true) {
                            // Local artworks are loaded from the file only if it still exists;
                            // otherwise null is passed to the loader. Remote artworks pass their
                            // URL string instead.
                            val file = File(content.orEmpty())
                            if (file.exists()) file else null
                        } else {
                            content.orEmpty()
                        }
                    )
                        .subscribe(observer)
                    fragment.disposables.add(observer)
                }
            }

            10 -> {
                // Android 13 and later check READ_MEDIA_IMAGES with request code 400, while older
                // versions check WRITE_EXTERNAL_STORAGE with request code 100. When the permission
                // is already granted, the save starts at once. Otherwise the activity receives the
                // request result.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    val activity = fragment.activity as MainActivity
                    if (ContextCompat.checkSelfPermission(
                            activity, Manifest.permission.READ_MEDIA_IMAGES
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        ActivityCompat.requestPermissions(
                            activity, arrayOf(
                                Manifest.permission.READ_MEDIA_IMAGES,
                            ), 400
                        )
                    } else {
                        fragment.onSaveClick()
                    }
                } else {
                    val activity = fragment.activity as MainActivity
                    if (ContextCompat.checkSelfPermission(
                            activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                    ) {
                        ActivityCompat.requestPermissions(
                            activity, arrayOf(
                                Manifest.permission.WRITE_EXTERNAL_STORAGE), 100)
                    } else {
                        fragment.onSaveClick()
                    }
                }
            }

            12 -> fragment.exitApp()
            else -> (fragment.viewModel as ArtworkDetailViewModel).navigation.post(
                AlertModel(
                    message = fragment.getString(R.string.delete_image_alert),
                    type = AlertType.CONFIRM,
                    btnTextFirst = fragment.getString(R.string.yes),
                    btnTextSecond = fragment.getString(R.string.no),
                    actionFirst = { ArtworkDetailFunction(fragment,1).invoke() },
                    actionSecond = { CreateServiceProvider(28).invoke() }
                )
            )
        }
    }
}
