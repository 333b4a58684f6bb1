// Stand-in for RxJava's CompletableObserveOn under the made-up name (with its merged kind) the export screen builds.
package completable;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Scheduler;

public final class CompletableOnScheduler extends Completable {
    private final CompletableSource source;
    private final Scheduler scheduler;

    public CompletableOnScheduler(CompletableSource source, int kind, Scheduler scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        Completable.wrap(source).observeOn(scheduler).subscribe(observer);
    }
}
