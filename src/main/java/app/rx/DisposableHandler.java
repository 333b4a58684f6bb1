/*
 * Emitter handed to a CallableOnSubscribe by CallbackSource, forwarding errors to the downstream
 * SingleObserver. The AtomicReference holds the current resource disposable, or DISPOSED once the
 * handler has finished or been cancelled.
 */
package app.rx;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class DisposableHandler extends AtomicReference implements Disposable {
    private static final long serialVersionUID = -2467358622224974244L;
    public final SingleObserver downstream;

    public DisposableHandler(SingleObserver observer) {
        this.downstream = observer;
    }

    /**
     * Delivers an error at most once. After a quick check, getAndSet to DISPOSED lets only one
     * caller see a non-DISPOSED previous value; that caller calls onError and then disposes the
     * resource it displaced, even if onError throws. Returns false when already disposed.
     */
    public boolean tryOnError(Throwable error) {
        if (get() == DisposableHelper.DISPOSED) {
            return false;
        }
        Disposable andSet = (Disposable) getAndSet(DisposableHelper.DISPOSED);
        DisposableHelper disposed = DisposableHelper.DISPOSED;
        if (andSet == disposed) {
            return false;
        }
        try {
            this.downstream.onError(error);
            return true;
        } finally {
            if (andSet != null) {
                andSet.dispose();
            }
        }
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public String toString() {
        return String.format("%s{%s}", DisposableHandler.class.getSimpleName(), super.toString());
    }

    @Override
    public boolean isDisposed() {
        return DisposableHelper.isDisposed((Disposable) get());
    }
}
