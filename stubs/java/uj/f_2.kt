// Stand-in for RxBinding's ViewTouchObservable (obfuscated uj.f_2): the view's touches that [handled] accepts.
package uj

import android.view.MotionEvent
import android.view.View
import com.jakewharton.rxbinding4.view.touches
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer

class f_2(private val view: View, private val handled: (MotionEvent) -> Boolean) : Observable<MotionEvent>() {
    override fun subscribeActual(observer: Observer<in MotionEvent>) = view.touches(handled).subscribe(observer)
}
