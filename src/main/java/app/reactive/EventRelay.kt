package app.reactive

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.subjects.Subject

/**
 * A stream that screens and view models post values to and subscribe on. Values posted before a
 * subscription are not replayed.
 */
open class EventRelay<T : Any>(private val subject: Subject<T>) : Observable<T>(), Consumer<T> {
    constructor() : this(PublishSubject.create())

    /** The last value posted; setting it posts the value. */
    var value: T? = null
        set(value) {
            field = value
            if (value != null) subject.onNext(value)
        }

    override fun subscribeActual(observer: Observer<in T>) {
        subject.subscribe(observer)
    }

    fun emit(value: T) {
        this.value = value
    }

    fun publish(value: T) = emit(value)

    fun post(value: T) = emit(value)

    fun onNext(value: T) = emit(value)

    /** onNext under the obfuscated name the decompiled code calls. */
    fun f(value: T) = emit(value)

    override fun accept(value: T) = emit(value)

    operator fun invoke(value: T) = emit(value)
}
