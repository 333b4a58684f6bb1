// Stand-in for an R8-merged static holder under the obfuscated name the code calls: each member
// hands on to the library function it stands for (mostly kotlin.jvm.internal.Intrinsics).
package com.google.android.gms.internal.play_billing;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class s_2 {
    private s_2() {
    }

    /** Intrinsics.checkNotNullParameter. */
    public static void B(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /** Intrinsics.checkNotNullExpressionValue. */
    public static void A(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** Intrinsics.checkNotNullParameter, as RxBinding's code calls it. */
    public static void C(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /** Intrinsics.areEqual. */
    public static boolean i(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** Intrinsics.checkNotNull. */
    public static void x(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /** Intrinsics.checkNotNull with a message. */
    public static void z(Object value, String message) {
        Intrinsics.checkNotNull(value, message);
    }

    /** Intrinsics.throwUninitializedPropertyAccessException (a lateinit read before it is set). */
    public static void Q0(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** kotlin.LazyKt.lazy. */
    public static <T> so.l_2<T> s0(Function0<? extends T> initializer) {
        return new so.l_2.Holder<>(kotlin.LazyKt.lazy(initializer));
    }

    /** RxJavaPlugins.onError. */
    public static void w0(Throwable error) {
        RxJavaPlugins.onError(error);
    }

    /** kotlinx.coroutines.launch with its defaults. */
    @SuppressWarnings("unchecked")
    public static Job p0(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int defaults) {
        CoroutineContext ctx = (defaults & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
        return BuildersKt.launch(scope, ctx, CoroutineStart.DEFAULT, block);
    }

    /** androidx.activity's enableEdgeToEdge. */
    public static void i0(ComponentActivity activity) {
        EdgeToEdge.enable(activity);
    }

    /** CollectionsKt.last. */
    public static <T> T e0(List<? extends T> list) {
        return CollectionsKt.last(list);
    }

    /** ComparisonsKt.compareValues. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static int F(Comparable first, Comparable second) {
        return ComparisonsKt.compareValues(first, second);
    }

    /** RxBinding's main-thread check: true on the main thread, else the observer gets an error. */
    public static boolean v(Observer<?> observer) {
        if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) {
            return true;
        }
        observer.onSubscribe(io.reactivex.rxjava3.disposables.Disposable.empty());
        observer.onError(new IllegalStateException("Expected to be called on the main thread but was "
                + Thread.currentThread().getName()));
        return false;
    }
}
