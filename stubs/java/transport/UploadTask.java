// Stand-in for Firebase transport's uploader (made-up name), named by app.dispatch3.DispatchWrapper's buildSettings; only the members that file uses.
package transport;

import compat.SyncGuard;
import timing.TimeSource;

public final class UploadTask {
    public final TimeSource eventClock;
    public final TimeSource uptimeClock;
    public final TimeSource wallClock;
    public final TimeSource monotonicClock;
    public final UploadScheduler scheduler;
    public final UploadGuard guard;
    public final SyncGuard syncGuard;

    public UploadTask(TimeSource eventClock, TimeSource uptimeClock, TimeSource wallClock, TimeSource monotonicClock, UploadScheduler scheduler, UploadGuard guard, SyncGuard syncGuard) {
        this.eventClock = eventClock;
        this.uptimeClock = uptimeClock;
        this.wallClock = wallClock;
        this.monotonicClock = monotonicClock;
        this.scheduler = scheduler;
        this.guard = guard;
        this.syncGuard = syncGuard;
    }
}
