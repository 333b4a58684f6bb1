/*
 * Runs the photo-effect path as a free user. It taps the "Old Film" style on the AI art tab, picks
 * a gallery photo and presses Create. It then takes the create body that createdAndShown returns,
 * expects style id 21, and passes it to assertUploaded with a count of one.
 */
package com.brabebex.ai.art.generator.inputs;

import com.brabebex.ai.art.generator.R;
import com.brabebex.ai.art.generator.views.fragment.home.zenraZo.input.ZenraZoInputFragment;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.io.IOException;

import app.callerix.CalleRixFragment;

import static org.junit.Assert.assertEquals;

/** Apply a photo effect to my photo (a free user, paying from the free credits). */
public class PhotoEffectTest extends InputsTest {
    @Test
    public void appliesAnEffectToMyPhoto() throws IOException {
        launchMain();
        tap(app.getString(R.string.ai_art));
        tapStyle(CalleRixFragment.class, "Old Film");
        pickPhoto(R.id.rlSelectImageDialogGalletry);
        press(R.id.btZenraZoInputCreate);

        JsonObject create = createdAndShown(ZenraZoInputFragment.class);
        assertEquals(21, create.get("id").getAsInt());
        assertUploaded(create, 1);
    }
}
