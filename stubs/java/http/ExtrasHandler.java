// Stand-in for OkHttp's Protocol enum.
package http;

/** The HTTP protocols by the labels they are negotiated with. */
public enum ExtrasHandler {
    HTTP_1_0("http/1.0"),
    HTTP_1_1("http/1.1"),
    SPDY_3("spdy/3.1"),
    HTTP_2("h2"),
    H2_PRIOR_KNOWLEDGE("h2_prior_knowledge"),
    QUIC("quic"),
    HTTP_3("h3");

    public final String label;

    ExtrasHandler(String label) {
        this.label = label;
    }

    @Override
    public String toString() {
        return label;
    }
}
