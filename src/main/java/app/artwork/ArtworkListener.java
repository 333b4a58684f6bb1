package app.artwork;

import com.brabebex.ai.art.generator.utils.enums.AIArtworkArtType;

/**
 * Told about the creations ArtworkManager runs: onStarted once the server accepted a job,
 * onFinished once its status reports it succeeded, onMessage with the error text when it failed.
 */
public interface ArtworkListener {
    void onMessage(String message);

    void onStarted(AIArtworkArtType type);

    void onFinished(AIArtworkArtType type);
}
