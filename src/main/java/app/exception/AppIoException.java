/*
 * An IOException that carries only a message, declared final so no subclass can extend it.
 */
package app.exception;

import java.io.IOException;

public final class AppIoException extends IOException {

    public AppIoException(String message) {
        super(message);
    }

    private static final long serialVersionUID = 1L;
}
