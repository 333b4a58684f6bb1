package artwork.detail;

import android.content.DialogInterface;

import app.permissions.ui.PermissionDialogFragment;

import oc.g_2;

/**
 * Both kinds run the same two steps on the owner's l() when the dialog appears. Only kind 0 also
 * blocks cancelling.
 */
public final class DialogShowListener implements DialogInterface.OnShowListener {

    public final int kind;
    public final g_2 owner;

    public DialogShowListener(g_2 o, int k) {
        kind = k;
        owner = o;
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        switch (kind) {

            case 0: {
                int i = ArtworkDetailFragment2.DEFAULT_INDEX;
                g_2 bsd = owner;
                bsd.l().I(3);
                bsd.l().K = false;
                // Back press and outside taps can then no longer dismiss the dialog.
                bsd.setCancelable(false);
                return;
            }

            default: {
                int i = PermissionDialogFragment.INITIAL_VALUE;
                g_2 bsd = owner;
                bsd.l().I(3);
                bsd.l().K = false;
                return;
            }

        }
    }
}
