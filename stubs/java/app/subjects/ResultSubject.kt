// Stand-in for an RxJava ReplaySubject under the name the code imports.
package app.subjects

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.subjects.ReplaySubject

/**
 * Carries one image load result (or its failure) from the loader to whoever observes it. The load
 * starts before the observer subscribes, and a photo already in Glide's memory cache is delivered
 * at once, so the result is kept for the late observer.
 */
class ResultSubject : Observable<Any>() {
    private val subject = ReplaySubject.create<Any>()

    override fun subscribeActual(observer: Observer<in Any>) {
        subject.subscribe(observer)
    }

    fun onNext(value: Any) = subject.onNext(value)

    fun onError(error: Throwable) = subject.onError(error)
}
