/*
 * Runs the photo-to-video path as a subscriber. The subscription and the server credits are set
 * before launchMain, so the launch starts from them. The single-photo selector, a gallery pick and
 * Create follow. The returned create body must carry style id 40 and pass assertUploaded with a
 * count of one.
 */
package com.brabebex.ai.art.generator.inputs;


import com.brabebex.ai.art.generator.R;
import com.brabebex.ai.art.generator.views.fragment.home.mivoVia.HomeMivoViaFragment;
import com.brabebex.ai.art.generator.views.fragment.home.mivoVia.input.imageToVideo.HomeMivoViaInputFragment;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.io.IOException;

import static org.junit.Assert.assertEquals;

/** Make an AI video from my photo (a subscriber, paying from the subscription credits). */
public class PhotoVideoTest extends InputsTest {
    @Test
    public void makesAVideoFromMyPhoto() throws IOException {
        subscriber();
        // The first of the three counts holds the subscription credits a subscriber pays from; the
        // other two stay at zero.
        server.setCredits(DEVICE_ID, 100, 0, 0);
        launchMain();
        tapStyle(HomeMivoViaFragment.class, "Photo to Video");
        find(R.id.flImageSelectorMivoViaSingle).performClick();
        pickPhoto(R.id.rlSelectImageDialogGalletry);
        press(R.id.btHomeMivoViaInputCreate);

        JsonObject create = createdAndShown(HomeMivoViaInputFragment.class);
        assertEquals(40, create.get("id").getAsInt());
        assertUploaded(create, 1);
    }
}
