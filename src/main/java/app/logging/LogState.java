/*
 * Holds a process-wide AtomicBoolean flag that starts false, plus a class logger.
 */
package app.logging;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Logger;

public abstract class LogState {

    private static final Logger LOG = Logger.getLogger(LogState.class.getName());

    public static final AtomicBoolean initialized = new AtomicBoolean(false);
}
