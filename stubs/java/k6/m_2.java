// Stand-in for an R8-merged static holder under the obfuscated name the code calls: RxBinding's
// view clicks for a view a binding field holds (named for the null check).
package k6;

import android.view.View;

import com.jakewharton.rxbinding4.view.RxView;

import io.reactivex.rxjava3.core.Observable;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class m_2 {
    private m_2() {
    }

    public static Observable<Unit> r(View view, String fieldName, View target) {
        Intrinsics.checkNotNullExpressionValue(view, fieldName);
        return RxView.clicks(target);
    }

    public static Observable<Unit> s(View view, String fieldName, View target) {
        return r(view, fieldName, target);
    }
}
