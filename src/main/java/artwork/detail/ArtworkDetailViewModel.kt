/*
 * Holds the state and background work behind the artwork detail screen: result relays, file
 * deletion, gallery saving and bitmap loading. Every subscription is added to the inherited
 * disposables, so it is cleared with the view model. Bitmaps come from Glide through loadImage,
 * which returns an EventRelay that its listener fills. loadImage serves both prepareFile here and
 * the share path in ArtworkDetailAction.
 */
package artwork.detail

import android.graphics.Bitmap
import app.artwork.LocalStorage as PreferencesWriter
import app.base.BaseViewModel
import dao.HistoryDao
import app.history.DeleteHistoryCallable
import tabtitles.HomeTabTitleProvider
import app.prompt.ArtworkCallbacks as PreparedFileConsumer
import io.reactivex.rxjava3.subjects.ReplaySubject as BufferedSubject
import app.reactive.EventRelay
import app.rx.action.MainViewModel
import app.rx.action.OnboardingViewModel
import app.rx.action.ViewStateObserver
import app.startup.MultiStepFunction
import observers.ConsumerObserver
import com.bumptech.glide.Glide
import com.brabebex.ai.art.generator.models.requests.history.DeleteOldHistoryRequest
import com.brabebex.ai.art.generator.service.create.CreateServiceProvider
import com.brabebex.ai.art.generator.service.history.HistoryViewModel as HistoryService
import com.brabebex.ai.art.generator.utils.enums.PreferencesKeys
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import java.util.ArrayList
import kotlin.jvm.internal.Ref

class ArtworkDetailViewModel : BaseViewModel() {
    val pathsResult = EventRelay<Boolean>()

    val historyRepo by lazy(CreateServiceProvider(29))

    /**
     * While this is null, deleteFiles removes only the files on disk and leaves the history record
     * in place.
     */
    var subscription: HistoryDao? = null

    fun deleteFiles(id: Int, paths: ArrayList<String>) {
        // Paths that no longer exist are skipped, and the Boolean that delete returns is ignored.
        paths.forEach {
            val file = File(it)
            if (file.exists()) {
                file.delete()
            }
        }
        subscription?.let {
            // The history delete runs on the IO scheduler, and its completion is observed on the
            // main thread.
            Completable
                .fromCallable(DeleteHistoryCallable(1, id, it))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(HomeTabTitleProvider(15,this))
                .also { disposable -> disposables.add(disposable) }
        }
    }

    val shareResult = EventRelay<Boolean>()

    val saveResult = EventRelay<Boolean>()

    val deleteResult = EventRelay<Boolean>()

    init {
        OnboardingViewModel("nameInput",disposables,MultiStepFunction(6)).apply {
            stopLoading()
            setActive(true)
            loadingState.post(false)
            dismissState.post(false)
        }
    }

    val shareField = MainViewModel("share").apply {
        stopLoading()
        setActive(true)
    }

    /**
     * A null URL is passed on as an empty string.
     */
    fun saveToGallery(url: String?,isWatermark: Boolean) {
        val imageUrl = url ?: ""
        val context = context

        // The subject replays what it has received, so a result the thread emits before the
        // subscribe below still reaches the observer.
        val sharedObservable = BufferedSubject.create<Boolean>()

        Thread(ThreadStarter(imageUrl, sharedObservable,isWatermark, context,9)).start()

        val saveObserver = ConsumerObserver(ViewStateObserver(6,this))

        sharedObservable
            .subscribe(saveObserver)
        disposables.add(saveObserver)
    }

    /**
     * The device id is read with a default of "", so the !! operator throws only when the
     * preferences object itself is null.
     */
    fun deleteOldHistory(id: Int) {
       (historyRepo as HistoryService).deleteOldHistory(
           DeleteOldHistoryRequest(id,
           PreferencesWriter.preferences?.getString(
               PreferencesKeys.DeviceId.key, "")!!),
           Request(this,1)
       )
    }

    /**
     * The relay is returned at once and filled later through the Glide listener. When context is
     * null, no load starts and the relay never emits.
     */
    fun loadImage(isWatermark: Boolean,data: Any?): EventRelay<Bitmap> {
        val fieldState = EventRelay<Bitmap>()
       context?.let {
            Glide.with(it)
                .asBitmap()
                .load(data)
                .listener(ImageLoadListener(isWatermark,it,fieldState))
                .submit()
       }
        return  fieldState
    }

    fun prepareFile(url: String?,isWatermark: Boolean,isSaved: Boolean) {
        val resultRef = Ref.ObjectRef<Any?>()
        // For saved items, the file is passed only if it exists, else null. For other items, the
        // URL string is passed, with null becoming "".
        val path: Any? = if (isSaved) {
            val filePath = url ?: ""
            val file = File(filePath)
            if (file.exists()) file else null
        } else {
            url ?: ""
        }

        // resultRef is handed to the consumer, which shares it with this view model.
        val observer = ConsumerObserver(PreparedFileConsumer(resultRef, 1, this))
        loadImage(isWatermark,path)
            .subscribe(observer)
        disposables.add(observer)
    }
}
