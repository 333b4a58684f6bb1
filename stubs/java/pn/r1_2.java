// Stand-in for gRPC's GrpcUtil thread-factory helper (e = getThreadFactory): daemon threads named by the format and a counter.
package pn;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class r1_2 {
    private r1_2() {
    }

    public static ThreadFactory e(String nameFormat) {
        AtomicLong count = new AtomicLong();
        return runnable -> {
            Thread thread = new Thread(runnable, String.format(nameFormat, count.getAndIncrement()));
            thread.setDaemon(true);
            return thread;
        };
    }
}
