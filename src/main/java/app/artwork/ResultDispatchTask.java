/*
 * Runnable that emits a (null, false) pair on an event relay when run, and is posted to a handler
 * to deliver a failure result.
 */
package app.artwork;

import kotlin.Pair;

import app.reactive.EventRelay;

public final class ResultDispatchTask implements Runnable {
    public final int kind;
    public final EventRelay relay;

    @Override
    public final void run() {
        // All three branches emit the same pair, so the kind value does not change what is sent.
        switch (kind) {
            case 0:
                relay.emit(new Pair(null, Boolean.FALSE));
                break;
            case 1:
                relay.emit(new Pair(null, Boolean.FALSE));
                break;
            default:
                relay.emit(new Pair(null, Boolean.FALSE));
                break;
        }
    }
    public ResultDispatchTask(EventRelay relay, int kind) {
        this.kind = kind;
        this.relay = relay;
    };
}
