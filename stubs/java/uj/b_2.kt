// Stand-in for RxBinding's ViewClickObservable (obfuscated uj.b_2): the view's clicks.
package uj

import android.view.View
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer

class b_2(private val view: View) : Observable<Unit>() {
    override fun subscribeActual(observer: Observer<in Unit>) = view.clicks().subscribe(observer)
}
