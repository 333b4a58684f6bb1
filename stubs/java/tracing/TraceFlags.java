// Stand-in for ML Kit's trace flags (ML Kit, not served) under the made-up name TaskCallable's kind 8 reads: no flags set.
package tracing;

public final class TraceFlags {
    public static final int value = 0;

    private TraceFlags() {
    }
}
