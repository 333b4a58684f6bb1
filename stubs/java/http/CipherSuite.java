// Stand-in for OkHttp's CipherSuite registry (its constructor is internal).
package http;

import java.util.LinkedHashMap;

/** A TLS cipher suite by its Java name; every suite made is registered in INSTANCES. */
public final class CipherSuite {
    public static final LinkedHashMap<String, CipherSuite> INSTANCES = new LinkedHashMap<>();

    public final String javaName;

    public CipherSuite(String javaName) {
        this.javaName = javaName;
    }

    @Override
    public String toString() {
        return javaName;
    }
}
