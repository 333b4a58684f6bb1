package androidx.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import app.startup.SettingsManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The app's no-argument actions, one per kind: 2 restarts the task at the given activity, 3
 * encodes the given bitmap as PNG and answers it as a stream, 6 passes the store-page request of
 * the start's new-version alert on to the launcher.
 */
public final class e_2 implements Function0 {
    public final int kind;
    public final Object target;

    public e_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 2: {
                Activity activity = (Activity) target;
                Intent intent = activity.getIntent();
                activity.startActivity(Intent.makeRestartActivityTask(intent != null ? intent.getComponent() : null));
                return Unit.INSTANCE;
            }
            case 3: {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                ((Bitmap) target).compress(Bitmap.CompressFormat.PNG, 100, bytes);
                return new ByteArrayInputStream(bytes.toByteArray());
            }
            default:
                ((SettingsManager) target).pendingAlerts.emit(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
