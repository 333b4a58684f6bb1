// Stand-in for RxBinding's view clicks and RxKotlin's addTo under the holder name the older screens import.
package rx

import android.view.View
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import com.jakewharton.rxbinding4.view.clicks as bindingClicks

object RxUtils {
    /** Clicks on [view]. */
    @JvmStatic
    fun clicks(view: View): Observable<Unit> = view.bindingClicks()

    /** Adds [disposable] to [bag] and returns it. */
    @JvmStatic
    fun addTo(disposable: Disposable, bag: CompositeDisposable): Disposable = disposable.also { bag.add(it) }
}
