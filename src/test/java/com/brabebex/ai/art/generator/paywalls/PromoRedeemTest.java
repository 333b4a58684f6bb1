/*
 * Checks the promo redeem listener against the settings fragment by reading the device's Firestore
 * record and the AvatarCount preference after each attempt. The one test runs in a fixed order:
 * redeem switched off, then an unlisted code, a listed code twice, and a second listed code. Each
 * step reads the state the step before it left, so the steps can't be reordered or split into
 * separate tests.
 */
package com.brabebex.ai.art.generator.paywalls;

import android.app.Dialog;
import android.widget.EditText;

import com.brabebex.ai.art.generator.views.fragment.settings.SettingsFragment;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;

import org.junit.Test;

import java.util.List;

import app.artwork.PreferencesWriter;
import app.settings.PromoCodeClickListener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

/**
 * The redeem rule: a listed code is redeemed only while redeemActive is on, and once per device (Firestore
 * promoCodeAndroid/deviceId usedCodes, AvatarCount plus one). No screen of this version builds the redeem dialog
 * (an input and a Redeem button on the settings screen), so the test hands the listener one.
 */
public class PromoRedeemTest extends PaywallsAppTest {
    /**
     * These are the codes handed to the listener as valid; IRMO-NOPE is not among them, which
     * makes it the unlisted case.
     */
    private static final List<String> CODES = List.of("IRMO-SPRING", "IRMO-SUMMER");

    @Test
    public void promoCodeIsRedeemedOnlyWhileActiveAndOnce() {
        launchMain();
        openSettings();
        SettingsFragment settings = fragment(SettingsFragment.class);

        // With redeemActive off, even a listed code must leave no usedCodes field and AvatarCount
        // at its default of 0.
        setRedeemActive(false);
        redeem(settings, "IRMO-SPRING");
        assertNull(usedCodes());
        assertEquals(0, avatarCount());

        setRedeemActive(true);
        redeem(settings, "IRMO-NOPE");
        assertNull(usedCodes());
        redeem(settings, "IRMO-SPRING");
        assertEquals(List.of("IRMO-SPRING"), usedCodes());
        assertEquals(1, avatarCount());
        // Repeating the same code on the same device must leave the count at 1.
        redeem(settings, "IRMO-SPRING");
        assertEquals(1, avatarCount());
        redeem(settings, "IRMO-SUMMER");
        // usedCodes keeps codes in the order they were redeemed, and each success adds one: two
        // codes give AvatarCount 2.
        assertEquals(List.of("IRMO-SPRING", "IRMO-SUMMER"), usedCodes());
        assertEquals(2, avatarCount());
    }

    private void redeem(SettingsFragment settings, String code) {
        Dialog dialog = new Dialog(settings.requireContext());
        EditText input = new EditText(settings.requireContext());
        input.setText(code);
        dialog.setContentView(input);
        dialog.show();
        // The listener is invoked directly, with the input itself passed as the clicked view.
        new PromoCodeClickListener(CODES, input, settings, dialog).invoke(input);
        idleFor(500);
        // Whether a code is refused or accepted, the dialog must be dismissed within the 500 ms
        // idle.
        assertFalse(dialog.isShowing());
    }

    private void setRedeemActive(boolean on) {
        // commit() writes synchronously, so the flag is stored before the next redeem runs.
        PreferencesWriter.INSTANCE.sharedPreferences.edit().putBoolean("redeemActive", on).commit();
    }

    private int avatarCount() {
        return PreferencesWriter.INSTANCE.sharedPreferences.getInt("AvatarCount", 0);
    }

    private Object usedCodes() {
        DocumentSnapshot record = FirebaseFirestore.getInstance().collection("promoCodeAndroid").document(DEVICE_ID).get().getResult();
        // A document without the field gives null, which is what the refused cases assert.
        return record.get("usedCodes");
    }
}
