package com.brabebex.ai.art.generator;

import android.app.Activity;
import android.content.Intent;

import com.brabebex.ai.art.generator.views.activity.initial.InitialActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.LinkedHashSet;
import java.util.List;

import backend.BackendServer;

/**
 * The program's start (README: "Start the app"): the stand-in server on a free 127.0.0.1 port,
 * the app pointed at it through the system property backend.url, then the launcher activity as
 * the device starts it. The main looper runs (its clock moving on in steps of 100 ms) and every
 * activity, fragment and dialog that comes on screen is printed with its visible texts, until a
 * screen has stood still for five seconds with no request in flight: that screen waits for the
 * user. The splash screen never waits for the user; it ends at a dialog or at the next screen.
 * The requests the server gets are printed as they come. With -Dstart.tutorialDone=true the start
 * is a later launch, after the tutorial was done.
 */
public class AppStart extends AppTest {
    private static final long STEP_MS = 100;
    private static final long STILL_SIMULATED_MS = 5_000;
    private static final long STILL_REAL_MS = 2_000;
    private static final long GIVE_UP_REAL_MS = 120_000;

    private int requestsPrinted;

    @Test
    public void start() {
        say("stand-in server at " + server.baseUrl());
        if (DeviceShell.folder() == null) {
            say("note: this JVM runs with the host's PATH, so the root checks see the host's own tools");
        }
        if (Boolean.getBoolean("start.tutorialDone")) {
            tutorialDone();
            say("the tutorial was done on an earlier launch");
        }
        say("launching " + InitialActivity.class.getSimpleName());
        Intent launch = new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(app.getPackageName(), InitialActivity.class.getName());
        controllers.add(Robolectric.buildActivity(InitialActivity.class, launch).setup());
        printRequests();
        String shown = screen();
        say("on screen: " + shown);
        printTexts();

        long stillSimulated = 0;
        long stillSince = System.currentTimeMillis();
        long giveUp = System.currentTimeMillis() + GIVE_UP_REAL_MS;
        while (true) {
            step();
            printRequests();
            Activity top = top();
            if (top == null) {
                say("the app has closed");
                return;
            }
            String screen = screen();
            if (!screen.equals(shown)) {
                shown = screen;
                stillSimulated = 0;
                stillSince = System.currentTimeMillis();
                say("on screen: " + screen);
                printTexts();
                continue;
            }
            stillSimulated += STEP_MS;
            boolean splash = top instanceof InitialActivity && shownDialogs(top).isEmpty();
            if (!splash && !requestsInFlight() && stillSimulated >= STILL_SIMULATED_MS
                    && System.currentTimeMillis() - stillSince >= STILL_REAL_MS) {
                say("waits for the user: " + screen);
                printTexts();
                return;
            }
            if (System.currentTimeMillis() > giveUp) {
                say("still busy after " + GIVE_UP_REAL_MS / 1000 + " s on: " + screen);
                printTexts();
                return;
            }
        }
    }

    @Override
    protected void opened(Activity activity) {
        say("opens " + activity.getClass().getSimpleName() + (activity.isFinishing() ? " (finished)" : ""));
    }

    @Override
    protected void handedOn(Intent intent) {
        say("hands " + intent.getAction() + " " + intent.getData() + " to another app");
    }

    private void printTexts() {
        for (String text : new LinkedHashSet<>(texts())) {
            System.out.println("    \"" + text + "\"");
        }
    }

    /** Each request the server has had since the last call. */
    private void printRequests() {
        List<BackendServer.Received> received = server.received();
        for (int i = requestsPrinted; i < received.size(); i++) {
            BackendServer.Received request = received.get(i);
            say("request: " + request.method() + " " + request.path());
        }
        requestsPrinted = received.size();
    }

    private static void say(String line) {
        System.out.println("[start] " + line);
    }
}
