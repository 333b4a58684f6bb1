/*
 * Consumes BaseBindingActivity streams, with the kind chosen at construction. Kinds 0 and 1 show
 * non-empty strings on the UI thread, as a toast or as a dialog message. Kind 2 shows an
 * AlertModel, and kind 3 restarts the activity's task. Any other kind reacts to a ProState by
 * pushing a connection-error alert into the view model's navigation stream. The activity's
 * isInitialized flag ensures only one such alert is pushed until the flag is set again.
 */
package app.base;

import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;
import com.brabebex.ai.art.generator.R;
import com.brabebex.ai.art.generator.models.common.AlertModel;
import com.brabebex.ai.art.generator.utils.enums.AlertType;

import alerts.DialogUtils;
import app.events.ProState;
import functions.Consumer;

public final class MessageConsumer implements Consumer {
    public final int kind;
    public final BaseBindingActivity activity;

    public MessageConsumer(BaseBindingActivity baseBindingActivity, int i) {
        this.kind = i;
        this.activity = baseBindingActivity;
    }

    /**
     * The kind is passed to ToastRunnable: 0 shows a toast, 1 shows a DialogUtils message.
     */
    public final void showMessage(String str) {
        BaseBindingActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                if ((!(str == null || str.length() == 0) ? str : null) != null) {
                    activity.runOnUiThread(new ToastRunnable(activity, str, 0));
                }
                return;
            default:
                if ((!(str == null || str.length() == 0) ? str : null) != null) {
                    activity.runOnUiThread(new ToastRunnable(activity, str, 1));
                }
                return;
        }
    }

    @Override // functions.Consumer
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                showMessage((String) obj);
                return;
            case 1:
                showMessage((String) obj);
                return;
            case 2:
                AlertModel model = (AlertModel) obj;
                // SINGLE shows one action; every other type shows two buttons.
                if (model.getType() == AlertType.SINGLE) {
                    DialogUtils.showSingleAlert(this.activity, model.getTitle(), model.getMessage(), model.getActionFirst());
                    return;
                } else {
                    DialogUtils.showDoubleAlert(this.activity, model.getTitle(), model.getBtnTextFirst(), model.getBtnTextSecond(), model.getMessage(), model.getActionFirst(), model.getActionSecond());
                    return;
                }
            case 3:
                // The Boolean's value is not checked, so any emission restarts the task.
                Boolean it = (Boolean) obj;
                BaseBindingActivity baseBindingActivity = this.activity;
                Intent intent = baseBindingActivity.getIntent();
                // makeRestartActivityTask builds an intent that clears the task and starts the
                // given component as its root.
                baseBindingActivity.startActivity(Intent.makeRestartActivityTask(intent != null ? intent.getComponent() : null));
                // Setting this flag lets the next ProState event show the connection alert again.
                baseBindingActivity.isInitialized = true;
                return;
            default:
                Intrinsics.checkNotNullParameter((ProState) obj, "it");
                // This is a one-shot guard: the first ProState posts the alert and clears the
                // flag, and later events do nothing until the flag is set back to true.
                if (this.activity.isInitialized) {
                    // The alert has no title, the connection error text, a try-again button, and
                    // an action object built with kind 2 and this activity.
                    this.activity.getViewModel().navigation.onNext(new AlertModel(null, this.activity.getString(R.string.connection_error_message), this.activity.getString(R.string.try_again), null, new androidx.activity.e_2(2, this.activity), null, AlertType.SINGLE));
                    this.activity.isInitialized = false;
                    return;
                }
                return;
        }
    }
}
