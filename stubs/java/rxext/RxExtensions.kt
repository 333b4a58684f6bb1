// Stand-in for RxKotlin's addTo and RxBinding's clicks under the extension names the code imports.
package rxext

import android.view.View
import com.jakewharton.rxbinding4.view.clicks as bindingClicks
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

/** Adds this subscription to [bag] and returns it. */
fun Disposable.addTo(bag: CompositeDisposable): Disposable = also { bag.add(it) }

/** Clicks on this view. */
fun View.clicks(): Observable<Unit> = bindingClicks()
