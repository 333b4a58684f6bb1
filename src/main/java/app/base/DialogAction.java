package app.base;

/**
 * What a dialog reports its result to; the crop dialog hands it back with the cropped image
 * (see app.ui.dialog.UriDialogAction).
 */
public interface DialogAction {
}
