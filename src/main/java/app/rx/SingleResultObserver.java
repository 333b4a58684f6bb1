/*
 * Moves the terminal event of a Single onto the mapper scheduler. onSuccess or onError stores the
 * value or error and schedules this object, and run then delivers the event downstream on that
 * scheduler. ConditionalSource kind 0 uses it to hand results to the main thread. The
 * AtomicReference first holds the upstream disposable, then the scheduled task's, so dispose
 * cancels whichever is current.
 */
package app.rx;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class SingleResultObserver extends AtomicReference implements SingleObserver, Disposable, Runnable {
    private static final long serialVersionUID = 3528003840217436037L;
    public Throwable error;
    public final SingleObserver downstream;
    public final Scheduler mapper;
    public Object value;

    public SingleResultObserver(SingleObserver observer, Scheduler scheduler) {
        this.downstream = observer;
        this.mapper = scheduler;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // This object is passed downstream only for the first subscription, so downstream disposes
        // through it.
        if (DisposableHelper.setOnce(this, disposable)) {
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public void onError(Throwable error) {
        this.error = error;
        // If this observer is already disposed, replace disposes the newly scheduled task rather
        // than keeping it.
        DisposableHelper.replace(this, this.mapper.scheduleDirect(this));
    }

    @Override
    public void onSuccess(Object obj) {
        this.value = obj;
        DisposableHelper.replace(this, this.mapper.scheduleDirect(this));
    }

    @Override
    public void run() {
        Throwable error = this.error;
        // A non-null error takes precedence; otherwise value is delivered as the success result.
        if (error != null) {
            this.downstream.onError(error);
        } else {
            this.downstream.onSuccess(this.value);
        }
    }

    @Override
    public boolean isDisposed() {
        return DisposableHelper.isDisposed((Disposable) get());
    }
}
