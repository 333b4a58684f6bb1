/*
 * Runnable whose run does nothing, shared as one INSTANCE.
 */
package mlkit.runtime;

public final class NoOpRunnable implements Runnable {
    public static final NoOpRunnable INSTANCE = new NoOpRunnable();

    @Override // java.lang.Runnable
    public final void run() {
    }
}
