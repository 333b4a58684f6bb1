/*
 * Drives the app under Robolectric through four user paths, built on the CreateFlow helpers: a
 * refused camera request, the notification request from the creating sheet, a finished creation
 * that arrives as a notification and is opened, and the review prompt of the prompt screen. Each
 * test launches the main activity and opens a style. It then taps views and waits until a
 * condition holds. Permission requests are read from the shadow of the top activity and answered
 * with answerPermission, and intents the app hands on are collected in handedOn.
 */
package com.brabebex.ai.art.generator.create;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import com.brabebex.ai.art.generator.R;
import com.brabebex.ai.art.generator.models.response.create.AIArtworkProcessCheckModel;
import com.brabebex.ai.art.generator.models.response.create.AIArtworkProcessCheckContentModel;
import com.brabebex.ai.art.generator.base.customviews.MBFormButtonView;
import com.brabebex.ai.art.generator.utils.enums.PreferencesKeys;
import com.onesignal.notifications.internal.NotificationsManager;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

import app.artwork.PreferencesWriter;
import app.databinding.DialogSelectImageBinding;
import app.permissions.ui.PermissionDialogFragment;
import app.ui.dialog.SelectImageDialogFragment;
import app.ui3.CreatingBottomSheetFragment;
import artwork.detail.ArtworkDetailFragment2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The permissions the app asks for, the creation-ready notification, the review prompt. */
public class NotificationsTest extends CreateFlow {

    @Test
    public void deniedCameraShowsThePermissionScreenWhoseButtonOpensTheSettings() {
        launchMain();
        openStyle("Image to Image");
        View camera = ((DialogSelectImageBinding) fragment(SelectImageDialogFragment.class).getBinding()).rlSelectImageDialogCamera;
        // The tap is done once any permission request is recorded; requestedPermissions[0] is the
        // first permission of that request.
        tap(camera, "the camera request", () -> shadowOf(top()).getLastRequestedPermission() != null);
        assertEquals(Manifest.permission.CAMERA, shadowOf(top()).getLastRequestedPermission().requestedPermissions[0]);
        // The refusal is the case under test, and the permission screen is expected only after it.
        answerPermission(false);

        waitUntil("the permission screen", () -> fragment(PermissionDialogFragment.class) != null);
        assertTrue(texts().contains(app.getString(R.string.enable_camera)));
        MBFormButtonView toSettings = find(R.id.btPermissionToSettings);
        // The settings screen does not open here: the intent lands in handedOn, and the check
        // matches on its action alone.
        tap(toSettings.buttonLayout, "the app's settings", () -> handedOn.stream()
                .anyMatch(i -> Settings.ACTION_APPLICATION_DETAILS_SETTINGS.equals(i.getAction())));
    }

    @Test
    public void notifyMeAsksForNotificationsAndTheAnswerClosesTheSheet() {
        // The job takes 10 s, so the creating sheet stays open long enough to tap its action
        // button.
        server.setJobDelayMillis(10_000);
        launchMain();
        openStyle("Text to Image");
        type("a paper boat");
        tap(createButton(), "the creating sheet", () -> fragment(CreatingBottomSheetFragment.class) != null);
        MBFormButtonView notifyMe = find(R.id.btCreatingAction);
        tap(notifyMe.buttonLayout, "the notification request", () -> shadowOf(top()).getLastRequestedPermission() != null);
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, shadowOf(top()).getLastRequestedPermission().requestedPermissions[0]);
        // Granting is the answer under test; the wait below expects the sheet to be gone
        // afterwards.
        answerPermission(true);
        waitUntil("the sheet closed", () -> fragment(CreatingBottomSheetFragment.class) == null);
    }

    @Test
    public void finishedCreationPostsItsNotificationAndATapOpensTheArtwork() throws Exception {
        // The server tells the device through the push service; the push SDK stand-in shows it.
        server.setPushService(push -> bk.b_2.a().getNotifications()
                .receive(push.fcmToken(), push.title(), push.body(), push.data().toString()));
        // Granted before launch, so posting the notification needs no answer to a request.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        launchMain();
        openStyle("Text to Image");
        type("a castle in the clouds");
        press(createButton());
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        // Exactly one notification is expected; a second one would keep this wait from passing.
        waitUntil("the notification", () -> shadowOf(manager).getAllNotifications().size() == 1);

        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        String data = notification.extras.getString(NotificationsManager.EXTRA_ADDITIONAL_DATA);
        // The additional data is a JSON string whose historyId ties the notification to the server
        // job, for example job 1 with status "succeeded".
        int historyId = new JSONObject(data).getInt("historyId");
        assertEquals("succeeded", server.jobStatus(historyId));
        // The user opens it: the SDK calls the app's click listener.
        bk.b_2.a().getNotifications().open(notification.extras.getString(Notification.EXTRA_TITLE),
                notification.extras.getString(Notification.EXTRA_TEXT), new JSONObject(data));
        waitUntil("the artwork sheet", () -> fragment(ArtworkDetailFragment2.class) != null);

        AIArtworkProcessCheckModel artwork = fragment(ArtworkDetailFragment2.class).requireArguments().getParcelable("artwork");
        // The artwork handed to the detail screen must carry the same id as the notification's
        // job.
        assertEquals(historyId, artwork.getId().intValue());
        List<AIArtworkProcessCheckContentModel> content = artwork.getContent();
        // The image path is built from the job id: job 1 ends with /media/jobs/1.png.
        assertTrue(content.stream().anyMatch(c -> c.getContent().endsWith("/media/jobs/" + historyId + ".png")));
    }

    @Test
    public void everyFifteenthOpeningOfThePromptScreenAsksForAReview() {
        launchMain();
        // The open count the screen keeps (stored 13 now) reaches 15 on the second opening below.
        PreferencesWriter.INSTANCE.putPreference(13, PreferencesKeys.OpenPromtScreenCount.INSTANCE.getKey());
        // Clearing the log keeps any review request logged during launch from satisfying
        // reviewRequested.
        ShadowLog.clear();
        openStyle("Text to Image");
        // The first opening takes the count to 14, below 15, so no review is asked for.
        assertFalse(reviewRequested());
        promptBinding().ivPromtBack.performClick();
        // The prompt screen must be gone before reopening, so the next opening counts again.
        waitUntil("the home screen", () -> fragment(com.brabebex.ai.art.generator.views.fragment.home.zenraZo.promt.PromtFragment.class) == null);
        openStyle("Text to Image");
        assertTrue(reviewRequested());
    }

    /** Play's review library logs each review request it gets (Play Store is absent here). */
    private static boolean reviewRequested() {
        // Matches a substring of any message under the PlayCore tag.
        return ShadowLog.getLogsForTag("PlayCore").stream().anyMatch(l -> l.msg.contains("requestInAppReview"));
    }
}
