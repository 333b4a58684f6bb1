package create;

import com.brabebex.ai.art.generator.models.response.create.AIArtwork;

/**
 * Receives a tap on a video style of the AI studio tab, with the event name of the category the
 * style was shown in.
 */
public interface ArtworkClickHandler {
    void onArtworkClicked(AIArtwork artwork, String categoryEventName);
}
