// Stand-in for OkHttp's StatusLine.
package response;

import http.ExtrasHandler;

/** The first line of an HTTP response: protocol, status code and message. */
public final class StatusLine {
    public final ExtrasHandler protocol;
    public final int code;
    public final String message;

    public StatusLine(ExtrasHandler protocol, int code, String message) {
        this.protocol = protocol;
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return (protocol == ExtrasHandler.HTTP_1_0 ? "HTTP/1.0" : "HTTP/1.1") + " " + code + " " + message;
    }
}
