/*
 * Receives either error details or a successful value from a subscription.
 */
package app.callback;

import app.artwork.ErrorDetails;

public interface ErrorObserver {
    void deliverError(ErrorDetails errorDetails);
    void deliverValue(Object t);
}
