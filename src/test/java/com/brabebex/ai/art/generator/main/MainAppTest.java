/*
 * Base for the main-screen tests. Its idle steps the app until it stays quiet, where quiet ignores
 * main-looper messages whose callbacks come from androidx.media3. Its helpers switch on a
 * subscription through StandInStore, post a creation straight to the server, switch home tabs and
 * tap text inside shown dialogs. subscribed() replaces the store, and the @After method resets it
 * after every test.
 */
package com.brabebex.ai.art.generator.main;

import android.app.Dialog;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brabebex.ai.art.generator.AppTest;
import com.brabebex.ai.art.generator.R;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.revenuecat.purchases.BillingStore;
import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.EntitlementInfo;
import com.revenuecat.purchases.EntitlementInfos;
import com.revenuecat.purchases.Offerings;
import com.revenuecat.purchases.Package;
import com.revenuecat.purchases.StandInStore;
import com.revenuecat.purchases.StorePurchaseResult;
import com.revenuecat.purchases.UnpaidStore;

import org.junit.After;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import static org.junit.Assert.fail;

/**
 * The main screen's tests. Its first tab plays looping preview videos whose players post to the
 * main looper on every loop, so AppTest's idle would never see the app still: here a step counts
 * as still when only the players' callbacks wait on the main looper.
 */
public abstract class MainAppTest extends AppTest {

    /**
     * Quiet means ten steps in a row with no request in flight and no busy message, spread over at
     * least 300 ms of wall time. A busy step resets both the count and the start time. After 60
     * seconds it returns without failing and leaves the caller's assertions to decide.
     */
    @Override
    protected void idle() {
        long stillSteps = 0;
        long stillSince = System.currentTimeMillis();
        long giveUp = stillSince + 60_000;
        while (System.currentTimeMillis() < giveUp) {
            step();
            if (requestsInFlight() || busy()) {
                stillSteps = 0;
                stillSince = System.currentTimeMillis();
            } else if (++stillSteps >= 10 && System.currentTimeMillis() - stillSince >= 300) {
                return;
            }
        }
    }

    /**
     * Walks the main looper's queue from its head while holding the queue's own lock, reading the
     * hidden mMessages and next fields by reflection.
     */
    private static boolean busy() {
        MessageQueue queue = Looper.getMainLooper().getQueue();
        synchronized (queue) {
            Message message = ReflectionHelpers.getField(queue, "mMessages");
            // Only messages already due count; the queue is ordered by time, so the first future
            // message ends the walk.
            while (message != null && message.getWhen() <= SystemClock.uptimeMillis()) {
                Runnable callback = message.getCallback();
                // A due message with no Runnable, or with a callback class outside
                // androidx.media3, counts as busy; due player callbacks alone leave the app still.
                if (callback == null || !callback.getClass().getName().startsWith("androidx.media3.")) {
                    return true;
                }
                message = ReflectionHelpers.getField(message, "next");
            }
        }
        return false;
    }

    @After
    public void unpaid() {
        // Resets the store after each test so that a subscription from subscribed() does not carry
        // into the next test.
        StandInStore.reset();
    }

    /** The store finds the subscription entitlement (test code only). */
    protected static void subscribed() {
        // Offerings and purchases still go to UnpaidStore; only customerInfo differs, returning an
        // Irmo-Pro entitlement for whichever user asks.
        StandInStore.replaceForTest(new BillingStore() {
            public Offerings offerings() {
                return UnpaidStore.INSTANCE.offerings();
            }

            public StorePurchaseResult purchase(String user, Package pack) {
                return UnpaidStore.INSTANCE.purchase(user, pack);
            }

            public CustomerInfo customerInfo(String user) {
                return new CustomerInfo(new EntitlementInfos(Map.of("Irmo-Pro",
                        new EntitlementInfo("Irmo-Pro", true, "irmo_pro", null))), user);
            }
        });
    }

    /** A creation made on an earlier day (POST artwork/create, as the app sends it); answers its id. */
    protected static int created(int styleId, String prompt, String... inputUrls) {
        // Uses the server's create field names: id carries the style id, and urls becomes an empty
        // JSON array when no inputUrls are passed.
        JsonObject body = new JsonObject();
        body.addProperty("id", styleId);
        body.addProperty("deviceID", DEVICE_ID);
        body.addProperty("prompt", prompt);
        body.add("urls", new com.google.gson.Gson().toJsonTree(inputUrls));
        try {
            // Goes to the server over HTTP outside the app, so the app learns of the job only from
            // the server.
            HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "artwork/create").openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            c.getOutputStream().write(body.toString().getBytes(StandardCharsets.UTF_8));
            // Reading the body waits for the server's answer, whose id is the job id that callers
            // check later.
            String answer = new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            return JsonParser.parseString(answer).getAsJsonObject().get("id").getAsInt();
        } catch (IOException e) {
            // An I/O error becomes an AssertionError, so the test fails and callers need not
            // declare IOException.
            throw new AssertionError(e);
        }
    }

    /** Opens a home tab (0 AI studio, 1 AI art, 2 my artworks). */
    protected void tab(int position) {
        ((TabLayout) find(R.id.tabLayout)).getTabAt(position).select();
        // Selecting a tab starts a page change; idle lets it finish before the caller looks for
        // the page's views.
        idle();
    }

    protected RecyclerView myArtworks() {
        return find(R.id.rvHomeMyArtworksHistory);
    }

    /** Taps the view with this text in the dialogs shown (an alert's "Yes"). */
    protected void tapInDialog(String text) {
        // Searches the top activity's shown dialogs in turn and clicks the first match; if none
        // holds the text, the test fails with the screen described.
        for (Dialog dialog : shownDialogs(top())) {
            View view = withText(dialog.getWindow().getDecorView(), text);
            if (view != null) {
                click(view);
                return;
            }
        }
        fail("No \"" + text + "\" on " + screen());
    }

    private static View withText(View view, String text) {
        // Depth-first: the view itself first, then each child in order. contentEquals compares any
        // CharSequence, so styled text matches as well.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
