/*
 * A runnable that MessageConsumer posts to the UI thread: kind 0 shows a short toast, and any
 * other kind shows the message through DialogUtils.showMessage.
 */
package app.base;

import android.widget.Toast;

import kotlin.jvm.internal.Intrinsics;

import alerts.DialogUtils;

public final class ToastRunnable implements Runnable {
    public final int kind;
    public final BaseBindingActivity activity;
    public final String message;

    public ToastRunnable(BaseBindingActivity baseBindingActivity, String str, int i) {
        this.kind = i;
        this.activity = baseBindingActivity;
        this.message = str;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                BaseBindingActivity activity = this.activity;
                String message = this.message;
                Intrinsics.checkNotNullParameter(activity, "<this>");
                // Only the toast branch skips a null message; 0 is Toast.LENGTH_SHORT.
                if (message != null) {
                    Toast.makeText(activity, message, 0).show();
                    return;
                }
                return;
            default:
                // The message is passed on without a null check.
                DialogUtils.showMessage(this.activity, this.message);
                return;
        }
    }
}
