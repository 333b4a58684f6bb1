package app.rx;

import app.disposables.Disposable;
import app.reactive.SchedulerConfig;
import app.reactive.SingleObserver;
import app.rxhelpers.DisposableState;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Moves a Single's result onto mapper's scheduler. onSuccess and onError store the outcome, then
 * schedule run to forward it.
 */
public final class SingleResultObserver extends AtomicReference implements SingleObserver, Disposable, Runnable {
    private static final long serialVersionUID = 3528003840217436037L;
    public Throwable error;
    public final SingleObserver downstream;
    public final SchedulerConfig mapper;
    public Object value;

    public SingleResultObserver(SingleObserver observer, SchedulerConfig scheduler) {
        this.downstream = observer;
        this.mapper = scheduler;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // Only the first upstream disposable is accepted. The downstream receives this wrapper, so
        // its dispose also reaches the scheduled task.
        if (DisposableState.setOnce(this, disposable)) {
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public void dispose() {
        DisposableState.dispose(this);
    }

    @Override
    public void onError(Throwable error) {
        this.error = error;
        // The error is stored before scheduling so run can see it. replace swaps in the scheduled
        // task, so disposing cancels pending delivery.
        DisposableState.replace(this, this.mapper.scheduleDirect(this));
    }

    @Override
    public void onSuccess(Object obj) {
        this.value = obj;
        DisposableState.replace(this, this.mapper.scheduleDirect(this));
    }

    @Override
    public void run() {
        Throwable error = this.error;
        // A non-null error wins. Otherwise success is forwarded, even with a null value.
        if (error != null) {
            this.downstream.onError(error);
        } else {
            this.downstream.onSuccess(this.value);
        }
    }
}
