/*
 * Launches the app from its splash screen under different remote settings, store contents and
 * network states, then checks which screen follows and what gets stored. Tests that edit settings
 * or replace the store depend on restore() putting both back after each test. Preferences are read
 * from PreferencesWriter's shared preferences by the keys in PreferencesKeys, and intents the app
 * sends out are read from handedOn.
 */
package com.brabebex.ai.art.generator.start;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.widget.TextView;

import com.brabebex.ai.art.generator.AppTest;
import com.brabebex.ai.art.generator.R;
import com.brabebex.ai.art.generator.utils.enums.PreferencesKeys;
import com.brabebex.ai.art.generator.tutorial.WalkthroughSteps;
import com.revenuecat.purchases.StandInStore;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import app.artwork.PreferencesWriter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The splash screen: registration, remote settings, the subscription restore, and where it goes next. */
public class StartTest extends AppTest {

    @After
    public void restore() {
        // A test may point the settings property at an edited copy; clearing it makes the next
        // launch use the default file again.
        RemoteSettings.reset();
        StandInStore.reset();
    }

    private static SharedPreferences prefs() {
        return PreferencesWriter.INSTANCE.sharedPreferences;
    }

    @Test
    public void firstLaunchRegistersLoadsTheSettingsAndOpensTheTutorial() {
        assertEquals("TutorialActivity", launch().getClass().getSimpleName());
        assertTrue(server.isRegistered(DEVICE_ID));
        // Defaults of null and -1 make a missing key fail the assertion instead of matching by
        // chance.
        assertEquals(DEVICE_ID, prefs().getString(PreferencesKeys.DeviceId.INSTANCE.getKey(), null));
        // Remote settings: the top-level values and the settings JSON are in the preferences.
        assertEquals(1L, prefs().getLong(PreferencesKeys.WalkthroughId.INSTANCE.getKey(), -1));
        assertEquals(1L, prefs().getLong(PreferencesKeys.TutorialPaywallID.INSTANCE.getKey(), -1));
        assertEquals(2, prefs().getInt(PreferencesKeys.RetryCount.INSTANCE.getKey(), -1));
        // The first run synced and restored the purchases: the store has none.
        assertFalse(prefs().getBoolean(PreferencesKeys.FirstRevenucat.INSTANCE.getKey(), true));
        assertFalse(prefs().getBoolean(PreferencesKeys.Premium.INSTANCE.getKey(), true));
        // App saved the listed videos.
        waitUntil("the saved videos", () -> {
            // list() gives null while the folder does not exist yet, so the poll keeps waiting
            // until exactly two files are saved.
            String[] saved = new File(app.getFilesDir(), "irmoSavedVideos").list();
            return saved != null && saved.length == 2;
        });
    }

    @Test
    public void laterLaunchOpensTheMainScreen() {
        assertEquals("MainActivity", launchMain().getClass().getSimpleName());
    }

    @Test
    public void firstLaunchRestoresABoughtSubscription() {
        // The store is replaced before launch so the first-run restore finds the subscription.
        WalkthroughSteps.storeHoldsSubscription();
        launch();
        assertTrue(prefs().getBoolean(PreferencesKeys.Premium.INSTANCE.getKey(), false));
    }

    @Test
    public void withoutNetworkTheConnectionAlertOffersToTryAgain() {
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The network is off only for the launch; it is turned back on before try again (button1),
        // so the retry can reach /artwork/walkthrough.
        shadowOf(connectivity).setDefaultNetworkActive(false);
        launch();
        assertTrue(texts().contains(app.getString(R.string.connection_error_message)));

        shadowOf(connectivity).setDefaultNetworkActive(true);
        click(android.R.id.button1);
        assertTrue(server.received().stream().anyMatch(r -> r.path().equals("/artwork/walkthrough")));
    }

    @Test
    public void newAppAlertOpensTheNewApp() throws Exception {
        RemoteSettings.use(settings -> {
            // Both values go into the nested settings object, not the top level.
            settings.getAsJsonObject("settings").addProperty("newAppMessage", "Our new app is here");
            settings.getAsJsonObject("settings").addProperty("newAppUrl", "https://apps.example/new-app");
        });
        launch();
        assertTrue(texts().contains("Our new app is here"));
        click(android.R.id.button1);
        assertEquals("https://apps.example/new-app", handedOn.get(0).getDataString());
    }

    @Test
    public void cancellingTheNewAppAlertGoesOnToTheTutorial() throws Exception {
        RemoteSettings.use(settings -> {
            settings.getAsJsonObject("settings").addProperty("newAppMessage", "Our new app is here");
            settings.getAsJsonObject("settings").addProperty("newAppUrl", "https://apps.example/new-app");
        });
        launch();
        // button2 is the negative button; cancelling must send no intent and still lead to the
        // tutorial.
        click(android.R.id.button2);
        // The move happens asynchronously, and top() can be null between activities, hence the
        // poll with a null check.
        waitUntil("the tutorial", () -> top() != null && top().getClass().getSimpleName().equals("TutorialActivity"));
        assertTrue(handedOn.isEmpty());
    }

    @Test
    public void forcedUpdateShowsItsAlert() throws Exception {
        // versionCode is added as the number 90 inside the nested settings object.
        RemoteSettings.use(settings -> settings.getAsJsonObject("settings").addProperty("versionCode", 90));
        launch();
        Dialog alert = ShadowDialog.getLatestDialog();
        // The title is looked up by the AppCompat alertTitle id, so the alert is an AppCompat
        // dialog.
        TextView title = alert.findViewById(androidx.appcompat.R.id.alertTitle);
        TextView message = alert.findViewById(android.R.id.message);
        assertEquals(app.getString(R.string.new_version_title), title.getText().toString());
        assertEquals("A new version of the app is available. Please update to continue.", message.getText().toString());
        // The splash waits with the alert: no purchase sync, no tutorial.
        idleFor(2000);
        assertEquals("InitialActivity", top().getClass().getSimpleName());
        // FirstRevenucat still at its default of true proves that no purchase sync ran.
        assertTrue(prefs().getBoolean(PreferencesKeys.FirstRevenucat.INSTANCE.getKey(), true));
        click(android.R.id.button1);
        assertEquals("https://play.google.com/store/apps/details?id=" + app.getPackageName(), handedOn.get(0).getDataString());
        // After the update tap no activity is left: the app has finished.
        assertNull(top());
    }
}
