package v4

import app.rx.DisposableHandler
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.internal.disposables.DisposableHelper
import java.util.concurrent.Callable

/**
 * Runs a database query when its Single is subscribed and hands the rows on; a failure reaches
 * the subscriber's onError through the caller.
 */
class CallableOnSubscribe(private val callable: Callable<*>) {
    fun subscribe(emitter: DisposableHandler) {
        val value = callable.call()
        if (emitter.get() !== DisposableHelper.DISPOSED) {
            @Suppress("UNCHECKED_CAST")
            (emitter.downstream as SingleObserver<Any?>).onSuccess(value)
        }
    }
}
