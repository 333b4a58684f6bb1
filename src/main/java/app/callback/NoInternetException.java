/*
 * An IOException whose message is always "No Internet Connection".
 */
package app.callback;

import java.io.IOException;

public final class NoInternetException extends IOException{

    @Override
    public String getMessage() {
        return "No Internet Connection";
    }
}
