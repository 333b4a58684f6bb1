package app.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Runs work off the main thread, then hands its result to onResult on the main thread.
 */
class TaskScope(private val work: () -> Any?, private val onResult: (Any?) -> Any?) {
    fun launch() {
        CoroutineScope(Dispatchers.IO).launch {
            val result = work()
            withContext(Dispatchers.Main) { onResult(result) }
        }
    }
}
