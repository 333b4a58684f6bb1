// Stand-in for Firebase measurement's app record (Firebase, not served) under the made-up name TaskCallable's kinds 6 and 7 read; inert.
package measurement;

public final class AppRecord {
    public final String appId;
    /** The app's stored consent settings, as ConsentState.parse reads them. */
    public final String consentString;

    public AppRecord(String appId, String consentString) {
        this.appId = appId;
        this.consentString = consentString;
    }
}
