/*
 * Contract for registering consent callbacks under a key and starting a consent prompt.
 */
package consent;

public interface ConsentPrompter {
    void registerAsCallback(String key, ConsentCallback callback);

    void startPrompt(boolean isForceGeography, String title, String description,
                     Class<?> tags);
}
