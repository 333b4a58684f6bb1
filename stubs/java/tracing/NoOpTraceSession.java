// Stand-in for ML Kit's disabled trace section (ML Kit, not served) under the made-up name TaskCallable's kind 8 uses: starts and closes nothing.
package tracing;

public final class NoOpTraceSession extends TraceSession {
    public static final NoOpTraceSession INSTANCE = new NoOpTraceSession();

    private NoOpTraceSession() {
        super("");
    }

    @Override
    public void start() {
    }

    @Override
    public void close() {
    }
}
