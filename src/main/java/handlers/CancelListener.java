package handlers;

import android.content.DialogInterface;

import app.base.BaseDialogFragment;

/**
 * The loading dialog of a dialog screen was cancelled (kind 2): it no longer counts as shown.
 */
public final class CancelListener implements DialogInterface.OnCancelListener {
    public final BaseDialogFragment fragment;
    public final int kind;

    public CancelListener(BaseDialogFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        this.fragment.shown = false;
    }
}
