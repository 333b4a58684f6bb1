/*
 * A BottomSheetBehavior callback for BottomSheetWebView. It pushes a drag back to expanded while
 * the sheet's slideOffset is positive, and it dismisses the dialog when the sheet is hidden.
 */
package app.base;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import sheets.SheetCallback;

public final class SheetStateCallback extends SheetCallback {
    public final BottomSheetBehavior behavior;
    public final BottomSheetWebView webSheet;

    public SheetStateCallback(BottomSheetWebView webSheet, BottomSheetBehavior behavior) {
        this.webSheet = webSheet;
        this.behavior = behavior;
    }

    @Override
    public final void onLayout(View view) {
    }

    @Override
    public final void onStateChanged(int i, View view) {
        BottomSheetWebView bottomSheetWebView = this.webSheet;
        // 1 is STATE_DRAGGING, 3 is STATE_EXPANDED and 5 is STATE_HIDDEN. Example: with
        // slideOffset 120 a drag is reverted, while with 0 it proceeds.
        if (i == 1 && bottomSheetWebView.slideOffset > 0) {
            this.behavior.setState(3);
        } else if (i == 5) {
            bottomSheetWebView.dialog.dismiss();
        }
    }
}
