/*
 * Consumes BaseDialogFragment's view model streams, with the kind fixed at construction: 0 for
 * loading, 1 for errors, any other for navigation alerts. Null or empty strings are dropped and
 * other strings are shown to the user. An AlertModel becomes a one-button or two-button alert
 * built with the fragment's context.
 */
package app.base;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;
import com.brabebex.ai.art.generator.models.common.AlertModel;
import com.brabebex.ai.art.generator.utils.enums.AlertType;

import alerts.DialogUtils;
import app.collections.FragmentMessages;
import app.listeners.MessageRunnable;
import functions.Consumer;
import kotlin.jvm.functions.Function0;

public final class FragmentMessageConsumer implements Consumer {
    public final int kind;
    public final BaseDialogFragment fragment;

    public FragmentMessageConsumer(BaseDialogFragment baseDialogFragment, int i) {
        this.kind = i;
        this.fragment = baseDialogFragment;
    }

    /**
     * Kind 0 posts a MessageRunnable to the activity's UI thread; other kinds call
     * FragmentMessages.showMessage directly. Example: "" is dropped, while "Saved" is shown.
     */
    public final void showFragmentMessage(String str) {
        Fragment baseFragment = this.fragment;
        switch (this.kind) {
            case 0:
                if ((!(str == null || str.length() == 0) ? str : null) != null) {
                    Intrinsics.checkNotNullParameter(baseFragment, "<this>");
                    Activity activity = baseFragment.getActivity();
                    // A detached fragment has no activity, so the message is lost.
                    if (activity != null) {
                        activity.runOnUiThread(new MessageRunnable(1, baseFragment, str));
                        return;
                    }
                    return;
                }
                return;
            default:
                if ((!(str == null || str.length() == 0) ? str : null) != null) {
                    FragmentMessages.showMessage(baseFragment, str);
                    return;
                }
                return;
        }
    }

    @Override // functions.Consumer
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                // The loading stream carries Booleans: true shows the loading dialog, false hides it.
                if (obj instanceof Boolean) {
                    if ((Boolean) obj) fragment.showIfNotShown(); else fragment.dismissDialog();
                    return;
                }
                // Any non-Boolean value on the loading stream is cast to String, so other types
                // throw ClassCastException.
                showFragmentMessage((String) obj);
                return;
            case 1:
                showFragmentMessage((String) obj);
                return;
            default:
                // The navigation stream must carry AlertModel values.
                AlertModel model = (AlertModel) obj;
                Fragment baseFragment = this.fragment;
                // SINGLE uses only the first action; every other type shows both button texts and
                // both actions.
                if (model.getType() == AlertType.SINGLE) {
                    String title = model.getTitle();
                    CharSequence message = model.getMessage();
                    Function0 actionFirst = model.getActionFirst();
                    Intrinsics.checkNotNullParameter(baseFragment, "<this>");
                    Context context = baseFragment.getContext();
                    // A detached fragment has no context, so the alert is silently skipped.
                    if (context != null) {
                        DialogUtils.showSingleAlert(context, title, message, actionFirst);
                    }
                } else {
                    String title = model.getTitle();
                    CharSequence message = model.getMessage();
                    String btnTextFirst = model.getBtnTextFirst();
                    String btnTextSecond = model.getBtnTextSecond();
                    Function0 actionFirst = model.getActionFirst();
                    Function0 actionSecond = model.getActionSecond();
                    Intrinsics.checkNotNullParameter(baseFragment, "<this>");
                    Context context = baseFragment.getContext();
                    if (context != null) {
                        DialogUtils.showDoubleAlert(context, title, btnTextFirst, btnTextSecond, message, actionFirst, actionSecond);
                    }
                }
                return;
        }
    }
}
