/*
 * Drives image creation end to end through CreateFlow's helpers. Each test opens a style by title,
 * fills the prompt screen, taps the create button and then inspects creates(), which holds only
 * this test's create bodies, together with the server's request log. The cases cover text to
 * image, a creation after the app restarts in another language, image to image from a gallery
 * photo and from a camera photo swapped through the change-image screen, and inspirations with
 * shuffle. Photo sources are answered through Robolectric's shadows: permission results, activity
 * results and a package manager that knows a camera app.
 */
package com.brabebex.ai.art.generator.create;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.artwork.PreferencesWriter;
import com.brabebex.ai.art.generator.models.response.create.GetVideoJourneyData;
import com.brabebex.ai.art.generator.utils.enums.PreferencesKeys;

import com.brabebex.ai.art.generator.R;
import com.google.android.material.tabs.TabLayout;

import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import app.databinding.ChangeImageBinding;
import com.brabebex.ai.art.generator.views.fragment.home.zenraZo.promt.changeImage.ChangeImageFragment;

import com.google.gson.JsonObject;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import app.databinding.DialogSelectImageBinding;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import app.history.MyArtworksFragment;
import com.brabebex.ai.art.generator.models.response.create.AIArtworkProcessCheckModel;
import app.ui.dialog.SelectImageDialogFragment;
import app.ui3.CreatingBottomSheetFragment;
import com.brabebex.ai.art.generator.views.fragment.home.zenraZo.promt.PromtFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** An image from a prompt, and one from a photo and a prompt, as a new user makes them. */
public class CreateImageTest extends CreateFlow {

    @Test
    public void textToImageSendsPromptStyleAndRatioThenFinishes() {
        // A new user creates with a rewarded ad ("Create with ad"), the button the screen offers.
        launchMain();
        // Finds the style by its title in the AI Art tab and taps it.
        openStyle("Text to Image");
        type("a red fox in the snow");
        // The typed prompt shows: the input keeps a text size when its layout gives none.
        assertTrue(promptBinding().edtPromtInput.inputEditText.getTextSize() > 0);
        // The condition is already true, so this only presses the view.
        tap(promptBinding().llPromtRatioPortrait, "the portrait ratio", () -> true);
        // Notifications are off on a new device: the sheet tells the user the image is being made.
        tap(createButton(), "the creating sheet", () -> fragment(CreatingBottomSheetFragment.class) != null);

        // Index 0 is this test's first create, because creates() skips the bodies from earlier
        // tests.
        JsonObject create = creates().get(0);
        assertEquals(1, create.get("id").getAsInt());
        assertEquals("a red fox in the snow", create.get("prompt").getAsString());
        assertEquals("portrait", create.get("ratio").getAsString());
        assertEquals(DEVICE_ID, create.get("deviceID").getAsString());
        // Polled until the server reports it done; then the sheet and the prompt screen close, and
        // my artworks lists the new one first with the server's picture.
        waitUntil("the finished creation", () -> fragment(PromtFragment.class) == null
                && fragment(CreatingBottomSheetFragment.class) == null);
        // The server's own record of job 1 confirms that the app waited for real completion.
        assertEquals("succeeded", server.jobStatus(1));
        ((TabLayout) find(R.id.tabLayout)).getTabAt(2).select();
        // Tab index 2 is My artworks; its list loads asynchronously, so the test waits for items.
        waitUntil("my artworks", () -> fragment(MyArtworksFragment.class) != null
                && !fragment(MyArtworksFragment.class).getViewModel().items.isEmpty());
        AIArtworkProcessCheckModel artwork = fragment(MyArtworksFragment.class).getViewModel().items.get(0);
        assertEquals(1, artwork.getId().intValue());
        // The first item is the new job, and its content points at the server's picture for job 1.
        assertTrue(artwork.getContent().stream().anyMatch(c -> c.getContent().endsWith("/media/jobs/1.png")));
    }

    @Test
    public void aCreationAfterTheLanguageRestartClosesTheNewPromptScreen() {
        List<Throwable> uncaught = new ArrayList<>();
        // Collects every unhandled Rx error, not only the unimplemented-onError ones.
        RxJavaPlugins.setErrorHandler(uncaught::add);
        launchMain();
        tap(find(R.id.ivToolbarSettings), "the settings", () -> find(R.id.rvSettingActions) != null);
        RecyclerView rows = find(R.id.rvSettingActions);
        int language = 0;
        // getChildAt indexes the rows laid out on screen, which assumes the Language row is
        // visible without scrolling.
        while (!texts(rows.getChildAt(language)).get(0).equals("Language")) {
            language++;
        }
        tap(rows.getChildAt(language), "the languages", () -> find(R.id.rvLanguages) != null);
        RecyclerView languages = find(R.id.rvLanguages);
        // The third language row; the restart check below expects it to switch the app to French.
        tap(languages.getChildAt(2), "the confirmation", () -> find(android.R.id.button1) != null);
        // Kept to tell the restarted activity from the old one and to check the old one was
        // destroyed.
        Activity before = top();
        tap(find(android.R.id.button1), "the restart in French", () -> top() != before && top() != null
                && top().getResources().getConfiguration().getLocales().get(0).getLanguage().equals("fr"));
        assertTrue(before.isDestroyed());

        openStyle("Text to Image");
        type("un phare au crépuscule");
        // The create button is looked up again here, on the new activity's prompt screen.
        tap(createButton(), "the create request", () -> !creates().isEmpty());
        // Closing the prompt screen shows that the finish reached the screen opened after the
        // restart.
        waitUntil("the finished creation", () -> fragment(PromtFragment.class) == null);
        // The handler is reset before the assertion, so a failing assertion cannot leave it
        // installed for later tests.
        RxJavaPlugins.setErrorHandler(null);
        assertEquals(List.of(), uncaught);
    }

    @Test
    public void photoToImageUploadsThePhotoAndSendsItsAddress() throws Exception {
        // The job stays processing for 10 s; the next test's freshCreations waits for it to end.
        server.setJobDelayMillis(10_000);
        launchMain();
        openStyle("Image to Image");
        View gallery = ((DialogSelectImageBinding) fragment(SelectImageDialogFragment.class).getBinding()).rlSelectImageDialogGalletry;
        // top() is already non-null, so this waits for nothing beyond the tap.
        tap(gallery, "the photo permission request", () -> top() != null);
        answerPermission(true);
        // Answers the ACTION_GET_CONTENT request with a 64×48 PNG from the cache.
        pickPhoto();
        waitUntil("the prompt screen with the photo", () -> fragment(PromtFragment.class) != null
                && fragment(PromtFragment.class).imageUri != null);
        assertEquals(View.VISIBLE, promptBinding().clPromtInputImage.getVisibility());
        type("as a pencil sketch");
        tap(createButton(), "the create request", () -> !creates().isEmpty());

        List<String> calls = server.received().stream().map(r -> r.path())
                .filter(p -> p.equals("/upload/image") || p.equals("/artwork/create")).collect(Collectors.toList());
        // The last upload and create calls come in that order: the photo is uploaded before the
        // create request is sent.
        assertEquals(List.of("/upload/image", "/artwork/create"), calls.subList(calls.size() - 2, calls.size()));
        JsonObject create = creates().get(0);
        assertEquals(10, create.get("id").getAsInt());
        String url = create.getAsJsonArray("urls").get(0).getAsString();
        // The create sends an address under the server's files/ path, not the local URI.
        assertTrue(url, url.startsWith(server.baseUrl() + "files/"));
    }

    @Test
    public void aCameraPhotoGoesToThePromptScreenAndChangeImageSwapsIt() throws Exception {
        // The device has a camera app.
        ComponentName cameraApp = new ComponentName("com.example.camera", "com.example.camera.Capture");
        // Registers an activity that answers ACTION_IMAGE_CAPTURE in the DEFAULT category, so the
        // capture intent resolves on this device.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(cameraApp);
        IntentFilter capturing = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        capturing.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(cameraApp, capturing);
        server.setJobDelayMillis(10_000);
        launchMain();
        openStyle("Image to Image");
        View camera = ((DialogSelectImageBinding) fragment(SelectImageDialogFragment.class).getBinding()).rlSelectImageDialogCamera;
        // The tap counts as done once any permission request is recorded.
        tap(camera, "the camera permission request", () -> shadowOf(top()).getLastRequestedPermission() != null);
        answerPermission(true);

        // The camera is asked to write into a file of the app's, shared through its FileProvider.
        ShadowActivity.IntentForResult capture = startedForResult(MediaStore.ACTION_IMAGE_CAPTURE);
        Uri output = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("content://" + app.getPackageName() + "/", output.toString().substring(0, output.toString().indexOf('/', 10) + 1));
        // Maps the URI's last segment to the cache folder, and expects the app to have created the
        // file before it started the camera.
        File file = new File(app.getCacheDir(), output.getLastPathSegment());
        assertTrue(file.getPath(), file.exists());
        Bitmap photo = Bitmap.createBitmap(48, 64, Bitmap.Config.ARGB_8888);
        try (OutputStream out = new FileOutputStream(file)) {
            // Writes the picture into that file, as the camera app would.
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The result carries no data; the photo is already at EXTRA_OUTPUT.
        shadowOf(top()).receiveResult(capture.intent, Activity.RESULT_OK, new Intent());
        waitUntil("the prompt screen with the photo", () -> fragment(PromtFragment.class) != null
                && output.equals(fragment(PromtFragment.class).imageUri));

        // Tapping the photo opens the change-image screen; a photo from the gallery replaces it.
        tap(promptBinding().clPromtInputImage, "the change-image screen", () -> fragment(ChangeImageFragment.class) != null);
        ChangeImageBinding change = fragment(ChangeImageFragment.class).getBinding();
        tap(change.imageView, "the picker", () -> fragment(SelectImageDialogFragment.class) != null);
        View gallery = ((DialogSelectImageBinding) fragment(SelectImageDialogFragment.class).getBinding()).rlSelectImageDialogGalletry;
        // The earlier camera request stays the last one recorded until the app makes a new one, so
        // the wait also checks the request code.
        tap(gallery, "the photo permission request", () -> shadowOf(top()).getLastRequestedPermission() != null
                && shadowOf(top()).getLastRequestedPermission().requestCode == 400);
        answerPermission(true);
        pickPhoto();
        // pickPhoto names its file photo.png, which tells the new picture from the camera's.
        waitUntil("the new photo", () -> fragment(ChangeImageFragment.class).getImageUri() != null
                && fragment(ChangeImageFragment.class).getImageUri().getPath().endsWith("photo.png"));
        tap(change.btChange.buttonLayout, "the prompt screen with the new photo", () -> fragment(PromtFragment.class) != null
                && fragment(PromtFragment.class).imageUri.getPath().endsWith("photo.png"));
        type("as a watercolour");
        tap(createButton(), "the create request", () -> !creates().isEmpty());
        // The swapped photo replaces the camera's, so a single address is sent.
        assertEquals(1, creates().get(0).getAsJsonArray("urls").size());
    }

    @Test
    public void anInspirationFillsThePromptAndShufflePicksOne() {
        launchMain();
        // The highlighted inspiration shows on the first opening only.
        PreferencesWriter.INSTANCE.sharedPreferences.edit().putBoolean(PreferencesKeys.PromtHighlightActive.INSTANCE.getKey(), false).commit();
        openStyle("Text to Image");
        PromtFragment screen = promptScreen();
        RecyclerView inspirations = promptBinding().rcvPromtInspiration;
        waitUntil("the inspirations", () -> !screen.adapter.items.isEmpty());
        inspirations.scrollToPosition(1);
        // The holder exists only after the scroll has been laid out.
        waitUntil("the first inspiration", () -> inspirations.findViewHolderForAdapterPosition(1) != null);
        // The test expects adapter position 1 to show the first entry of items.
        GetVideoJourneyData journey = (GetVideoJourneyData) screen.adapter.items.get(0);
        tap(inspirations.findViewHolderForAdapterPosition(1).itemView, "the inspiration",
                () -> promptBinding().vPromtJourneyDialog.getVisibility() == View.VISIBLE);
        tap(promptBinding().btPromtJourneyDialogUse, "its prompt in the input",
                () -> journey.getPrompt().equals(screen.getViewModel().promtInput.getValue()));

        // Emptying the input first means a non-empty input afterwards can only come from shuffle.
        type("");
        tap(promptBinding().ivPromtShuffle, "a suggestion", () -> !promptBinding().edtPromtInput.inputEditText.getText().toString().isEmpty());
        // The suggestion is one of the view model's journeys.
        assertTrue(screen.getViewModel().journeys.contains(promptBinding().edtPromtInput.inputEditText.getText().toString()));
    }
}
