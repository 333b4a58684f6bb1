package com.brabebex.ai.art.generator.inputs;


import com.brabebex.ai.art.generator.R;
import com.brabebex.ai.art.generator.views.fragment.home.mivoVia.HomeMivoViaFragment;
import com.brabebex.ai.art.generator.views.fragment.home.mivoVia.input.imageToVideo.HomeMivoViaInputFragment;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * A two-person video effect (two photos required, two people allowed) shows the photo
 * tabs: on the separate tab it needs both people's photos; the group tab needs its own photo.
 * The same photo is picked for both people: the second is read from Glide's memory cache.
 */
public class TwoPersonVideoTest extends InputsTest {
    @Test
    public void separateTabNeedsBothPhotos() throws IOException {
        launchMain();
        tapStyle(HomeMivoViaFragment.class, "Kissing");
        tapView(R.id.flImageSelectorMivoViaSeparateFirst);
        pickPhoto(R.id.rlSelectImageDialogGalletry);
        press(R.id.btHomeMivoViaInputCreate);
        tapView(R.id.tvImageSelectorMivoViaGroupTab);
        press(R.id.btHomeMivoViaInputCreate);
        assertTrue(server.creates().isEmpty());

        tapView(R.id.tvImageSelectorMivoViaSeparateTab);
        tapView(R.id.flImageSelectorMivoViaSeparateSecond);
        pickPhoto(R.id.rlSelectImageDialogGalletry);
        press(R.id.btHomeMivoViaInputCreate);

        JsonObject create = createdAndShown(HomeMivoViaInputFragment.class);
        assertEquals(127, create.get("id").getAsInt());
        assertUploaded(create, 2);
    }

    private void tapView(int id) {
        find(id).performClick();
        idleFor(500);
    }
}
