// Stand-in for RxBinding's CompoundButtonCheckedChangeObservable (obfuscated tj.d_2): the switch's checked states.
package tj

import android.widget.CompoundButton
import com.jakewharton.rxbinding4.widget.checkedChanges
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer

class d_2(private val view: CompoundButton) : Observable<Boolean>() {
    override fun subscribeActual(observer: Observer<in Boolean>) = view.checkedChanges().subscribe(observer)
}
