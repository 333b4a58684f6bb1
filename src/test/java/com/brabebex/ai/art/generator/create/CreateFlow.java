package com.brabebex.ai.art.generator.create;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brabebex.ai.art.generator.AppTest;
import com.brabebex.ai.art.generator.R;
import com.brabebex.ai.art.generator.models.response.create.AIArtwork;
import com.brabebex.ai.art.generator.views.fragment.home.zenraZo.promt.PromtFragment;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import com.google.gson.JsonObject;

import app.artwork.ArtworkManager;
import app.artwork.PreferencesWriter;
import com.brabebex.ai.art.generator.utils.enums.PreferencesKeys;
import app.callerix.CalleRixFragment;
import app.databinding.PromtBinding;
import app.databinding.RecyclerBinding;
import app.state.GenerationFlags;
import app.ui.dialog.SelectImageDialogFragment;

import static org.robolectric.Shadows.shadowOf;

/**
 * The way to the prompt screen as a user goes: the home screen's AI Art tab, a style, and the
 * prompt screen's own views. The home screen's looping preview videos keep the app busy, so the
 * steps here wait for what they expect instead of for the app to stand still.
 */
abstract class CreateFlow extends AppTest {

    private int createsBefore;
    private final Map<View, Long> lastTaps = new HashMap<>();

    @Before
    public void freshCreations() {
        // The jobs of the tests before have ended: the app resumes those still running at its start.
        long giveUp = System.currentTimeMillis() + 20_000;
        for (int id = 1; server.jobStatus(id) != null; id++) {
            while ("processing".equals(server.jobStatus(id)) && System.currentTimeMillis() < giveUp) {
                try {
                    Thread.sleep(200);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
        }
        createsBefore = server.creates().size();
        server.setJobDelayMillis(2000);
        // A new device's free credits.
        server.setCredits(DEVICE_ID, 0, 0, 20);
        // The creation listeners and flags live for the whole JVM; each test starts a new app.
        ArtworkManager.INSTANCE.getListeners().clear();
        GenerationFlags.setImageGenerating(false);
        GenerationFlags.setVideoGenerating(false);
    }

    /** Taps the view and runs the app until the condition holds. */
    protected void tap(View view, String what, BooleanSupplier until) {
        press(view);
        waitUntil(what, until);
    }

    /**
     * Taps as a user does: the app's buttons let one tap through per 800 ms of real time (RxJava's
     * throttleFirst), so a second tap on the same view waits that long.
     */
    protected void press(View view) {
        Long last = lastTaps.get(view);
        long wait = last == null ? 0 : last + 850 - System.currentTimeMillis();
        if (wait > 0) {
            try {
                Thread.sleep(wait);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        lastTaps.put(view, System.currentTimeMillis());
        view.performClick();
    }

    /** The bodies of the POST artwork/create the server got in this test. */
    protected List<JsonObject> creates() {
        List<JsonObject> all = server.creates();
        return all.subList(createsBefore, all.size());
    }

    /** From the home screen: the AI Art tab, then the style with the title. */
    protected void openStyle(String title) {
        TabLayout tabs = find(R.id.tabLayout);
        tabs.getTabAt(1).select();
        waitUntil("the AI Art styles", () -> fragment(CalleRixFragment.class) != null
                && !fragment(CalleRixFragment.class).adapter.items.isEmpty());
        CalleRixFragment styles = fragment(CalleRixFragment.class);
        RecyclerView list = ((RecyclerBinding) styles.getBinding()).recyclerView;
        int position = 0;
        while (!title.equals(((AIArtwork) styles.adapter.items.get(position)).getTitle())) {
            position++;
        }
        list.scrollToPosition(position);
        idleFor(300);
        int shown = position;
        tap(list.findViewHolderForAdapterPosition(shown).itemView, "the style's next screen",
                () -> fragment(PromtFragment.class) != null || fragment(SelectImageDialogFragment.class) != null);
    }

    protected PromtFragment promptScreen() {
        waitUntil("the prompt screen", () -> fragment(PromtFragment.class) != null);
        return fragment(PromtFragment.class);
    }

    protected void type(String prompt) {
        promptBinding().edtPromtInput.inputEditText.setText(prompt);
        idleFor(300);
    }

    protected PromtBinding promptBinding() {
        return promptScreen().getBinding();
    }

    /**
     * The create button the prompt screen shows: "Create with ad" while rewarded-ad creates are
     * left today (users without Pro), else the plain Create.
     */
    protected View createButton() {
        PromtBinding prompt = promptBinding();
        return (prompt.llPromtAdButtons.getVisibility() == View.VISIBLE ? prompt.btPromtGoPro : prompt.btPromtGoProBottom).buttonLayout;
    }

    /** The remote setting of rewarded-ad creates a day, as the start stored it. */
    protected void dailyAdLimit(int limit) {
        PreferencesWriter.INSTANCE.sharedPreferences.edit().putInt(PreferencesKeys.DailyAdTotalCount.INSTANCE.getKey(), limit).commit();
    }

    /** The next activity the app started for a result with the action (permission requests skipped). */
    protected ShadowActivity.IntentForResult startedForResult(String action) {
        ShadowActivity activity = shadowOf(top());
        ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
        waitUntil(action, () -> {
            ShadowActivity.IntentForResult next;
            while (started[0] == null && (next = activity.getNextStartedActivityForResult()) != null) {
                if (action.equals(next.intent.getAction())) {
                    started[0] = next;
                }
            }
            return started[0] != null;
        });
        return started[0];
    }

    /** Answers the gallery the app opened with a photo of its own. */
    protected void pickPhoto() throws IOException {
        ShadowActivity activity = shadowOf(top());
        ShadowActivity.IntentForResult gallery = startedForResult(Intent.ACTION_GET_CONTENT);
        File photo = new File(app.getCacheDir(), "photo.png");
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xff3366cc);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        activity.receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
    }

    /** The system's answer to the app's last permission request. */
    protected void answerPermission(boolean granted) {
        ShadowActivity activity = shadowOf(top());
        ShadowActivity.PermissionsRequest request = activity.getLastRequestedPermission();
        if (granted) {
            shadowOf(app).grantPermissions(request.requestedPermissions);
        }
        top().onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{granted ? 0 : -1});
        idleFor(300);
    }
}
