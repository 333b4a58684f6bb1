/*
 * Kotlin suspend-style call taking a maxCount limit and a Continuation.
 */
package app.notifications2;

import kotlin.coroutines.Continuation;

public interface OverLimitCleaner {

    Object clearOldestOverLimit(int maxCount, Continuation continuation);
}
