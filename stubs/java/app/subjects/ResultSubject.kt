// Stand-in for an RxJava PublishSubject under the name the code imports.
package app.subjects

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.subjects.PublishSubject

/** Carries one image load result (or its failure) from the loader to whoever observes it. */
class ResultSubject : Observable<Any>() {
    private val subject = PublishSubject.create<Any>()

    override fun subscribeActual(observer: Observer<in Any>) {
        subject.subscribe(observer)
    }

    fun onNext(value: Any) = subject.onNext(value)

    fun onError(error: Throwable) = subject.onError(error)
}
