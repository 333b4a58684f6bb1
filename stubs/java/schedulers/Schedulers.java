// Stand-in for RxJava's Schedulers under the made-up holder name the export screen reads (COMPUTATION, IO).
package schedulers;

import io.reactivex.rxjava3.core.Scheduler;

public final class Schedulers {
    public static final Scheduler COMPUTATION = io.reactivex.rxjava3.schedulers.Schedulers.computation();
    public static final Scheduler IO = io.reactivex.rxjava3.schedulers.Schedulers.io();

    private Schedulers() {
    }
}
