package requests

import app.callback.ErrorObserver
import app.callback.ErrorSubscriber
import app.collections.RequestResult
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable

abstract class RequestHandler {
    /**
     * Subclasses receive the dialog listener and return a request-specific result, or null.
     */
    open suspend fun handle(dialogObject: ArtworkDialogShowListener): Any? = null

    /**
     * Runs the call and hands its value, or its error as ErrorDetails, to the callback on the
     * main thread.
     */
    @Suppress("UNCHECKED_CAST")
    fun execute(call: Observable<*>, callback: ErrorObserver?) {
        (call as Observable<Any>).observeOn(AndroidSchedulers.mainThread())
            .subscribe(ErrorSubscriber(callback, this))
    }

    companion object {
        @JvmStatic
        suspend fun process(requestHandler: RequestHandler, listener: ArtworkDialogShowListener): Any? {
            requestHandler as RequestImageGenerate
            RequestResult()
            throw NullPointerException()
        }
    }
}
