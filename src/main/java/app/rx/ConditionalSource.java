package app.rx;

import app.disposables.Disposable;
import app.reactive.Observable;
import app.reactive.ObservableSource;
import app.reactive.SchedulerConfig;
import app.reactive.Single;
import app.reactive.SingleObserver;
import app.rxcompletion.CompletionObserver;
import app.rxhelpers.DisposableState;
import app.rxhelpers.ReplaceableDisposable;

/**
 * kind 0 delivers results on operator. kind 1 subscribes to source on operator. Any other kind
 * treats source as an Observable wrapped in CompletionObserver.
 */
public final class ConditionalSource extends Single {
    public final int kind;
    public final Object source;
    public final Object operator;

    public ConditionalSource(Object obj, int i, SchedulerConfig scheduler) {
        super();
        this.kind = i;
        this.source = obj;
        this.operator = scheduler;
    }

    @Override
    public final void subscribeActual(SingleObserver observer) {
        switch (this.kind) {
            case 0:
                (((Single) this.source)).subscribe(new SingleResultObserver(observer, (SchedulerConfig) this.operator));
                return;
            case 1:
                RunnableObserver observerScheduleDirect = new RunnableObserver(((Single) this.source), observer);
                // The downstream gets the disposable before scheduling, so it can cancel before
                // the source is subscribed.
                observer.onSubscribe(observerScheduleDirect);
                Disposable disposable = (((SchedulerConfig) this.operator)).scheduleDirect(observerScheduleDirect);
                ReplaceableDisposable task = observerScheduleDirect.task;
                // Storing the scheduled task lets dispose cancel a subscription that has not run
                // yet.
                DisposableState.replace(task, disposable);
                return;
            default:
                // In the default kind, source must be an Observable or the cast fails.
                ObservableSource observableSource = (ObservableSource) this.source;
                CompletionObserver completionObserver = new CompletionObserver(observer, this.operator);
                ((Observable) observableSource).subscribe(completionObserver);
        }
    }
}
