/*
 * Callback contract: accept, or reject with a flag telling whether the rejection is permanent.
 */
package consent;

public interface ConsentCallback {
    void onAccept();

    void onReject(boolean permanent);
}
