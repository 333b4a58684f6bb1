// Stand-in for kotlin.coroutines.Continuation under the made-up name ViewUtils takes it as.
package coroutine;

import kotlin.coroutines.Continuation;

public interface Resumable<T> extends Continuation<T> {
}
