/*
 * Reacts to a click event from an Rx stream for a permission dialog fragment: action 0 sends the
 * user to this app's page in the system settings, and any other action cancels the fragment's
 * dialog.
 */
package app.permissions.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.Unit;

public final class PermissionDialogCallback implements Consumer<Object> {
    /**
     * Selects the branch in handle; only 0 is told apart, and every other value takes the cancel
     * path.
     */
    public final int action;

    public final PermissionDialogFragment fragment;

    public PermissionDialogCallback(PermissionDialogFragment permissionDialogFragment, int i) {
        this.action = i;
        this.fragment = permissionDialogFragment;
    }

    public final void handle(Unit clickEvent) {
        PermissionDialogFragment permissionDialogFragment = this.fragment;
        switch (this.action) {
            case 0:
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                Context context = permissionDialogFragment.getContext();
                // If getContext() returns null, the package part of the URI is null.
                Uri uri = Uri.fromParts("package", context != null ? context.getPackageName() : null, null);
                Intrinsics.checkNotNullExpressionValue(uri, "fromParts(...)");
                intent.setData(uri);
                // Request code 1000 is the value the fragment's onActivityResult receives when the
                // settings screen returns.
                permissionDialogFragment.startActivityForResult(intent, 1000);
                return;
            default:
                // Only this branch checks the event, throwing if it is null; the settings branch
                // ignores it.
                Intrinsics.checkNotNullParameter(clickEvent, "it");
                Dialog dialog = permissionDialogFragment.getDialog();
                // When there is no dialog, the click has no effect.
                if (dialog != null) {
                    dialog.cancel();
                }
                return;
        }
    }

    @Override
    public final void accept(Object obj) {
        // Both branches do the same thing; the cast throws ClassCastException if the emitted item
        // is not a Unit.
        switch (this.action) {
            case 0:
                handle((Unit) obj);
                return;
            default:
                handle((Unit) obj);
                return;
        }
    }
}
