// Stand-in for kotlinx.coroutines.sync.Mutex under the made-up name ViewUtils takes it as; only as a type.
package sync;

public interface Lock {
}
