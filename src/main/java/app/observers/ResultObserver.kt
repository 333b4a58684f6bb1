package app.observers

import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.observers.DisposableObserver

/** Hands each result to [consumer]; a failed load reaches it as null. */
class ResultObserver(private val consumer: Consumer<Any?>) : DisposableObserver<Any>() {
    override fun onNext(value: Any) = consumer.accept(value)

    override fun onError(error: Throwable) = consumer.accept(null)

    override fun onComplete() {}
}
