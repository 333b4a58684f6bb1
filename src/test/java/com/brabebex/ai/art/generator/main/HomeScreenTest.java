/*
 * Checks the main screen that launchMain opens: the three tabs and the server's video styles on
 * the first one, the art style list leading to the prompt screen, and the settings icon. It also
 * checks how server credit counts reach DeviceRequests, the paywall a free user gets by session
 * count, the processing card for a resumed job, and how permission results turn into EventHub
 * events. Tests set credits, the subscription or preferences before launchMain so the launch sees
 * them.
 */
package com.brabebex.ai.art.generator.main;

import android.Manifest;
import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.brabebex.ai.art.generator.R;
import com.brabebex.ai.art.generator.utils.enums.PermissionType;
import com.brabebex.ai.art.generator.utils.enums.PreferencesKeys;
import com.brabebex.ai.art.generator.views.fragment.home.mivoVia.HomeMivoViaFragment;
import com.brabebex.ai.art.generator.views.fragment.home.zenraZo.promt.PromtFragment;
import com.brabebex.ai.art.generator.views.fragment.settings.SettingsFragment;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import app.artwork.ArtworkManager;
import app.artwork.DeviceRequests;
import app.artwork.PreferencesWriter;
import app.callerix.CalleRixFragment;
import app.events.EventHub;
import app.events.EventRequestCamera;
import app.events.EventRequestNotification;
import app.events.EventRequestWriteStorage;
import app.premium.ProFragment;
import app.prompt.PromtCodecUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home screen, its tabs and toolbar, the credit load, the reminder, permission results. */
public class HomeScreenTest extends MainAppTest {

    @Test
    public void homeOpensOnTheAiStudioTabWithTheServersVideoStyles() {
        launchMain();
        TabLayout tabs = find(R.id.tabLayout);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.add(tabs.getTabAt(i).getText().toString());
        }
        assertEquals(List.of("AI Studio", "AI Art", "My Artworks"), titles);
        assertEquals(0, tabs.getSelectedTabPosition());
        // Swiping is off on the pager, so pages change only through tab selection, which is why
        // tests switch pages with the TabLayout.
        assertFalse(((ViewPager2) find(R.id.viewPager)).isUserInputEnabled());
        assertNotNull(fragment(HomeMivoViaFragment.class));
        assertTrue(texts().containsAll(List.of("Photo to Video", "Text to Video")));
        // find answers null for an absent view, so a free user's first launch shows no Pro badge
        // and opens no paywall.
        assertNull(find(R.id.tvToolbarPro));
        assertNull(fragment(ProFragment.class));
    }

    @Test
    public void anArtStyleTapOpensThePromptScreenWithThatStyle() {
        launchMain();
        tab(1);
        RecyclerView styles = fragment(CalleRixFragment.class).getView().findViewById(R.id.rvCalleRix);
        // The list holds the styles of every category together, twelve items in all, loaded with
        // the type=calleRix query.
        assertEquals(12, styles.getAdapter().getItemCount());
        assertTrue(server.received().stream().anyMatch(r -> "type=calleRix".equals(r.query())));
        // The styles of all categories in a row: 1, 10, 20, then 1, 2, 3 (Watercolor)...
        styles.scrollToPosition(5);
        // Scrolling only asks for a layout; idle runs it so that position 5 has a bound holder,
        // which would otherwise come back null.
        idle();
        click(styles.findViewHolderForAdapterPosition(5).itemView);
        PromtFragment prompt = fragment(PromtFragment.class);
        // Following the order in the comment above, positions 0 to 5 hold ids 1, 10, 20, 1, 2, 3,
        // so position 5 yields id 3, read back through PromtCodecUtils from the prompt screen's
        // arguments.
        assertEquals(Integer.valueOf(3), PromtCodecUtils.fromBundle(prompt.requireArguments()).getParam().getId());
    }

    @Test
    public void theSettingsIconOpensSettings() {
        launchMain();
        click(R.id.ivToolbarSettings);
        assertNotNull(fragment(SettingsFragment.class));
    }

    @Test
    public void theCreditCountsReachDeviceRequests() {
        // With counts 3, 4 and 5, lastCredits is expected to be 7, the first two added together,
        // and pendingCount 5, the third.
        server.setCredits(DEVICE_ID, 3, 4, 5);
        launchMain();
        assertEquals(7, DeviceRequests.lastCredits);
        assertEquals(5, DeviceRequests.pendingCount);
    }

    @Test
    public void aFreeUserGetsThePaywallOnTheThirdHomeSession() {
        String sessions = PreferencesKeys.HomeSessionCount.INSTANCE.getKey();
        // A stored count of 1 counts as one earlier session: this launch raises it to 2 with no
        // paywall, and the next launch, the third session, shows ProFragment.
        PreferencesWriter.INSTANCE.sharedPreferences.edit().putInt(sessions, 1).commit();
        launchMain();
        assertNull(fragment(ProFragment.class));
        assertEquals(2, PreferencesWriter.INSTANCE.sharedPreferences.getInt(sessions, 0));
        launchMain();
        assertNotNull(fragment(ProFragment.class));
    }

    @Test
    public void aSubscriberSeesTheProBadgeAndNoReminder() {
        // subscribed() swaps in a store whose customer info holds the Irmo-Pro entitlement;
        // MainAppTest's @After resets the store afterwards.
        subscribed();
        // A count of 5 is already past the third session, yet a subscriber still gets no paywall.
        PreferencesWriter.INSTANCE.sharedPreferences.edit()
                .putInt(PreferencesKeys.HomeSessionCount.INSTANCE.getKey(), 5).commit();
        launchMain();
        assertTrue(texts().contains("PRO"));
        assertNull(fragment(ProFragment.class));
    }

    @Test
    public void theProcessingCardShowsWhileAJobRunsAndHidesWhenItEnds() {
        launchMain();
        assertEquals(View.GONE, top().findViewById(R.id.rlMainProcessing).getVisibility());
        // The user leaves while a creation runs and comes back: it is resumed (user/artwork/progress).
        closeActivities();
        ArtworkManager.INSTANCE.getListeners().clear();
        // The 8000 ms delay keeps the job running across the relaunch, long enough for the card to
        // be seen while it is visible.
        server.setJobDelayMillis(8000);
        // The job is posted straight to the server, and its id is kept for the final status check.
        int job = created(1, "a quiet harbour");
        launchMain();
        assertEquals(View.VISIBLE, top().findViewById(R.id.rlMainProcessing).getVisibility());
        // Waits for the card to go GONE; by then the server must report the job as succeeded.
        waitUntil("the job's end", () -> top().findViewById(R.id.rlMainProcessing).getVisibility() == View.GONE);
        assertEquals("succeeded", server.jobStatus(job));
    }

    @Test
    public void permissionResultsGoOutAsTheirEvents() {
        Activity main = launchMain();
        List<Object> events = new ArrayList<>();
        // Events are collected in delivery order, so indexes 0 to 3 match the four result calls
        // below, one event each.
        EventHub.relay.subscribe(events::add);
        // With the rationale flag on for READ_MEDIA_IMAGES, its denial is expected as DENIED,
        // while the notification denial, with no rationale set, is expected as OPEN_SETTING.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_IMAGES, true);
        // Grant result 0 is PERMISSION_GRANTED and -1 is PERMISSION_DENIED; code 200 with a camera
        // grant is expected as ACCESS.
        main.onRequestPermissionsResult(200, new String[]{Manifest.permission.CAMERA}, new int[]{0});
        main.onRequestPermissionsResult(300, new String[]{Manifest.permission.POST_NOTIFICATIONS}, new int[]{-1});
        main.onRequestPermissionsResult(400, new String[]{Manifest.permission.READ_MEDIA_IMAGES}, new int[]{-1});
        // Code 100 with empty arrays still yields a fourth event, a write-storage OPEN_SETTING.
        main.onRequestPermissionsResult(100, new String[]{}, new int[]{});
        assertEquals(PermissionType.ACCESS, ((EventRequestCamera) events.get(0)).type);
        assertEquals(PermissionType.OPEN_SETTING, ((EventRequestNotification) events.get(1)).type);
        assertEquals(PermissionType.DENIED, ((EventRequestWriteStorage) events.get(2)).type);
        assertEquals(PermissionType.OPEN_SETTING, ((EventRequestWriteStorage) events.get(3)).type);
    }
}
