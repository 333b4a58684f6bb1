/*
 * Dispatches values from Rx streams of the artwork detail screen onto one fragment, and the
 * integer action fixed at construction chooses the handler. accept casts each value to the type
 * its action expects. It passes clicks to handleClick and Boolean results to showResultMessage,
 * and it handles tab changes, storage-permission events and bitmaps itself. Every branch reads or
 * drives the fragment's view model, pager adapter, binding and disposables. Action 7 subscribes a
 * new instance with action 14 to the image load, so the loaded Bitmap comes back through accept
 * and is shared from the cache directory.
 */
package artwork.detail

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import artwork.detail.VideoSaveRunnable as v8_2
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
import com.brabebex.ai.art.generator.utils.enums.PreferencesKeys
import com.brabebex.ai.art.generator.views.activity.main.MainActivity
import com.brabebex.ai.art.generator.databinding.FragmentArtworkDetailDialogBinding as FragmentArtworkDetailBinding
import io.reactivex.rxjava3.functions.Consumer as b_2
import app.events.EventRequestWriteStorage
import app.events.TabChangeEvent
import app.prompt.ProtocolUtils
import app.mivovia.input.HttpUtils as PremiumFeaturesFactory
import expand.adapter.ExpandDialog as InvoiceActivity
import app.pro.ProPurchaseDialog
import renraria.RenraRiaDialogFragment
import app.artwork.LocalStorage
import app.artwork.PreferenceReader
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlin.reflect.KClass

// One consumer type for the artwork detail screen; [action] selects what is done with the emitted value.
class ArtworkClickAction(val fragment: ArtworkDetailFragment2, val action: Int) : b_2<Any> {

    /**
     * Each action expects one value type, and a value of another type fails the cast with a
     * ClassCastException before any work is done.
     */
    override fun accept(t: Any) {

        // Actions 0, 3, 5, 6, 7, 10, 12 and 13 go to handleClick, and 1, 2, 8 and 9 go to
        // showResultMessage, which both switch on the same action again. Any number not listed,
        // such as the 14 used by action 7, is treated as a Bitmap to share.
        when (action) {
            0 -> {
                handleClick(t as Unit)
            }
            1 -> {
                showResultMessage(t as Boolean)
            }
            2 -> {
                showResultMessage(t as Boolean)
            }
            3 -> {
                handleClick(t as Unit)
            }
            4 -> {
                // The cast only checks the value type, and the pager adapter is then told that its
                // whole data set changed.
                t as TabChangeEvent
                fragment.pagerAdapter?.notifyDataSetChanged()
            }
            5 -> {
                handleClick(t as Unit)
            }
            6 -> {
                handleClick(t as Unit)
            }
            7 -> {
                handleClick(t as Unit)
            }
            8 -> {
                showResultMessage(t as Boolean)
            }
            9 -> {
                showResultMessage(t as Boolean)
            }
            10 -> {
                handleClick(t as Unit)
            }
            11 -> {
                t as EventRequestWriteStorage
                // ACCESS saves right away and OPEN_SETTING shows the write-permission dialog. Any
                // other type posts a single-button alert whose action runs CreateServiceProvider
                // built with 24.
                if (t.type == PermissionType.ACCESS) {
                    fragment.onSaveClick()
                } else if (t.type == PermissionType.OPEN_SETTING) {
                    ProtocolUtils.newPermissionDialog(PermissionTypeForView.WRITE)
                        .showFragment(fragment.childFragmentManager, "Permission")
                } else {
                    fragment.getViewModel().navigation.f(
                        AlertModel(
                            message = fragment.getString(R.string.permision_alert),
                            type = AlertType.SINGLE,
                            actionFirst = { CreateServiceProvider(24).invoke() }
                        )
                    )
                }
            }
            12 -> {
                handleClick(t as Unit)
            }
            13 -> {
                handleClick(t as Unit)
            }
            else -> {

                // Writes the bitmap to cacheDir/images as a PNG named from the current time in
                // milliseconds, such as image-<millis>.png, then shares it through a content URI.
                t as Bitmap

                val file = "image-" + System.currentTimeMillis() + ".png"
                try {
                    val cacheDir = File(fragment.context?.cacheDir, "images")
                    // The result of mkdirs is not checked, so a directory that could not be made
                    // shows up as an IOException when the stream opens.
                    cacheDir.mkdirs()
                    val out = FileOutputStream("$cacheDir/$file")
                    t.compress(Bitmap.CompressFormat.PNG, 100, out)
                    out.close()
                } catch (e: IOException) {
                    // An IOException is logged and nothing is shared.
                    e.printStackTrace()
                    return
                }
                // Rebuilds the same path the bitmap was written to, because the earlier File value
                // is scoped to the try block.
                val imagePath = File(fragment.context?.cacheDir, "images")
                val newFile = File(imagePath, file)
                val contentUri = fragment.context?.let {
                    // The authority passed is the package name, so a FileProvider must be declared
                    // with that authority and cover the images cache path, or getUriForFile
                    // throws.
                    FileProvider.getUriForFile(
                        it, it.packageName,
                        newFile
                    )
                }
                // The URI is null only when the fragment has no context, and then the branch ends
                // without sharing.
                if (contentUri != null) {
                    val shareIntent = Intent().apply {
                        action = Intent.ACTION_SEND
                        // Grants the receiving app read access to the content URI, so the chosen
                        // target can open the file.
                        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        setDataAndType(contentUri, fragment.context?.contentResolver?.getType(contentUri))
                        putExtra(Intent.EXTRA_STREAM, contentUri)
                    }
                    fragment.startActivity(
                        Intent.createChooser(
                            shareIntent,
                            fragment.getString(R.string.choose_an_app)
                        )
                    )
                }
            }
        }
    }

    private fun handleClick(it: Unit) {
        when (action) {
            0 -> {
                // Asks for confirmation before reporting. Yes runs ArtworkProcessFunction with 0,
                // and No runs CreateServiceProvider built with 23.
                fragment.getViewModel().navigation.f(
                    AlertModel(
                        message = fragment.getString(R.string.are_you_sure_you_want_to_report_your_artwork),
                        type = AlertType.CONFIRM,
                        btnTextFirst = fragment.getString(R.string.yes),
                        btnTextSecond = fragment.getString(R.string.no),
                        actionFirst = { ArtworkProcessFunction(fragment, 0).invoke() },
                        actionSecond = { CreateServiceProvider(23).invoke() }
                    )
                )
            }
            3 -> {
                val content = mutableListOf<String>()
                fragment.pagerAdapter?.items?.forEachIndexed { index, any ->
                    content.add(any?.content ?: "")
                }
                // Opens the expand dialog on all pager items, starting at the page currently
                // shown. Its size comes from the first content entry, or 512 by 512 when that list
                // is empty.
                InvoiceActivity(
                    fragment.requireContext(),
                    fragment.pagerAdapter?.items ?: emptyList(),
                    fragment.contentList.firstOrNull()?.width ?: 512,
                    fragment.contentList.firstOrNull()?.height ?: 512,
                    (fragment.binding as FragmentArtworkDetailBinding).viewPager.currentItem,
                    fragment.artworkModel?.isLocal ?: false
                ).dialog.show()
            }
            5 -> {
                // For PRO subscribers the watermark is removed in place: saveEnabled becomes false
                // and both watermark views are hidden, and later saves and shares read
                // saveEnabled.
                if (PreferenceReader.hasPermission(AppSubscriptionPermissionType.PRO)) {
                    fragment.saveEnabled = false
                    (fragment.binding as FragmentArtworkDetailBinding).watermarkLayout.visibility = View.GONE
                    (fragment.binding as FragmentArtworkDetailBinding).removeWatermarkButton.visibility = View.GONE
                } else {
                    val event = IAPEvent.ExportWatermark
                    val key = PreferencesKeys.PaywallID.key
                    val defaultValue: Long? = 1L
                    val valueClass: KClass<*> = Long::class
                    val prefs = LocalStorage.prefs
                    // Typed preference read, resolved for a Long value
                    val paywallId: Long = when (valueClass) {
                        String::class -> prefs?.getString(key, defaultValue as? String) as Long?
                        Int::class -> prefs?.getInt(key, (defaultValue as? Int) ?: -1) as Long?
                        Boolean::class -> prefs?.getBoolean(key, (defaultValue as? Boolean) ?: false) as Long?
                        Float::class -> prefs?.getFloat(key, (defaultValue as? Float) ?: -1.0f) as Long?
                        Long::class -> prefs?.getLong(key, defaultValue ?: -1L)
                        Set::class -> prefs?.getStringSet(key, defaultValue as? MutableSet<String>) as Long?
                        else -> throw UnsupportedOperationException("Operation not implemented in LocalStorage")
                    }!!
                    // Paywall ids 1 to 4 each choose a purchase screen, shown under the tag
                    // LitePro with the ExportWatermark event and the category removeWatermark. Any
                    // other id falls back to the same screen as id 1.
                    if (paywallId == 1L) {
                        NetworkUtils.createEventFragment(event, "removeWatermark", null)
                            .showFragment(fragment.childFragmentManager, "LitePro")
                    } else if (paywallId == 2L) {
                        val bundle = Bundle()
                        bundle.putSerializable("type", event)
                        bundle.putString("categoryName", "removeWatermark")
                        val dialog = ProPurchaseDialog()
                        dialog.arguments = bundle
                        dialog.showFragment(fragment.childFragmentManager, "LitePro")
                    }
                    else if (paywallId == 3L) {
                        val bundle = Bundle()
                        bundle.putSerializable("type", event)
                        bundle.putString("categoryName", "removeWatermark")
                        val dialog = RenraRiaDialogFragment()
                        dialog.arguments = bundle
                        dialog.showFragment(fragment.childFragmentManager, "LitePro")
                    }
                    else if (paywallId == 4L) {
                        PremiumFeaturesFactory.newInstance(event, "removeWatermark", null)
                            .showFragment(fragment.childFragmentManager, "LitePro")
                    }
                    else {
                        NetworkUtils.createEventFragment(event, "removeWatermark", null)
                            .showFragment(fragment.childFragmentManager, "LitePro")
                    }
                    // The shown event is logged for whichever paywall opened, and it is skipped
                    // when the fragment has no context.
                    fragment.context?.let {
                        FirebaseAnalytics.getInstance(it).a(
                            null, EventType.PaywallRemoveWatermarkScreenShown.value)
                    }
                }
            }
            7 -> {
                // The current pager item decides the path. Videos are saved on a background
                // thread, and anything else is loaded as a bitmap and shared.
                if (fragment.pagerAdapter?.items?.get((fragment.binding as FragmentArtworkDetailBinding).viewPager.currentItem)?.type == MivoViaProcessCheckType.video) {
                    fragment.showIfNotShown()
                    // showIfNotShown runs first on the calling thread. The new thread then gets
                    // the item content (empty if missing), the current saveEnabled flag and 3.
                    Thread(v8_2(fragment, fragment.pagerAdapter?.items?.get((fragment.binding as FragmentArtworkDetailBinding).viewPager.currentItem)?.content ?: "", fragment.saveEnabled, 3)).start()

                }
                else {
                    val promt = fragment.pagerAdapter?.items?.get((fragment.binding as FragmentArtworkDetailBinding).viewPager.currentItem)?.content
                    fragment.context?.let {
                        FirebaseAnalytics.getInstance(it).a(
                            null, EventType.MyArtWorksDetailShareClick.value)
                    }
                    // The observer is an action-14 instance, so the loaded value reaches accept's
                    // fallback branch and is shared. Adding it to fragment.disposables keeps the
                    // subscription with the fragment's others.
                    val observer = go.e_2<Any>(ArtworkClickAction(fragment, 14))
                    fragment.getViewModel().loadImage(
                        fragment.saveEnabled,
                        if (fragment.artworkModel?.isLocal == true) {
                            // For local artwork the content is a file path, passed as a File only
                            // when the file exists and as null otherwise. Remote artwork passes
                            // the string itself, or an empty string if it is missing.
                            File(promt ?: "").takeIf { it.exists() }
                        } else promt ?: ""
                    ).subscribe(observer)
                    fragment.disposables.add(observer)
                }
            }
            6 -> {
                val clipboard: ClipboardManager = fragment.requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // Strips the double-bracket markers from the prompt, so "a [[red]] fox" becomes "a
                // red fox". A null prompt puts null text on the clipboard.
                val clip = ClipData.newPlainText(
                    "Copied Text",
                    fragment.promptText?.let {
                        it.replace("[[", "")
                            .replace("]]", "")
                    }
                )
                clipboard.setPrimaryClip(clip)
                fragment.getViewModel().errors.f(fragment.getString(R.string.the_promt_has_been_copied_to_the_clipboard))
            }
            10 -> {
                // From API 33 the save checks READ_MEDIA_IMAGES with request code 400, and earlier
                // versions check WRITE_EXTERNAL_STORAGE with code 100. If the permission is
                // already granted, onSaveClick runs at once; otherwise only the request is made
                // and nothing is saved here.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if (ContextCompat.checkSelfPermission(
                            fragment.activity as MainActivity,
                            Manifest.permission.READ_MEDIA_IMAGES
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        ActivityCompat.requestPermissions(
                            fragment.activity as MainActivity,
                            arrayOf(Manifest.permission.READ_MEDIA_IMAGES),
                            400
                        )
                    } else {
                        fragment.onSaveClick()
                    }
                }
                else {
                    if (ContextCompat.checkSelfPermission(
                            fragment.activity as MainActivity,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        ActivityCompat.requestPermissions(
                            fragment.activity as MainActivity,
                            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                            100
                        )
                    } else {
                        fragment.onSaveClick()
                    }
                }
            }
            12 -> {
                // Cancels the fragment's dialog if it has one.
                fragment.dialog?.cancel()
            }
            else -> {
                // Reached by action 13, this asks before deleting. Yes runs ArtworkProcessFunction
                // with 1, and No runs CreateServiceProvider built with 25.
                fragment.getViewModel().navigation.f(
                    AlertModel(
                        message = fragment.getString(R.string.delete_image_alert),
                        type = AlertType.CONFIRM,
                        btnTextFirst = fragment.getString(R.string.yes),
                        btnTextSecond = fragment.getString(R.string.no),
                        actionFirst = { ArtworkProcessFunction(fragment, 1).invoke() },
                        actionSecond = { CreateServiceProvider(25).invoke() }
                    )
                )
            }
        }
    }


    private fun showResultMessage(t: Boolean) {
        // dismissDialog runs for every result, success or not, before the message is chosen.
        fragment.dismissDialog()
        when (action) {
            1 -> {
                if (t) {
                    fragment.getViewModel().errors.f(fragment.getString(R.string.delete_image_info))
                    fragment.dialog?.cancel()
                    // After a successful delete, the dialog is cancelled and HistoryCheckRunnable
                    // with 1 is posted to the main looper 100 ms later. A false result shows
                    // nothing.
                    Handler(Looper.getMainLooper()).postDelayed(HistoryCheckRunnable(fragment, 1), 100)
                }
            }
            // Action 2 shows its message whatever the value, 8 only on success; the else branch covers 9.
            2 -> {
                fragment.getViewModel().errors.f(fragment.getString(R.string.artwork_reported_successfully))
            }
            8 -> {
                if (t) fragment.getViewModel().errors.f(fragment.getString(R.string.save_image_info))
            }
            else -> {
                // This message is shown for any value, false included.
                fragment.getViewModel().errors.f(fragment.getString(R.string.the_video_has_been_saved_to_the_gallery))
            }
        }
    }
}
