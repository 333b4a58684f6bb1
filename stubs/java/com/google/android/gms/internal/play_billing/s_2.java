// Stand-in for an R8-merged static holder under the obfuscated name the code calls: each member
// hands on to the library function it stands for.
package com.google.android.gms.internal.play_billing;

import io.reactivex.rxjava3.core.Observer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class s_2 {
    private s_2() {
    }

    /** kotlin.LazyKt.lazy. */
    public static <T> so.l_2<T> s0(Function0<? extends T> initializer) {
        return new so.l_2.Holder<>(kotlin.LazyKt.lazy(initializer));
    }

    /** kotlinx.coroutines.launch with its defaults. */
    @SuppressWarnings("unchecked")
    public static Job p0(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int defaults) {
        CoroutineContext ctx = (defaults & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
        return BuildersKt.launch(scope, ctx, CoroutineStart.DEFAULT, block);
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
