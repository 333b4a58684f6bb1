// Stand-in for Firebase measurement's consent types (Firebase, not served) under the made-up name TaskCallable's kind 7 reads, in the order a consent string holds them.
package measurement;

public enum ConsentType {
    AD_STORAGE,
    ANALYTICS_STORAGE
}
