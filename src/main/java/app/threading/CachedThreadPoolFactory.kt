/*
 * Each call returns a new cached thread pool, never a shared one.
 */
package app.threading

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

object CachedThreadPoolFactory: () -> ExecutorService {
    override fun invoke(): ExecutorService {
        return Executors.newCachedThreadPool()
    }
}
