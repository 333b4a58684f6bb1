// Stand-in for media3's shared audio-track release executor (DefaultAudioSink internals) under the name
// a merged runnable uses.
package app.task.runner;

import java.util.concurrent.ExecutorService;

public final class ExecutorHolder {
    public static final Object lock = new Object();
    public static int count;
    public static ExecutorService executor;

    private ExecutorHolder() {
    }
}
