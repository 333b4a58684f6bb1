// Stand-in for an R8-merged static holder under the made-up name the code calls: string building
// from the Kotlin standard library, androidx.core's bundleOf, and RxBinding's view clicks.
package text;

import android.os.Bundle;
import android.view.View;

import androidx.core.os.BundleKt;

import com.jakewharton.rxbinding4.view.RxView;

import io.reactivex.rxjava3.core.Observable;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class StringFormatter {
    private StringFormatter() {
    }

    public static String appendAndBuild(StringBuilder builder, int value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String concat(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    public static String join(Object first, String separator, Object second) {
        return concat(first, separator, second);
    }

    public static Bundle bundleOf(String key, Object value) {
        return BundleKt.bundleOf(new Pair<>(key, value));
    }

    public static Bundle toBundle(String key, Object value) {
        return bundleOf(key, value);
    }

    /** RxBinding's clicks of a view that a binding field holds (named for the null check). */
    public static Observable<Unit> clicks(View view, String fieldName, View target) {
        Intrinsics.checkNotNullExpressionValue(view, fieldName);
        return RxView.clicks(target);
    }

    public static Observable<Unit> trackedClicks(View view, String fieldName, View target) {
        return clicks(view, fieldName, target);
    }

    public static Observable<Unit> trackedImageClicks(View view, String fieldName, View target) {
        return clicks(view, fieldName, target);
    }

    public static Observable<Unit> imageViewClicks(View view, String fieldName, View target) {
        return clicks(view, fieldName, target);
    }

    public static Observable<Unit> buttonClicks(View view, String fieldName, View target) {
        return clicks(view, fieldName, target);
    }

    public static Observable<Unit> formButtonClicks(View view, String fieldName, View target) {
        return clicks(view, fieldName, target);
    }
}
