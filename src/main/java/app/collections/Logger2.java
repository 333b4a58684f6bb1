package app.collections;

import com.scottyab.rootbeer.util.QLog;

/**
 * The root check's log: warnings and errors go to the root-check library's own logger.
 */
public final class Logger2 {
    private Logger2() {
    }

    public static void warn(Object message) {
        QLog.w(message);
    }

    public static void error(Object message) {
        QLog.e(message);
    }
}
