// Stand-in for the Facebook SDK's FacebookException (not served).
package social;

/** A failed request to the social login service. */
public class RequestException extends RuntimeException {
    public RequestException(String message) {
        super(message);
    }
}
