package com.brabebex.ai.art.generator.create;

import android.view.View;

import com.google.gson.JsonObject;

import org.junit.Test;

import java.util.List;
import java.util.stream.Collectors;

import app.databinding.DialogSelectImageBinding;
import app.ui.dialog.SelectImageDialogFragment;
import app.ui3.CreatingBottomSheetFragment;
import com.brabebex.ai.art.generator.views.fragment.home.zenraZo.promt.PromtFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Issue 6: an image from a prompt, and one from a photo and a prompt, as a new user makes them. */
public class CreateImageTest extends CreateFlow {

    @Test
    public void textToImageSendsPromptStyleAndRatioThenFinishes() {
        launchMain();
        openStyle("Text to Image");
        type("a red fox in the snow");
        tap(promptBinding().llPromtRatioPortrait, "the portrait ratio", () -> true);
        // Notifications are off on a new device: the sheet tells the user the image is being made.
        tap(createButton(), "the creating sheet", () -> fragment(CreatingBottomSheetFragment.class) != null);

        JsonObject create = creates().get(0);
        assertEquals(1, create.get("id").getAsInt());
        assertEquals("a red fox in the snow", create.get("prompt").getAsString());
        assertEquals("portrait", create.get("ratio").getAsString());
        assertEquals(DEVICE_ID, create.get("deviceID").getAsString());
        // Polled until the server reports it done; then the sheet and the prompt screen close.
        waitUntil("the finished creation", () -> fragment(PromtFragment.class) == null
                && fragment(CreatingBottomSheetFragment.class) == null);
        assertEquals("succeeded", server.jobStatus(1));
    }

    @Test
    public void photoToImageUploadsThePhotoAndSendsItsAddress() throws Exception {
        server.setJobDelayMillis(60_000);
        launchMain();
        openStyle("Image to Image");
        View gallery = ((DialogSelectImageBinding) fragment(SelectImageDialogFragment.class).getBinding()).rlSelectImageDialogGalletry;
        tap(gallery, "the photo permission request", () -> top() != null);
        answerPermission(true);
        pickPhoto();
        waitUntil("the prompt screen with the photo", () -> fragment(PromtFragment.class) != null
                && fragment(PromtFragment.class).imageUri != null);
        assertEquals(View.VISIBLE, promptBinding().clPromtInputImage.getVisibility());
        type("as a pencil sketch");
        tap(createButton(), "the create request", () -> !creates().isEmpty());

        List<String> calls = server.received().stream().map(r -> r.path())
                .filter(p -> p.equals("/upload/image") || p.equals("/artwork/create")).collect(Collectors.toList());
        assertEquals(List.of("/upload/image", "/artwork/create"), calls.subList(calls.size() - 2, calls.size()));
        JsonObject create = creates().get(0);
        assertEquals(10, create.get("id").getAsInt());
        String url = create.getAsJsonArray("urls").get(0).getAsString();
        assertTrue(url, url.startsWith(server.baseUrl() + "files/"));
    }
}
