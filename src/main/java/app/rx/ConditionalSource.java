/*
 * Single operator whose behaviour is picked by kind. Kind 0 subscribes the wrapped Single through
 * a SingleResultObserver, so results reach the observer on the given scheduler. Kind 1 subscribes
 * to the wrapped Single from a task run on the scheduler, through a RunnableObserver. Any other
 * kind subscribes an Observable source through a CompletionObserver. HistoryCallback chains kind 1
 * with the io scheduler and then kind 0 with the main thread.
 */
package app.rx;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import app.rxcompletion.CompletionObserver;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.internal.disposables.SequentialDisposable;

public final class ConditionalSource extends Single {
    public final int kind;
    public final Object source;
    public final Object operator;

    public ConditionalSource(Object obj, int i, Scheduler scheduler) {
        super();
        this.kind = i;
        this.source = obj;
        this.operator = scheduler;
    }

    @Override
    public final void subscribeActual(SingleObserver observer) {
        switch (this.kind) {
            case 0:
                (((Single) this.source)).subscribe(new SingleResultObserver(observer, (Scheduler) this.operator));
                return;
            case 1:
                RunnableObserver observerScheduleDirect = new RunnableObserver(((Single) this.source), observer);
                // The observer receives the RunnableObserver before scheduling, so it can dispose
                // even before the task runs.
                observer.onSubscribe(observerScheduleDirect);
                Disposable disposable = (((Scheduler) this.operator)).scheduleDirect(observerScheduleDirect);
                SequentialDisposable task = observerScheduleDirect.task;
                // The scheduled task's disposable is stored in task, which
                // RunnableObserver.dispose also disposes, so cancelling stops the pending
                // subscription.
                DisposableHelper.replace(task, disposable);
                return;
            default:
                ObservableSource observableSource = (ObservableSource) this.source;
                CompletionObserver completionObserver = new CompletionObserver(observer, this.operator);
                ((Observable) observableSource).subscribe(completionObserver);
        }
    }
}
