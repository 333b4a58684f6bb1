/*
 * A single show listener whose kind chooses the action. Kind 0 does nothing, 1 marks a
 * BaseDialogFragment as shown, 2 logs a Firebase screen_view for a BottomSheetWebView, and any
 * other kind marks a BaseBindingFragment as initialized. The target must match the kind, or the
 * cast throws ClassCastException.
 */
package app.base;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.brabebex.ai.art.generator.utils.enums.EventScreen;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final int kind;
    public final Object target;

    public DialogShowListener(int kind, Object obj) {
        this.kind = kind;
        this.target = obj;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        switch (this.kind) {
            case 0:
                return;
            case 1:
                BaseDialogFragment dialogFragment = (BaseDialogFragment) this.target;
                // This flag lets showIfNotShown stop repeating and lets dismissDialog act.
                dialogFragment.shown = true;
                return;
            case 2:
                BottomSheetWebView webSheet = (BottomSheetWebView) this.target;
                int i = BottomSheetWebView.DEFAULT_STATE;
                Context context = webSheet.getContext();
                EventScreen eventScreen = EventScreen.AggrementPage;
                // screen_class is the dialog's simple class name, for example BottomSheetDialog.
                String simpleName = webSheet.dialog.getClass().getSimpleName();
                Intrinsics.checkNotNullParameter(eventScreen, "type");
                FirebaseAnalytics analytics = context != null ? FirebaseAnalytics.getInstance(context) : null;
                Bundle bundle = new Bundle();
                bundle.putString("screen_name", eventScreen.getValue());
                bundle.putString("screen_class", simpleName);
                // The event is logged only when the view had a context.
                if (analytics != null) {
                    analytics.a(bundle, "screen_view");
                    return;
                }
                return;
            default:
                BaseBindingFragment bindingFragment = (BaseBindingFragment) this.target;
                bindingFragment.isInitialized = true;
                return;
        }
    }
}
