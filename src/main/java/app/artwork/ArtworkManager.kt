/*
 * Entry point for artwork generation. If images are picked, createArtwork loads the first one as a
 * bitmap and hands it to a consumer along with a request sender that holds every argument. With no
 * images, it reads the device id and submits a CreateArtworkRequest at once. checkArtworkStatus
 * sends a status request whose CreateCallback reports back through the listeners list and retryMap
 * kept here. The object is a process-wide singleton, so that state is shared by every caller, and
 * only listeners registered when a result arrives are notified.
 */
package app.artwork

import android.content.Context
import android.net.Uri
import io.reactivex.rxjava3.disposables.CompositeDisposable as DisposableSet
import app.observers.ResultObserver
import app.prompt.ArtworkCallbacks
import app.schedulers.MainThread
import app.subjects.ResultSubject
import app.types.TypeChecks
import app.util.ListUtils
import com.bumptech.glide.Glide
import com.brabebex.ai.art.generator.models.requests.create.CreateArtworkRequest
import com.brabebex.ai.art.generator.models.requests.create.CreateCheckRequest
import com.brabebex.ai.art.generator.service.create.CreateArtworkViewModel
import com.brabebex.ai.art.generator.utils.enums.AIArtworkArtType
import com.brabebex.ai.art.generator.utils.enums.PreferencesKeys
import kotlin.reflect.KClass

/**
 * Starts AI artwork creation, checks its status and notifies registered listeners.
 */
object ArtworkManager {

    /** Number of status checks made per job id. */
    val retryMap = LinkedHashMap<Int, Int>()
    /**
     * Returns the retryMap instance itself, not a copy.
     */
    val retryCounts get() = retryMap

    /**
     * Holds the observers of pending bitmap loads so they can be disposed together; each
     * createArtwork call that loads an image adds one.
     */
    val disposables = DisposableSet()

    /**
     * A plain ArrayList: a listener added twice is notified twice, and changing the list from
     * inside a notification while forEach iterates throws ConcurrentModificationException.
     */
    val listeners = ArrayList<ArtworkListener>()

    fun addListener(listener: ArtworkListener) {
        listeners += listener
    }

    /**
     * Returns before any load or request finishes. With images, the sender runs later from a
     * consumer once the first bitmap arrives; without images, the request goes out immediately.
     */
    fun createArtwork(
        jobEntryId: Int,
        context: Context,
        outputType: AIArtworkArtType,
        prompt: String?,
        aspectRatio: String?,
        gptVersion: String?,
        imageUris: List<Uri>
    ) {
        if (imageUris.isNotEmpty()) {
            // submit captures all arguments so the request can be built after the bitmap is ready;
            // orderedUris starts empty and the same instance goes to the consumer.
            val submit = ArtworkRequestSender(jobEntryId, context, outputType, prompt, aspectRatio, gptVersion, imageUris)
            val orderedUris = ArrayList<String>()
            if (imageUris.size > 1) {
                val uri = ListUtils.firstItem(imageUris) as Uri
                val subject = ResultSubject()
                // Only the first Uri is loaded, scaled to fit 1024×1024. The listener relays the
                // load outcome into subject, which is observed on the main thread so the consumer
                // runs there.
                Glide.with(context).asBitmap().load(uri).override(1024, 1024)
                    .listener(BitmapRelayListener(subject)).submit()
                val source = subject.observeOn(MainThread.scheduler())
                val consumer = MultiImageConsumer(orderedUris, context, imageUris, submit)
                val observer = ResultObserver(consumer)
                source.subscribe(observer)
                disposables.add(observer)
            } else if (imageUris.size == 1) {
                val uri = ListUtils.firstItem(imageUris) as Uri
                val subject = ResultSubject()
                Glide.with(context).asBitmap().load(uri).override(1024, 1024)
                    .listener(BitmapRelayListener(subject)).submit()
                val source = subject.observeOn(MainThread.scheduler())
                // Unlike the multi-image path, this consumer gets neither the context nor the Uri
                // list, only the shared result list and the sender.
                val consumer = ImageConsumer(orderedUris, submit, 1)
                val observer = ResultObserver(consumer)
                source.subscribe(observer)
                disposables.add(observer)
            } else {
                submit.invoke(orderedUris)
            }
        } else {
            // Reads the device id from LocalStorage as a String
            val storage = LocalStorage.instance
            val key = PreferencesKeys.DeviceId.key
            val valueType: KClass<*> = String::class
            // valueType is fixed to String::class, so only the getString branch runs. A missing
            // key gives the empty-string default, and a null preferences object gives null.
            val deviceId: String? = if (valueType == String::class) {
                storage.preferences?.getString(key, "")
            } else if (valueType == Int::class) {
                val default: Any = ""
                storage.preferences?.getInt(key, if (default is Int) default else -1) as String?
            } else if (valueType == Boolean::class) {
                val default: Any = ""
                storage.preferences?.getBoolean(key, if (default is Boolean) default else false) as String?
            } else if (valueType == Float::class) {
                val default: Any = ""
                storage.preferences?.getFloat(key, if (default is Float) default else -1.0f) as String?
            } else if (valueType == Long::class) {
                val default: Any = ""
                storage.preferences?.getLong(key, if (default is Long) default else -1L) as String?
            } else {
                if (valueType != Set::class) {
                    throw UnsupportedOperationException("Operation not implemented in LocalStorage")
                }
                val default: Any = ""
                @Suppress("UNCHECKED_CAST")
                storage.preferences?.getStringSet(
                    key,
                    if (TypeChecks.isSetInstance(default)) default as Set<String> else null
                ) as String?
            }

            // deviceId!! throws NullPointerException if preferences was unavailable. The second
            // argument is null on this path, where imageUris is empty.
            val request = CreateArtworkRequest(jobEntryId, null, deviceId!!, prompt, aspectRatio, gptVersion)

            // A new CreateArtworkViewModel is created for each submission instead of being shared.
            CreateArtworkViewModel().submitArtwork(request, ArtworkCallbacks(outputType, 1, context))
        }
    }

    /**
     * Fetches the current processing status for [jobEntryId].
     */
    fun checkArtworkStatus(jobEntryId: Int, context: Context?, outputType: AIArtworkArtType) {
        val request = CreateCheckRequest(jobEntryId)
        // Uses the kind-0 CreateCallback. On a pending status it schedules another check after
        // 5000 ms and counts attempts in retryMap under jobEntryId.
        CreateArtworkViewModel().fetchArtworkStatus(request, CreateCallback(jobEntryId, context, outputType))
    }

    fun notifyFinished(jobEntryId: Int, type: AIArtworkArtType) {
        listeners.forEach { l: ArtworkListener -> l.onStarted(type) }
    }

    /** Passes an error message to every listener. */
    fun notifyError(title: String?) {
        listeners.forEach { l: ArtworkListener -> l.onMessage(title) }
    }

    fun removeListener(listener: ArtworkListener) {
        // Removes only the first occurrence, undoing one addListener call; removing an
        // unregistered listener changes nothing.
        listeners -= listener
    }
}
