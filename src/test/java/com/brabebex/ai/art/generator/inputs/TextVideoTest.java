/*
 * Runs the text-to-video path as a free user. The prompt is set on the edit text inside the
 * MBFormInputView, since the custom view wraps its field, and then Create is pressed. The create
 * body must carry style id 41 and the typed prompt unchanged.
 */
package com.brabebex.ai.art.generator.inputs;

import com.brabebex.ai.art.generator.R;
import com.brabebex.ai.art.generator.base.customviews.MBFormInputView;
import com.brabebex.ai.art.generator.views.fragment.home.mivoVia.HomeMivoViaFragment;
import com.brabebex.ai.art.generator.views.fragment.home.mivoVia.input.textToVideo.HomeMivoViaTextInputFragment;
import com.google.gson.JsonObject;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** Make an AI video from my words (a free user, paying from the free credits). */
public class TextVideoTest extends InputsTest {
    @Test
    public void makesAVideoFromMyWords() {
        launchMain();
        tapStyle(HomeMivoViaFragment.class, "Text to Video");
        ((MBFormInputView) find(R.id.edtHomeMivoViaTextInput)).getInputEditText().setText("a cat surfing at sunset");
        press(R.id.btHomeMivoViaTextInputCreate);

        JsonObject create = createdAndShown(HomeMivoViaTextInputFragment.class);
        assertEquals(41, create.get("id").getAsInt());
        assertEquals("a cat surfing at sunset", create.get("prompt").getAsString());
        // A text video carries no photo, so the urls key must be absent altogether; even an empty
        // list would fail this check.
        assertFalse(create.has("urls"));
    }
}
