/*
 * Declares enqueue and enqueueAndWait for g_2 operations, each with a flush flag.
 */
package app.operations;

import app.operations.g_2;

public interface OperationQueue {
    public void enqueue(g_2 operation, boolean flush);
    public Object enqueueAndWait(g_2 operation, boolean flush, wo.f_2 continuation);
}
