// Stand-in for RxBinding's view click streams under the extension names the code imports (the
// field name argument is what the decompiled null check named).
package rx

import android.view.View
import com.brabebex.ai.art.generator.base.customviews.MBFormButtonView
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.core.Observable

/** Clicks on [view]. */
fun View.clicks(fieldName: String, view: View): Observable<Unit> = view.clicks()

/** Clicks on the button's face (the part of MBFormButtonView that takes the taps). */
fun MBFormButtonView.buttonClicks(fieldName: String, button: MBFormButtonView): Observable<Unit> =
    (button.buttonLayout ?: button).clicks()
