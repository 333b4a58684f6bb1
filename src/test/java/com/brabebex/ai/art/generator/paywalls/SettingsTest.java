/*
 * Opens settings from the main screen before each test and checks one settings row per test,
 * tapping the row by its label text. Rows that leave the app are checked through the intents
 * recorded in handedOn, where index 0 is the first intent sent after the tap. Copy actions are
 * checked by reading the clipboard.
 */
package com.brabebex.ai.art.generator.paywalls;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brabebex.ai.art.generator.R;
import com.brabebex.ai.art.generator.views.fragment.home.HomeFragment;
import com.brabebex.ai.art.generator.views.fragment.settings.SettingsFragment;
import com.brabebex.ai.art.generator.views.fragment.settings.language.LanguageFragment;

import org.junit.Before;
import org.junit.Test;

import app.artwork.PreferencesWriter;
import app.promocode.PromoCodeDialogFragment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Each settings item, from the home screen's settings icon. */
public class SettingsTest extends PaywallsAppTest {

    @Before
    public void openSettingsFromHome() {
        launchMain();
        openSettings();
        // screen() is only the failure message, so a failed open reports what was showing instead.
        assertNotNull(screen(), fragment(SettingsFragment.class));
    }

    @Test
    public void languageChangeRestartsTheAppInThatLanguage() {
        tapRow("Language");
        assertNotNull(fragment(LanguageFragment.class));
        RecyclerView languages = find(R.id.rvLanguages);
        // The test expects Spanish after this tap, so the language list's second row must stay
        // Spanish for it to pass.
        tap(languages.getChildAt(1));
        // button1 is the positive button of the alert that confirms the change.
        tapShown(android.R.id.button1);
        // The restart replaces the activity, so the locale is read from whichever activity is on
        // top, polling until it reports es.
        waitUntil("the restart", () -> top().getResources().getConfiguration().getLocales().get(0).getLanguage().equals("es"));
        assertEquals("es", PreferencesWriter.INSTANCE.sharedPreferences.getString("currentLanguage", null));
        assertEquals("MainActivity", top().getClass().getSimpleName());
    }

    @Test
    public void promoCodeIsShownAndCopied() {
        tapRow("Promo code");
        assertNotNull(fragment(PromoCodeDialogFragment.class));
        String code = ((TextView) find(R.id.tvPromoCode)).getText().toString();
        // The shown code must be four groups of five digits joined by hyphens, such as
        // 12345-67890-12345-67890.
        assertTrue(code, code.matches("\\d{5}-\\d{5}-\\d{5}-\\d{5}"));
        tapShown(R.id.btPromoCodeCopy);
        assertEquals(code, clipboard());
    }

    @Test
    public void feedbackMailCarriesTheDeviceAndVersion() {
        tapRow("Send feedback");
        Intent mail = handedOn.get(0);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:", mail.getDataString());
        assertArrayEquals(new String[]{"info@company.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        String text = mail.getStringExtra(Intent.EXTRA_TEXT);
        // The body must hold the device id and the app version, each written straight after its
        // colon with no space.
        assertTrue(text, text.contains("Device Id:" + DEVICE_ID) && text.contains("App Version:1.2.16"));
    }

    @Test
    public void shareWithFriendsOffersTheStoreLink() {
        tapRow("Share with friends");
        Intent chooser = handedOn.get(0);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real share intent in EXTRA_INTENT, and that intent's text must end
        // with the store link.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("https://play.google.com/store/apps/details?id=com.brabebex.ai.art.generator"));
    }

    @Test
    public void instagramOpensTheAccount() {
        tapRow("Follow us on Instagram");
        Intent view = handedOn.get(0);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("http://instagram.com/example_account", view.getDataString());
    }

    @Test
    public void deviceIdIsCopied() {
        // The row's label contains the device id, so the label itself is how the row is found.
        tapRow("Device ID: " + DEVICE_ID);
        assertEquals(DEVICE_ID, clipboard());
    }

    @Test
    public void backReturnsHome() {
        tapShown(R.id.ivSettingsBack);
        assertNotNull(screen(), fragment(HomeFragment.class));
    }
}
