package com.brabebex.ai.art.generator;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.brabebex.ai.art.generator.utils.enums.PreferencesKeys;
import com.brabebex.ai.art.generator.views.activity.initial.InitialActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import backend.BackendServer;

import static org.robolectric.Shadows.shadowOf;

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
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    private static final long STEP_MS = 100;
    private static final long STILL_SIMULATED_MS = 5_000;
    private static final long STILL_REAL_MS = 2_000;
    private static final long GIVE_UP_REAL_MS = 120_000;

    private static BackendServer server;

    @BeforeClass
    public static void startServer() throws IOException {
        if (!DeviceShell.install()) {
            say("note: this JVM runs with the host's PATH, so the root checks see the host's own tools");
        }
        server = new BackendServer(0).start();
        System.setProperty("backend.url", server.baseUrl());
        say("stand-in server at " + server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        System.clearProperty("backend.url");
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void start() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        Intent launch = new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(application.getPackageName(), InitialActivity.class.getName());
        List<ActivityController<? extends Activity>> controllers = new ArrayList<>();
        // A device has an Android id (the app registers under it); Robolectric's device has none.
        Settings.Secure.putString(application.getContentResolver(), Settings.Secure.ANDROID_ID, "5f1c9a8e2b7d4c3a");
        if (Boolean.getBoolean("start.tutorialDone")) {
            // A later launch: the main screen has been reached before, which stores this flag.
            application.getSharedPreferences("IrmoPrefsFile", 0).edit()
                    .putBoolean(PreferencesKeys.TutorialActive.INSTANCE.getKey(), false).commit();
            say("the tutorial was done on an earlier launch");
        }
        say("launching " + InitialActivity.class.getSimpleName());
        controllers.add(Robolectric.buildActivity(InitialActivity.class, launch).setup());
        printRequests();
        String shown = printOpened(controllers.get(0).get());

        long stillSimulated = 0;
        long stillSince = System.currentTimeMillis();
        long giveUp = System.currentTimeMillis() + GIVE_UP_REAL_MS;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(STEP_MS));
            Thread.sleep(20);
            printRequests();
            String opened = openStartedActivities(application, controllers);
            if (opened != null) {
                shown = opened;
                stillSimulated = 0;
                stillSince = System.currentTimeMillis();
            }
            Activity top = topActivity(controllers);
            if (top == null) {
                say("the app has closed");
                return;
            }
            String screen = screenOf(top);
            if (!screen.equals(shown)) {
                shown = screen;
                stillSimulated = 0;
                stillSince = System.currentTimeMillis();
                say("on screen: " + screen);
                printTexts(top);
                continue;
            }
            stillSimulated += STEP_MS;
            boolean splash = top instanceof InitialActivity && shownDialogs(top).isEmpty();
            if (!splash && !requestsInFlight() && stillSimulated >= STILL_SIMULATED_MS
                    && System.currentTimeMillis() - stillSince >= STILL_REAL_MS) {
                say("waits for the user: " + screen);
                printTexts(top);
                return;
            }
            if (System.currentTimeMillis() > giveUp) {
                say("still busy after " + GIVE_UP_REAL_MS / 1000 + " s on: " + screen);
                printTexts(top);
                return;
            }
        }
    }

    /**
     * Builds each activity the app started, and ends those that finished; answers the screen last
     * printed, or null when nothing opened.
     */
    private static String openStartedActivities(Application application, List<ActivityController<? extends Activity>> controllers)
            throws ClassNotFoundException {
        String printed = null;
        Intent started;
        while ((started = shadowOf(application).getNextStartedActivity()) != null) {
            ComponentName component = started.getComponent();
            if (component != null && component.getPackageName().equals(application.getPackageName())) {
                Class<? extends Activity> activityClass = Class.forName(component.getClassName()).asSubclass(Activity.class);
                say("opens " + activityClass.getSimpleName());
                ActivityController<? extends Activity> controller = Robolectric.buildActivity(activityClass, started).setup();
                controllers.add(controller);
                printed = printOpened(controller.get());
            } else {
                say("hands " + started.getAction() + " " + started.getData() + " to another app");
            }
        }
        for (ActivityController<? extends Activity> controller : controllers) {
            Activity activity = controller.get();
            if (activity.isFinishing() && !activity.isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
        return printed;
    }

    /**
     * Prints an activity as it stands once created, started and resumed (its first work, with
     * what the looper ran meanwhile, may already have moved it on).
     */
    private static String printOpened(Activity activity) {
        String screen = screenOf(activity);
        say("on screen: " + screen + (activity.isFinishing() ? " (finished)" : ""));
        printTexts(activity);
        return screen;
    }

    private static Activity topActivity(List<ActivityController<? extends Activity>> controllers) {
        for (int i = controllers.size() - 1; i >= 0; i--) {
            Activity activity = controllers.get(i).get();
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                return activity;
            }
        }
        return null;
    }

    /** The activity, its visible fragments and its dialogs, by class (and title). */
    private static String screenOf(Activity activity) {
        StringBuilder screen = new StringBuilder(activity.getClass().getSimpleName());
        if (activity instanceof FragmentActivity) {
            for (Fragment fragment : visibleFragments(((FragmentActivity) activity).getSupportFragmentManager())) {
                screen.append(" > ").append(fragment.getClass().getSimpleName());
            }
        }
        for (Dialog dialog : shownDialogs(activity)) {
            screen.append(" + dialog");
            List<String> texts = texts(dialog.getWindow().getDecorView());
            if (!texts.isEmpty()) {
                screen.append(" \"").append(texts.get(0)).append('"');
            }
        }
        return screen.toString();
    }

    private static List<Fragment> visibleFragments(FragmentManager manager) {
        List<Fragment> visible = new ArrayList<>();
        for (Fragment fragment : manager.getFragments()) {
            if (fragment.isAdded() && !fragment.isHidden()) {
                if (fragment.getView() != null && fragment.isVisible()
                        || fragment instanceof androidx.fragment.app.DialogFragment) {
                    visible.add(fragment);
                }
                visible.addAll(visibleFragments(fragment.getChildFragmentManager()));
            }
        }
        visible.removeIf(fragment -> fragment instanceof androidx.navigation.fragment.NavHostFragment);
        return visible;
    }

    /** The dialogs showing over the activity (those of activities gone since are not on screen). */
    private static List<Dialog> shownDialogs(Activity activity) {
        List<Dialog> shown = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && belongsTo(dialog, activity)) {
                shown.add(dialog);
            }
        }
        return shown;
    }

    private static boolean belongsTo(Dialog dialog, Activity activity) {
        Context context = dialog.getContext();
        while (context instanceof ContextWrapper) {
            if (context == activity) {
                return true;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return false;
    }

    private static void printTexts(Activity activity) {
        Set<String> texts = new LinkedHashSet<>(texts(activity.getWindow().getDecorView()));
        for (Dialog dialog : shownDialogs(activity)) {
            texts.addAll(texts(dialog.getWindow().getDecorView()));
        }
        for (String text : texts) {
            System.out.println("    \"" + text + "\"");
        }
    }

    /** The texts the user can see in a view tree, in layout order. */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim().replace('\n', ' '));
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    private static int requestsPrinted;

    /** Each request the server has had since the last call. */
    private static void printRequests() {
        List<BackendServer.Received> received = server.received();
        for (int i = requestsPrinted; i < received.size(); i++) {
            BackendServer.Received request = received.get(i);
            say("request: " + request.method() + " " + request.path());
        }
        requestsPrinted = received.size();
    }

    private static boolean requestsInFlight() {
        return App.okHttpClient != null
                && App.okHttpClient.dispatcher().runningCallsCount() + App.okHttpClient.dispatcher().queuedCallsCount() > 0;
    }

    private static void say(String line) {
        System.out.println("[start] " + line);
    }
}
