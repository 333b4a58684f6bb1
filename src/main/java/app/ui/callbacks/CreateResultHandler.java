/*
 * Reacts to the stages of an artwork creation for MainActivity: start, finish, and a message that
 * is treated as an error. Each callback refreshes the activity's processing state and launches a
 * CreateServiceProvider with its own code: 6 on start, 7 on finish and 5 on a message. The message
 * and finish paths both set GenerationFlags.creationFinished and send EventCreationDone through
 * EventHub. The start path may also show a bottom sheet when notifications are not allowed.
 */
package app.ui.callbacks;

import android.os.Build;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import app.artwork.ArtworkListener;
import app.artwork.ServiceLauncher;
import app.changeimage.ChangeImageEvent;
import app.events.EventCreatingClose;
import app.events.EventCreationDone;
import app.events.EventHub;
import app.events.SettingsEvent;

import text.StringFormatter;

import kotlin.jvm.internal.Intrinsics;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.brabebex.ai.art.generator.R;
import com.brabebex.ai.art.generator.service.create.CreateServiceProvider;
import com.brabebex.ai.art.generator.utils.enums.AIArtworkArtType;
import com.brabebex.ai.art.generator.utils.enums.EventType;
import com.brabebex.ai.art.generator.utils.enums.PermissionType;
import com.brabebex.ai.art.generator.views.activity.main.MainActivity;

import app.reactive.EventRelay;

import app.state.GenerationFlags;

import text.TextMatcher;

import app.ui3.CreatingBottomSheetFragment;

public final class CreateResultHandler implements ArtworkListener {
    public final MainActivity activity;

    public CreateResultHandler(MainActivity act) {
        this.activity = act;
    }

    @Override
    public void onMessage(String msg) {
        MainActivity act = this.activity;
        act.updateProcessingState();
        // The marker checks run in this order and the first match wins, so a message holding both
        // "NSFWDetected" and "InsufficientCredit" reports only the mature-content error.
        if (TextMatcher.contains(msg, "NSFWDetected", false)) {
            EventType type = EventType.MatureContentError;
            FirebaseAnalytics.getInstance(act).a(null, type.getValue());
            String string = act.getString(R.string.create_image_error_nsfw);
            act.getViewModel().errors.emit(string);
        } else if (TextMatcher.contains(msg, "InsufficientCredit", false)) {
            // A credit shortfall logs two analytics events, the weekly creation limit and then the
            // generic limit error, before showing a single error string.
            EventType type = EventType.ReachedWeeklyCreationLimit;
            FirebaseAnalytics.getInstance(act).a(null, type.getValue());
            EventType limitType = EventType.LimitError;
            FirebaseAnalytics.getInstance(act).a(null, limitType.getValue());
            String string2 = act.getString(R.string.limit_exceed);
            act.getViewModel().errors.emit(string2);
        } else if (TextMatcher.contains(msg, "NotFound", false)) {
            String string3 = act.getString(R.string.user_does_not_exist_restart_the_application);
            act.getViewModel().errors.emit(string3);
        } else if (TextMatcher.contains(msg, "InvalidData", false)) {
            String string4 = act.getString(R.string.ai_model_parameters_are_incorrect_try_again);
            act.getViewModel().errors.emit(string4);
        } else if (TextMatcher.contains(msg, "TimeoutError", false)) {
            // A timeout shows no error text; it only dispatches a ChangeImageEvent built with code
            // 27.
            EventHub.dispatch(new ChangeImageEvent(27));
        } else if (TextMatcher.contains(msg, "Technical Error", false)) {
            String string5 = act.getString(R.string.an_error_occurred_while_creating_the_artwork_please_try_again);
            act.getViewModel().errors.emit(string5);
        } else {
            // An unrecognised message is logged with its raw text under "error_message" and is
            // shown to the user exactly as received.
            EventType type = EventType.TechnicalError;
            FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(act);
            Bundle bundle = StringFormatter.toBundle("error_message", msg);
            if (analytics != null) {
                analytics.a(bundle, type.getValue());
            }
            act.getViewModel().errors.emit(msg);
        }
        // This runs after every branch, the timeout one included, so any message ends the creation
        // with the service launch, the flag and the completion event.
        ServiceLauncher.launch(new CreateServiceProvider(5));
        GenerationFlags.creationFinished = true;
        EventHub.dispatch(new EventCreationDone());
    }

    @Override
    public void onStarted(AIArtworkArtType type) {
        Intrinsics.checkNotNullParameter(type, "type");
        MainActivity act = this.activity;
        act.updateProcessingState();
        ServiceLauncher.launch(new CreateServiceProvider(6));
        // Notification permission only needs a runtime request from API 33 on.
        PermissionType perm = PermissionType.ACCESS;
        // Below API 33 perm stays ACCESS, so the bottom sheet never opens on older devices.
        if (Build.VERSION.SDK_INT >= 33) {
            // 0 is PackageManager.PERMISSION_GRANTED, so a granted permission keeps ACCESS.
            if (ContextCompat.checkSelfPermission(act, "android.permission.POST_NOTIFICATIONS") == 0) {
                perm = PermissionType.ACCESS;
            } else {
                // When the system would show a rationale the result is OPEN_SETTING, otherwise
                // DENIED; both values open the same sheet below.
                perm = act.shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS")
                        ? PermissionType.OPEN_SETTING : PermissionType.DENIED;
            }
        }
        if (perm == PermissionType.DENIED || perm == PermissionType.OPEN_SETTING) {
            int defaultValue = CreatingBottomSheetFragment.DEFAULT_VALUE;
            // isVideo is true only for the video art type and false for every other type.
            boolean isVideo = type == AIArtworkArtType.video;
            Bundle args = new Bundle();
            args.putBoolean("isVideo", isVideo);
            CreatingBottomSheetFragment sheet = new CreatingBottomSheetFragment();
            sheet.setArguments(args);
            FragmentManager fm = act.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(fm, "getSupportFragmentManager(...)");
            sheet.show(fm, "Creating");
        }
    }

    @Override
    public void onFinished(AIArtworkArtType type) {
        Intrinsics.checkNotNullParameter(type, "type");
        // Unlike onMessage, the flag is set here before the processing state is refreshed.
        GenerationFlags.creationFinished = true;
        this.activity.updateProcessingState();
        ServiceLauncher.launch(new CreateServiceProvider(7));
        SettingsEvent settings = new SettingsEvent();
        // All three events go out on the same relay in this order: settings, creation done, then
        // creating-close carrying whether the type was video.
        EventRelay relay = EventHub.relay;
        relay.emit(settings);
        relay.emit(new EventCreationDone());
        relay.emit(new EventCreatingClose(type == AIArtworkArtType.video));
    }
}
