/*
 * Listener contract with one method for accept and one for decline.
 */
package consent;

public interface ConsentListener {
    void onAccept();

    void onDecline();
}
