/*
 * On show, puts a bottom-sheet dialog into behavior state 3 and locks dragging. Kind 0 also makes
 * it non-cancelable, while other kinds leave cancelability unchanged.
 */
package artwork.detail;

import android.content.DialogInterface;

import app.permissions.ui.PermissionDialogFragment;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class DialogShowListener implements DialogInterface.OnShowListener {

    public final int kind;
    public final BottomSheetDialog owner;

    public DialogShowListener(BottomSheetDialog o, int k) {
        kind = k;
        owner = o;
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        switch (kind) {

            case 0: {
                int i = ArtworkDetailFragment2.DEFAULT_INDEX;
                BottomSheetDialog bsd = owner;
                bsd.getBehavior().setState(3);
                bsd.getBehavior().setDraggable(false);
                // Only kind 0 blocks dismissal by back press or a touch outside the sheet.
                bsd.setCancelable(false);
                return;
            }

            default: {
                int i = PermissionDialogFragment.INITIAL_VALUE;
                BottomSheetDialog bsd = owner;
                bsd.getBehavior().setState(3);
                bsd.getBehavior().setDraggable(false);
                return;
            }

        }
    }
}
