// Stand-in for media3's audio-track release notifier (DefaultAudioSink internals) under the name a merged
// runnable posts; this build plays no audio through it, so it only carries the result.
package app.task.runner;

public final class ResultNotifier implements Runnable {
    public final Object listener;
    public final Object bundle;
    public final int result;

    public ResultNotifier(Object listener, Object bundle, int result) {
        this.listener = listener;
        this.bundle = bundle;
        this.result = result;
    }

    @Override
    public void run() {
    }
}
