// Stand-in for okio's AsyncTimeout watchdog queue (head l, its condition i, idle wait j ms / k ns,
// node link f and deadline g) that artwork.detail.NetworkUtils.pollWithTimeout walks.
package sq;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public class d_2 {
    public static final ReentrantLock lock = new ReentrantLock();
    public static final Condition i = lock.newCondition();
    public static final long j = 60000L;
    public static final long k = TimeUnit.MILLISECONDS.toNanos(j);
    public static d_2 l;

    public d_2 f;
    public long g;
}
