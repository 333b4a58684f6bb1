package app.common;

import android.os.Bundle;

import app.base.BaseBindingDialogFragment;
import app.ui.dialog.SelectImageDialogFragment;
import app.ui.dialog.UriSelectionCallback;

import com.brabebex.ai.art.generator.models.parcelable.SelectImageInfo;

/**
 * Factory for the image picker sheet: its arguments (isCropActive, infoData) and the callback
 * that receives the picked image.
 */
public final class AppViewModel {

    private AppViewModel() {
    }

    /**
     * infoData, when given, shows a before/after sample of the style above the camera and
     * gallery buttons.
     */
    public static BaseBindingDialogFragment createSelectImageDialog(boolean isCropActive, SelectImageInfo infoData, UriSelectionCallback callback) {
        SelectImageDialogFragment dialog = new SelectImageDialogFragment();
        Bundle arguments = new Bundle();
        arguments.putBoolean("isCropActive", isCropActive);
        if (infoData != null) {
            arguments.putParcelable("infoData", infoData);
        }
        dialog.setArguments(arguments);
        dialog.callback = callback;
        return dialog;
    }
}
