/*
 * Receives the results of the fragment's two activity-result launchers and routes each picked or
 * captured image either into a crop dialog or straight to the fragment's callback. The kind chosen
 * at registration decides how the result object is cast, so a handler must stay paired with its
 * contract.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

import app.camera.CapturedImageHolder;


import androidx.activity.result.ActivityResultCallback;

import app.crop.CropDialogBuilder;

public final class ImagePickerResultHandler implements ActivityResultCallback {
    public final int kind;
    public final SelectImageDialogFragment fragment;

    public ImagePickerResultHandler(SelectImageDialogFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object o) {
        // Kind 0 gets a nullable Uri from GetContent, which is null when the user backs out; any
        // other kind gets the Boolean from TakePicture.
        switch (kind) {
            case 0:
                Uri uri = (Uri) o;
                if (uri != null) {
                    Context ctx = fragment.getContext();
                    if (ctx != null) {
                        // isCropActive may be null, and areEqual against TRUE then counts it as
                        // off. Gallery picks hand kind 1 to the crop action.
                        if (Intrinsics.areEqual(fragment.isCropActive, Boolean.TRUE)) {
                            (new CropDialogBuilder(ctx, uri, new UriDialogAction(fragment, uri, 1)).dialog).show();
                        } else {
                            Dialog dialog = fragment.getDialog();
                            if (dialog != null) dialog.cancel();
                            UriSelectionCallback cb = fragment.callback;
                            if (cb != null) cb.onUriSelected(uri);
                        }
                    }
                }
                break;

            default:
                // Unboxed directly, so a null result would throw here.
                Boolean success = (Boolean) o;
                if (success) {
                    // The image itself is not in the result; it was written to the Uri that
                    // CameraImageFileCreator stored before launching.
                    Uri capturedUri = CapturedImageHolder.uri;
                    if (capturedUri != null) {
                        Context ctx = fragment.getContext();
                        if (ctx != null) {
                            // Camera captures hand kind 0 to the crop action, the opposite of this
                            // handler's own kind.
                            if (Intrinsics.areEqual(fragment.isCropActive, Boolean.TRUE)) {
                                (new CropDialogBuilder(ctx, capturedUri, new UriDialogAction(fragment, capturedUri, 0)).dialog).show();
                            } else {
                                Dialog dialog = fragment.getDialog();
                                if (dialog != null) dialog.cancel();
                                UriSelectionCallback cb = fragment.callback;
                                if (cb != null) cb.onUriSelected(capturedUri);
                            }
                        }
                    }
                }
                break;
        }
    }
}
