// Stand-in for ML Kit's trace set-up (ML Kit, not served) under the made-up name TaskCallable's kind 8 calls; there is nothing to set up.
package tracing;

public final class TraceConfig {
    private TraceConfig() {
    }

    public static void init() {
    }
}
