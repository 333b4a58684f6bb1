/*
 * A show listener that takes no action when the dialog appears; it only reads
 * BottomSheetWebView.DEFAULT_STATE.
 */
package app.base;

import android.content.DialogInterface;

public final class EmptyShowListener implements DialogInterface.OnShowListener {
    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        int i = BottomSheetWebView.DEFAULT_STATE;
    }
}
