// Stand-in for kotlinx-coroutines' MutexImpl under the made-up name ViewUtils casts to: hands on to a real Mutex.
package sync;

import kotlinx.coroutines.sync.Mutex;

public class LockImpl implements Lock {
    private final Mutex mutex;

    public LockImpl(Mutex mutex) {
        this.mutex = mutex;
    }

    public void unlock(Object owner) {
        mutex.unlock(owner);
    }
}
