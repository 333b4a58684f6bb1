// Stand-in for ML Kit's named trace section (ML Kit, not served) under the made-up name TaskCallable's kind 8 uses: hands on to androidx.tracing.Trace.
package tracing;

import androidx.tracing.Trace;

import java.util.HashMap;

public class TraceSession {
    /** Sessions by name. */
    public static final HashMap<String, TraceSession> registry = new HashMap<>();

    private final String name;

    public TraceSession(String name) {
        this.name = name;
    }

    public void start() {
        Trace.beginSection(name);
    }

    public void close() {
        Trace.endSection();
    }
}
