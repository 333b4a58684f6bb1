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

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.fragment.NavHostFragment;

import com.brabebex.ai.art.generator.utils.enums.PreferencesKeys;
import com.brabebex.ai.art.generator.views.activity.initial.InitialActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.artwork.PreferencesWriter;
import backend.BackendServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * The device the tests run the app on: the stand-in server on a free 127.0.0.1 port with the app
 * pointed at it (system property backend.url), a clean device's shell tools (DeviceShell), an
 * Android id, and an empty preference file. The app is started as the launcher starts it; the main
 * looper and the network then run until the screen stands still. Each test class runs in a JVM of
 * its own (see the surefire configuration), as the app's singletons live for the whole process.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static final String DEVICE_ID = "5f1c9a8e2b7d4c3a";
    private static final long STEP_MS = 100;
    private static final long STILL_STEPS = 10;
    private static final long STILL_REAL_MS = 300;
    private static final long GIVE_UP_REAL_MS = 60_000;

    protected static BackendServer server;

    protected Application app;
    protected final List<ActivityController<? extends Activity>> controllers = new ArrayList<>();
    /** Intents the app handed to other apps (share, mail, browser, the system settings). */
    protected final List<Intent> handedOn = new ArrayList<>();

    @BeforeClass
    public static void startServer() throws IOException {
        DeviceShell.install();
        server = new BackendServer(0).start();
        System.setProperty("backend.url", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        System.clearProperty("backend.url");
        if (server != null) {
            server.stop();
        }
    }

    @Before
    public void setUpDevice() {
        app = RuntimeEnvironment.getApplication();
        // A device has an Android id (the app registers under it); Robolectric's device has none.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, DEVICE_ID);
        // The preference singleton outlives a test's application within the JVM.
        PreferencesWriter.INSTANCE.sharedPreferences.edit().clear().commit();
    }

    @After
    public void closeActivities() {
        for (int i = controllers.size() - 1; i >= 0; i--) {
            Activity activity = controllers.get(i).get();
            if (!activity.isDestroyed()) {
                try {
                    controllers.get(i).pause().stop().destroy();
                } catch (RuntimeException ignored) {
                    // An activity torn down mid-way by the test itself.
                }
            }
        }
    }

    /** Marks the tutorial as done, as reaching the main screen on an earlier launch does. */
    protected void tutorialDone() {
        PreferencesWriter.INSTANCE.sharedPreferences.edit()
                .putBoolean(PreferencesKeys.TutorialActive.INSTANCE.getKey(), false).commit();
    }

    /** Launches the app from the launcher and runs it until the screen waits for the user. */
    protected Activity launch() {
        Intent launch = new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(app.getPackageName(), InitialActivity.class.getName());
        controllers.add(Robolectric.buildActivity(InitialActivity.class, launch).setup());
        idle();
        waitUntil("the splash screen moves on", () -> !(top() instanceof InitialActivity) || !shownDialogs(top()).isEmpty());
        idle();
        return top();
    }

    /** A later launch, after the tutorial was done: ends on the main screen. */
    protected Activity launchMain() {
        tutorialDone();
        launch();
        waitUntil("the main screen", () -> top() != null && top().getClass().getSimpleName().equals("MainActivity"));
        return top();
    }

    /** Runs the main looper and the network until nothing moves for a second of the app's time. */
    protected void idle() {
        long stillSteps = 0;
        long stillSince = System.currentTimeMillis();
        long giveUp = System.currentTimeMillis() + GIVE_UP_REAL_MS;
        while (System.currentTimeMillis() < giveUp) {
            step();
            if (requestsInFlight() || !shadowOf(Looper.getMainLooper()).isIdle()) {
                stillSteps = 0;
                stillSince = System.currentTimeMillis();
            } else if (++stillSteps >= STILL_STEPS && System.currentTimeMillis() - stillSince >= STILL_REAL_MS) {
                return;
            }
        }
    }

    /** Runs the app for the given time of its clock. */
    protected void idleFor(long millis) {
        for (long done = 0; done < millis; done += STEP_MS) {
            step();
        }
    }

    /** Runs the app until the condition holds; fails after a minute. */
    protected void waitUntil(String what, BooleanSupplier condition) {
        long giveUp = System.currentTimeMillis() + GIVE_UP_REAL_MS;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > giveUp) {
                fail("Timed out waiting for " + what + "; on screen: " + screen());
            }
            step();
        }
    }

    /** Runs the main looper for one step of the app's clock, lets the network work, follows new activities. */
    protected void step() {
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(STEP_MS));
        follow();
    }

    /** Builds each activity the app started, records intents for other apps, ends finished activities. */
    protected void follow() {
        Intent started;
        while ((started = shadowOf(app).getNextStartedActivity()) != null) {
            ComponentName component = started.getComponent();
            if (component != null && component.getPackageName().equals(app.getPackageName())) {
                // A cleared task (the language restart) ends the app's activities, as on a device.
                if ((started.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
                    controllers.stream().filter(c -> !c.get().isDestroyed()).forEach(c -> c.pause().stop().destroy());
                }
                try {
                    Class<? extends Activity> activityClass = Class.forName(component.getClassName()).asSubclass(Activity.class);
                    ActivityController<? extends Activity> controller = Robolectric.buildActivity(activityClass, started).setup();
                    controllers.add(controller);
                    opened(controller.get());
                } catch (ClassNotFoundException e) {
                    throw new AssertionError(e);
                }
            } else {
                handedOn.add(started);
                handedOn(started);
            }
        }
        for (ActivityController<? extends Activity> controller : controllers) {
            Activity activity = controller.get();
            if (activity.isFinishing() && !activity.isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
    }

    /** Called for each activity the app opens. */
    protected void opened(Activity activity) {
    }

    /** Called for each intent the app hands to another app. */
    protected void handedOn(Intent intent) {
    }

    /** The activity on top, or null when the app has closed. */
    protected Activity top() {
        for (int i = controllers.size() - 1; i >= 0; i--) {
            Activity activity = controllers.get(i).get();
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                return activity;
            }
        }
        return null;
    }

    /** The first fragment of the class shown in the top activity (dialog fragments included), or null. */
    protected <T extends Fragment> T fragment(Class<T> type) {
        for (Fragment fragment : visibleFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    /** The fragments shown in the top activity, outermost first. */
    protected List<Fragment> visibleFragments() {
        Activity top = top();
        return top instanceof FragmentActivity
                ? visibleFragments(((FragmentActivity) top).getSupportFragmentManager()) : new ArrayList<>();
    }

    private static List<Fragment> visibleFragments(FragmentManager manager) {
        List<Fragment> visible = new ArrayList<>();
        for (Fragment fragment : manager.getFragments()) {
            if (fragment.isAdded() && !fragment.isHidden()) {
                if (fragment.getView() != null && fragment.isVisible() || fragment instanceof DialogFragment) {
                    visible.add(fragment);
                }
                visible.addAll(visibleFragments(fragment.getChildFragmentManager()));
            }
        }
        visible.removeIf(fragment -> fragment instanceof NavHostFragment);
        return visible;
    }

    /** The top activity, its shown fragments and dialogs, by class (and a dialog's first text). */
    protected String screen() {
        Activity top = top();
        if (top == null) {
            return "(closed)";
        }
        StringBuilder screen = new StringBuilder(top.getClass().getSimpleName());
        for (Fragment fragment : visibleFragments()) {
            screen.append(" > ").append(fragment.getClass().getSimpleName());
        }
        for (Dialog dialog : shownDialogs(top)) {
            screen.append(" + dialog");
            List<String> texts = texts(dialog.getWindow().getDecorView());
            if (!texts.isEmpty()) {
                screen.append(" \"").append(texts.get(0)).append('"');
            }
        }
        return screen.toString();
    }

    /** The dialogs showing over the activity. */
    protected static List<Dialog> shownDialogs(Activity activity) {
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

    /** The shown view with the id, in the top dialog first, then in the top activity; null when none. */
    @SuppressWarnings("unchecked")
    protected <T extends View> T find(int id) {
        Activity top = top();
        if (top == null) {
            return null;
        }
        List<Dialog> dialogs = shownDialogs(top);
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            View view = shown(dialogs.get(i).getWindow().getDecorView(), id);
            if (view != null) {
                return (T) view;
            }
        }
        return (T) shown(top.getWindow().getDecorView(), id);
    }

    private static View shown(View root, int id) {
        if (!root.isShown()) {
            return null;
        }
        if (root.getId() == id) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = shown(group.getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks the shown view with the id and runs the app until it stands still. */
    protected void click(int id) {
        View view = find(id);
        if (view == null) {
            fail("No shown view " + app.getResources().getResourceEntryName(id) + " on " + screen());
        }
        click(view);
    }

    protected void click(View view) {
        view.performClick();
        idle();
    }

    /** The texts the user sees on the top screen and its dialogs, in layout order. */
    protected List<String> texts() {
        List<String> texts = new ArrayList<>();
        Activity top = top();
        if (top != null) {
            texts.addAll(texts(top.getWindow().getDecorView()));
            for (Dialog dialog : shownDialogs(top)) {
                texts.addAll(texts(dialog.getWindow().getDecorView()));
            }
        }
        return texts;
    }

    protected static List<String> texts(View view) {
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

    protected static boolean requestsInFlight() {
        return App.okHttpClient != null
                && App.okHttpClient.dispatcher().runningCallsCount() + App.okHttpClient.dispatcher().queuedCallsCount() > 0;
    }
}
