/*
 * Routes each call through one of sixteen branches, chosen by caseId, behind a single Function1.
 * Each branch casts the two captured values and the invoke argument to the types it expects, does
 * its work and returns Unit. The branches advance a chained video download and copy remote config
 * values into local preferences before handling settings. Others start artwork creation from the
 * prompt screen, forward artwork clicks from carousel and holder views, and record a code in a
 * Firestore list while counting one more avatar.
 */
package app.ui2

import app.ui.widgets.HomeCarouselAdapter
import android.graphics.Bitmap
import android.view.View
import app.collections.ArrayUtils
import com.applovin.impl.l8_2
import com.brabebex.ai.art.generator.base.customviews.MBCropImageView
import com.brabebex.ai.art.generator.models.common.SettingsForRC
import com.brabebex.ai.art.generator.models.response.create.AIArtwork
import com.brabebex.ai.art.generator.models.response.create.GetVideoJourneyData
import com.brabebex.ai.art.generator.utils.enums.AIArtworkArtType
import com.brabebex.ai.art.generator.utils.enums.PreferencesKeys
import com.brabebex.ai.art.generator.utils.enums.RatioType
import com.brabebex.ai.art.generator.views.fragment.home.zenraZo.promt.PromtFragment
import com.brabebex.ai.art.generator.views.fragment.settings.SettingsFragment
import app.artwork.ArtworkManager as ArtworkGenerator
import app.artwork.LocalStorage as PreferencesWriter
import app.artwork.SavedVideoFilter
import config.RemoteConfigSource
import converters.ServiceHolder
import kotlin.Unit as ClickEvent
import create.ArtworkClickHandler
import documents.SnapshotImpl
import firestore.FieldPath
import firestore.FirestoreData
import firestore.ServerTimestampBehavior
import functions.Function1
import app.ui.holders.ArtworkDescriptionViewHolder
import app.ui.holders.ArtworkPreviewViewHolder
import app.ui.holders.ArtworkTextViewHolder
import app.ui.holders.ArtworkTitleViewHolder
import app.ui.holders.ArtworkVideoViewHolder
import app.ui.holders.RectangleSmallViewHolder
import app.ui.holders.RectangleWideViewHolder
import app.ui.holders.RectangleXLargeViewHolder
import app.ui.holders.RectangleXXLargeViewHolder
import java.util.concurrent.Executors
import app.reactive.EventRelay
import kotlin.jvm.internal.Ref
import kotlin.reflect.KClass
import app.prompt.PromtViewModel
import app.startup.BillingCallback
import app.startup.SettingsCallback
import app.startup.SettingsManager

/**
 * One instance stands for one callback. caseId fixes the branch that invoke takes, and receiver
 * and argument hold the values that branch needs. A caller must pair a caseId with objects of the
 * matching types, or the casts in invoke throw ClassCastException.
 */
class DispatchLambda2(
    @JvmField val receiver: Any?,
    @JvmField val caseId: Int,
    @JvmField val argument: Any?
) : Function1 {

    // Reads a typed value from the local storage preferences; falls back to -1 / false when no default fits
    private inline fun <reified T : Any> readPreference(key: String, default: T?): T? {
        // When preferences is null, every supported type below yields null instead of throwing.
        val preferences = PreferencesWriter.preferences
        val type: KClass<*> = T::class
        // The reified type argument picks the getter, not the runtime type of default. For
        // example, readPreference(key, 0) with no stored value returns 0, while a null Int default
        // becomes -1.
        return when (type) {
            String::class -> preferences?.getString(key, default as? String) as T?
            Int::class -> preferences?.getInt(key, (default as? Int) ?: -1) as T?
            Boolean::class -> preferences?.getBoolean(key, (default as? Boolean) ?: false) as T?
            Float::class -> preferences?.getFloat(key, (default as? Float) ?: -1.0f) as T?
            Long::class -> preferences?.getLong(key, (default as? Long) ?: -1L) as T?
            Set::class -> preferences?.getStringSet(key, default as? MutableSet<String>) as T?
            else -> throw UnsupportedOperationException("Operation not implemented in LocalStorage")
        }
    }

    /**
     * Each branch casts value, so a value of the wrong type throws even where the branch then
     * ignores it.
     */
    override fun invoke(value: Any?): Any? {
        val clickEvent = ClickEvent
        when (caseId) {
            0 -> {
                val mBCropImageView = receiver as MBCropImageView
                // The cropped bitmap is not used here
                value as Bitmap?
                return clickEvent
            }
            1 -> {
                val ref = receiver as Ref.IntRef
                val arrayList = argument as List<String>
                value as Boolean
                // The shared counter is raised before the bound check, so when index i finishes,
                // index i+1 is downloaded. With three URLs and the counter at 1, it moves to 2 and
                // downloads; at 3 the chain stops.
                if (++ref.element < arrayList.size) {
                    SavedVideoFilter.downloadFrom(ref.element, arrayList)
                }
                return clickEvent
            }
            2 -> {
                val remoteConfigSource = receiver as RemoteConfigSource
                val settingsManager = argument as SettingsManager
                value as Boolean?
                val gson = com.google.gson.Gson()
                val settingsValue = remoteConfigSource.get("settings")
                var settingsJson = ""
                // When the value's source is 0, the JSON stays empty. Otherwise a null raw value
                // throws instead of parsing.
                if (settingsValue.source != 0) {
                    settingsJson = settingsValue.rawValue
                        ?: throw IllegalArgumentException("Value is null, and cannot be converted to the desired type.")
                }
                // rc is nullable and is passed on unchanged, either to the callbacks or to
                // handleSettings.
                val rc = gson.fromJson(settingsJson, SettingsForRC::class.java) as SettingsForRC?

                PreferencesWriter.putPreference(remoteConfigSource.get("newAIMediasActiveAndroid").asBoolean().toString(), PreferencesKeys.NewAIMediasActive.key)
                PreferencesWriter.putPreference(remoteConfigSource.get("darkModeAndroid").asBoolean(), PreferencesKeys.DarkModeAndroid.key)
                PreferencesWriter.putPreference(remoteConfigSource.get("playPurchaseActiveAndroid").asBoolean(), PreferencesKeys.PlayPurchaseActive.key)
                PreferencesWriter.putPreference(remoteConfigSource.get("subCategoryTestAndroid").asBoolean().toString(), PreferencesKeys.SubCategoryTest.key)
                PreferencesWriter.putPreference(remoteConfigSource.get("paywallIDAndroid").asLong(), PreferencesKeys.PaywallID.key)
                PreferencesWriter.putPreference(remoteConfigSource.get("tutorialPaywallIDAndroid").asLong(), PreferencesKeys.TutorialPaywallID.key)
                PreferencesWriter.putPreference(remoteConfigSource.get("walkthroughIdAndroid").asLong(), PreferencesKeys.WalkthroughId.key)

                // This emission comes before the tutorial check, so it happens on both paths.
                settingsManager.pendingDialogs.emit(20)
                // An unset TutorialActive key counts as true and takes the walkthrough path.
                val tutorialActive = readPreference(PreferencesKeys.TutorialActive.key, true)
                if (tutorialActive!!) {
                    // Walkthrough videos are loaded in the background before the settings are applied
                    val videoUrls = ArrayUtils.asList(
                        *arrayOf(
                            "https://videos.example/category-images/wt_1_1-2_03_26_25.mp4",
                            "https://videos.example/category-images/wt_1_2-2_03_26_25.mp4",
                            "https://videos.example/category-images/wt_1_3-2_03_26_25.mp4",
                            "https://videos.example/category-images/wt_1_4-2_03_26_25.mp4",
                            "https://videos.example/category-images/wt_2_1_03_26_25.mp4",
                            "https://videos.example/category-images/wt_2_2_03_26_25.mp4",
                            "https://videos.example/category-images/wt_2_3_03_26_25.mp4",
                            "https://videos.example/category-images/wt_2_4_03_26_25.mp4"
                        )
                    )
                    // Both callbacks share settingsManager, and only the settings callback
                    // receives rc.
                    val billingCallback = BillingCallback(settingsManager, 0)
                    val settingsCallback = SettingsCallback(settingsManager, rc, 0)
                    // A new single-thread executor runs this work off the calling thread, and
                    // invoke returns without waiting for it.
                    Executors.newSingleThreadExecutor().execute(l8_2(videoUrls, billingCallback, settingsCallback, settingsManager, 14))
                } else {
                    // Without the tutorial, settings are handled directly on the calling thread.
                    settingsManager.handleSettings(rc)
                }
                return clickEvent
            }
            3 -> {
                val promtFragment = receiver as PromtFragment
                val num = argument as Int?
                val languageCode = value as String
                val context = promtFragment.context
                // Nothing is created when the fragment is not attached to a context.
                if (context != null) {
                    val selectedImageUri = promtFragment.imageUri
                    // At most one image is sent: the selected URI, or an empty list when none is
                    // set.
                    val images = if (selectedImageUri != null) ArrayUtils.singletonList(selectedImageUri) else emptyList()
                    // A null ratio type maps to an empty string rather than a default ratio.
                    val ratio = when (promtFragment.ratioType) {
                        null -> ""
                        RatioType.SQUARE -> "square"
                        RatioType.LANDSCAPE -> "landscape"
                        RatioType.PORTRAIT -> "portrait"
                    }
                    val prompt = (promtFragment.viewModel as PromtViewModel).promtInput.getValue()
                    val output = promtFragment.artwork?.output ?: AIArtworkArtType.image
                    // Missing inputs get defaults: a null count becomes 0, a null prompt becomes
                    // "", and a null artwork gives the image output type.
                    ArtworkGenerator.createArtwork(num ?: 0, context, output, prompt ?: "", ratio, languageCode, images)
                }
                return clickEvent
            }
            4 -> {
                val activityAIAppGenerateData = receiver as GetVideoJourneyData?
                val relay = argument as EventRelay<Any>
                value as View
                // A null journey item drops the click and emits nothing.
                if (activityAIAppGenerateData != null) {
                    relay.emit(activityAIAppGenerateData)
                }
                return clickEvent
            }
            5 -> {
                val entity = receiver as AIArtwork?
                val adapter = argument as HomeCarouselAdapter
                value as View
                // The click reaches the adapter's icons handler, with owner as the event name,
                // only when the artwork and the handler are both non-null.
                if (entity != null) {
                    (adapter.icons as ArtworkClickHandler?)?.onArtworkClicked(entity, adapter.owner as String?)
                }
                return clickEvent
            }
            6 -> {
                val entity2 = receiver as AIArtwork?
                val holder = argument as ArtworkVideoViewHolder
                value as View
                // Cases 6 to 14 share this shape and differ only in holder type. The artwork goes
                // to the holder's callback with its categoryEventName, and the click is dropped if
                // either is null.
                if (entity2 != null) {
                    holder.callback?.onArtworkClicked(entity2, holder.categoryEventName)
                }
                return clickEvent
            }
            7 -> {
                val entity3 = receiver as AIArtwork?
                val holder2 = argument as ArtworkTextViewHolder
                value as View
                if (entity3 != null) {
                    holder2.callback?.onArtworkClicked(entity3, holder2.categoryEventName)
                }
                return clickEvent
            }
            8 -> {
                val entity4 = receiver as AIArtwork?
                val holder3 = argument as ArtworkDescriptionViewHolder
                value as View
                if (entity4 != null) {
                    holder3.callback?.onArtworkClicked(entity4, holder3.categoryEventName)
                }
                return clickEvent
            }
            9 -> {
                val entity5 = receiver as AIArtwork?
                val holder4 = argument as ArtworkTitleViewHolder
                value as View
                if (entity5 != null) {
                    holder4.callback?.onArtworkClicked(entity5, holder4.categoryEventName)
                }
                return clickEvent
            }
            10 -> {
                val entity6 = receiver as AIArtwork?
                val holder5 = argument as ArtworkPreviewViewHolder
                value as View
                if (entity6 != null) {
                    holder5.callback?.onArtworkClicked(entity6, holder5.categoryEventName)
                }
                return clickEvent
            }
            11 -> {
                val entity7 = receiver as AIArtwork?
                val holder6 = argument as RectangleSmallViewHolder
                value as View
                if (entity7 != null) {
                    holder6.callback?.onArtworkClicked(entity7, holder6.categoryEventName)
                }
                return clickEvent
            }
            12 -> {
                val entity8 = receiver as AIArtwork?
                val holder7 = argument as RectangleWideViewHolder
                value as View
                if (entity8 != null) {
                    holder7.callback?.onArtworkClicked(entity8, holder7.categoryEventName)
                }
                return clickEvent
            }
            13 -> {
                val entity9 = receiver as AIArtwork?
                val holder8 = argument as RectangleXLargeViewHolder
                value as View
                if (entity9 != null) {
                    holder8.callback?.onArtworkClicked(entity9, holder8.categoryEventName)
                }
                return clickEvent
            }
            14 -> {
                val entity10 = receiver as AIArtwork?
                val holder9 = argument as RectangleXXLargeViewHolder
                value as View
                if (entity10 != null) {
                    holder9.callback?.onArtworkClicked(entity10, holder9.categoryEventName)
                }
                return clickEvent
            }
            else -> {
                // The receiver is the code to record, and value carries the loaded Firestore
                // document.
                val uid = receiver as String?
                val fragment = argument as SettingsFragment?
                val firestoreData = value as FirestoreData

                // Validates and builds the field path of the "usedCodes" field
                val validFieldName = !FieldPath.FIELD_PATTERN.matcher("usedCodes").find()
                // A name matching the reserved-character pattern throws here, before any read.
                if (!validFieldName) {
                    throw IllegalArgumentException(String.format("Use FieldPath.of() for field names containing '~*/[]'."))
                }
                val fieldPath = try {
                    // The name is split on dots into segments, so a name without dots gives a
                    // one-segment path.
                    FieldPath.fromSegments("usedCodes".split(Regex("\\.")).toTypedArray())
                } catch (e: IllegalArgumentException) {
                    throw IllegalArgumentException("Invalid field path (usedCodes). Paths must not be empty, begin with '.', end with '.', or contain '..'")
                }
                val behavior = ServerTimestampBehavior.DEFAULT
                val snapshot = firestoreData.snapshot
                // A missing snapshot or field gives null, which is handled like an empty list
                // below.
                val fieldValue = if (snapshot != null) (snapshot as SnapshotImpl).data.get(fieldPath.internalPath) else null
                // Only a non-null raw value is converted, using the default server timestamp
                // behaviour.
                val objValue = if (fieldValue != null) ServiceHolder(firestoreData.firestore, 23, behavior).convertValue(fieldValue) else null

                // A field that is not a list also takes the else branch, because the safe cast
                // yields null.
                val usedCodesRemote = objValue as? List<*>
                if (usedCodesRemote != null && !usedCodesRemote.isEmpty()) {
                    // If the list already holds uid, nothing is written and the count stays the
                    // same, so repeating the call adds nothing.
                    if (!usedCodesRemote.contains(uid)) {
                        val usedCodes = ArrayList<Any?>()
                        usedCodes.addAll(usedCodesRemote)
                        // The copy keeps the remote order and appends uid at the end, so [a, b]
                        // becomes [a, b, uid].
                        usedCodes.add(uid)
                        // Counts one more avatar for the newly used code
                        val avatarCountKey = PreferencesKeys.AvatarCount.key
                        val avatarCount = readPreference(PreferencesKeys.AvatarCount.key, 0)
                        // A stored count of 2 becomes 3. With no stored value, readPreference
                        // returns 0, so 1 is written.
                        PreferencesWriter.putPreference(if (avatarCount != null) avatarCount + 1 else null, avatarCountKey)
                        // fragment must be non-null. A null here throws after the count has
                        // already been raised and before the upload.
                        fragment!!
                        SettingsFragment.uploadUsedCodes(usedCodes)
                    }
                } else {
                    // With no usable remote list, the upload holds only uid, as in [uid].
                    val usedCodesRemoteNew = ArrayList<Any?>()
                    usedCodesRemoteNew.add(uid)
                    // Counts one more avatar for the newly used code
                    val avatarCountKey = PreferencesKeys.AvatarCount.key
                    val avatarCount = readPreference(PreferencesKeys.AvatarCount.key, 0)
                    PreferencesWriter.putPreference(if (avatarCount != null) avatarCount + 1 else null, avatarCountKey)
                    // The same rule applies: the count is raised first, then a null fragment
                    // throws before the upload.
                    fragment!!
                    SettingsFragment.uploadUsedCodes(usedCodesRemoteNew)
                }
                return clickEvent
            }
        }
    }
}
