/*
 * Runs as a scheduled task that subscribes itself to the source Single and passes each result or
 * error straight to downstream; ConditionalSource kind 1 uses it to move the subscription onto a
 * scheduler. Two disposables are tracked: the upstream one in the AtomicReference and the
 * scheduled task in task; dispose cancels both.
 */
package app.rx;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.internal.disposables.SequentialDisposable;

import java.util.concurrent.atomic.AtomicReference;

public final class RunnableObserver extends AtomicReference implements SingleObserver, Disposable, Runnable {
    private static final long serialVersionUID = 7000911171163930287L;
    public final SingleObserver downstream;
    public final Single source;
    public final SequentialDisposable task;

    public RunnableObserver(Single source, SingleObserver observer) {
        this.downstream = observer;
        this.source = source;
        this.task = new SequentialDisposable();
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // downstream is not told here because ConditionalSource already handed this object to it;
        // setOnce keeps only the first upstream disposable and disposes any later one.
        DisposableHelper.setOnce(this, disposable);
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
        SequentialDisposable task = this.task;
        DisposableHelper.dispose(task);
    }

    @Override
    public void onError(Throwable error) {
        this.downstream.onError(error);
    }

    @Override
    public void onSuccess(Object obj) {
        this.downstream.onSuccess(obj);
    }

    @Override
    public void run() {
        this.source.subscribe(this);
    }

    @Override
    public boolean isDisposed() {
        return DisposableHelper.isDisposed((Disposable) get());
    }
}
