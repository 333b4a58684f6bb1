/*
 * Single that gives each subscriber a DisposableHandler and lets a CallableOnSubscribe emit into
 * it. The observer receives the handler before the source runs, so it can dispose early. A
 * non-fatal exception thrown by the source is delivered as onError through the handler; fatal ones
 * are rethrown by throwIfFatal.
 */
package app.rx;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;

import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import v4.CallableOnSubscribe;

public final class CallbackSource extends Single {
    public final CallableOnSubscribe source;

    public CallbackSource(CallableOnSubscribe onSubscribe) {
        this.source = onSubscribe;
    }

    @Override
    public final void subscribeActual(SingleObserver observer) {
        DisposableHandler disposableHandler = new DisposableHandler(observer);
        observer.onSubscribe(disposableHandler);
        try {
            this.source.subscribe(disposableHandler);
        } catch (Throwable error) {
            Exceptions.throwIfFatal(error);
            // If the handler is already disposed, the error cannot reach the observer and goes to
            // RxJavaPlugins.onError instead.
            if (!disposableHandler.tryOnError(error)) {
                RxJavaPlugins.onError(error);
            }
        }
    }
}
