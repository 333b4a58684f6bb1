/*
 * Carries the picking fragment, the chosen image Uri and a kind into CropDialogBuilder as its
 * action; gallery picks use kind 1 and camera captures kind 0.
 */
package app.ui.dialog;

import android.net.Uri;

import app.base.DialogAction;

public final class UriDialogAction implements DialogAction {

    public final int kind;
    public final SelectImageDialogFragment fragment;
    public final Uri uri;

    public UriDialogAction(SelectImageDialogFragment fragment, Uri uri, int kind) {
        this.kind     = kind;
        this.fragment = fragment;
        this.uri      = uri;
    }
}
