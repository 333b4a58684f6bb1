/*
 * Fans one log record out to a list of LogSink objects. The constructor adds a CommonLogSink only
 * when the options enable it. With none added, log does nothing.
 */
package app.collections;

import android.content.Context;

import support.LogRecord;

import java.util.ArrayList;
import java.util.Iterator;

public final class LoggerAggregator implements LogSink {
    public final ArrayList sinks = new ArrayList();

    public LoggerAggregator(Context context, MLKitLoggingOptions loggingOptions) {
        if (loggingOptions.enableFirelog) {
            this.sinks.add(new CommonLogSink(context, loggingOptions));
        }
    }

    @Override
    public final void log(LogRecord logData) {
        // Sinks are called in insertion order. An exception from one sink stops the loop, so later
        // sinks do not get that record.
        Iterator it = this.sinks.iterator();
        while (it.hasNext()) {
            ((LogSink) it.next()).log(logData);
        }
    }
}
