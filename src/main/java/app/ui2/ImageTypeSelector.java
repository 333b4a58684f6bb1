/*
 * Turns a click on one of the image selector's slots into a request to open the image picker for
 * one ImageSelectorMivoViaImageType. The mode fixed at construction picks the type: 0 TAB_ONE, 1
 * TAB_TWO, 2 TAB_SINGLE, 3 SINGLE, 4 ONE, and any other value TWO. invoke reads the selector
 * view's listener at click time, casts it to FragmentPickerCallbacks and calls openImageSelector
 * with that type. Every branch returns Unit.
 */
package app.ui2;

import android.view.View;

import com.brabebex.ai.art.generator.base.customviews.MBImageSelectorMivoViaView;
import com.brabebex.ai.art.generator.utils.enums.ImageSelectorMivoViaImageType;

import app.imagevideo.input.FragmentPickerCallbacks;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ImageTypeSelector implements ep.b_2 {
    /**
     * Set once per slot when the handler is created, so one instance always requests the same
     * image type.
     */
    public final int mode;
    public final MBImageSelectorMivoViaView selectorView;

    public ImageTypeSelector(MBImageSelectorMivoViaView selectorView, int selector) {
        this.mode = selector;
        this.selectorView = selectorView;
    }

    /**
     * The argument must be a non-null View, checked under the name "it"; it is not used otherwise,
     * so the clicked view has no effect on which type is requested.
     */
    @Override
    public final Object invoke(Object uiEvent) {
        Unit argument = Unit.INSTANCE;
        MBImageSelectorMivoViaView selectorView;
        ImageSelectorMivoViaImageType type;
        ImageSelectorListener listener;
        switch (this.mode) {
            case 0:
                {
                    View view = (View) uiEvent;
                    int ignored = MBImageSelectorMivoViaView.DEFAULT_VISIBILITY_GONE;
                    Intrinsics.checkNotNullParameter(view, "it");
                    selectorView = this.selectorView;
                    type = ImageSelectorMivoViaImageType.TAB_ONE;
                    // The listener is read on every click, so a listener attached after this
                    // handler was built is still reached; when none is set, the click does
                    // nothing.
                    listener = selectorView.listener;
                    // Precondition: the listener must be a FragmentPickerCallbacks, because it is
                    // cast to that type before openImageSelector is called.
                    if (listener != null) {
                        ((FragmentPickerCallbacks) listener).openImageSelector(type);
                    }
                    return argument;
                }
            case 1:
                {
                    View view = (View) uiEvent;
                    int ignored = MBImageSelectorMivoViaView.DEFAULT_VISIBILITY_GONE;
                    Intrinsics.checkNotNullParameter(view, "it");
                    selectorView = this.selectorView;
                    type = ImageSelectorMivoViaImageType.TAB_TWO;
                    listener = selectorView.listener;
                    if (listener != null) {
                        ((FragmentPickerCallbacks) listener).openImageSelector(type);
                    }
                    return argument;
                }
            case 2:
                {
                    View view = (View) uiEvent;
                    int ignored = MBImageSelectorMivoViaView.DEFAULT_VISIBILITY_GONE;
                    Intrinsics.checkNotNullParameter(view, "it");
                    selectorView = this.selectorView;
                    type = ImageSelectorMivoViaImageType.TAB_SINGLE;
                    listener = selectorView.listener;
                    if (listener != null) {
                        ((FragmentPickerCallbacks) listener).openImageSelector(type);
                    }
                    return argument;
                }
            case 3:
                {
                    View view = (View) uiEvent;
                    int ignored = MBImageSelectorMivoViaView.DEFAULT_VISIBILITY_GONE;
                    Intrinsics.checkNotNullParameter(view, "it");
                    selectorView = this.selectorView;
                    type = ImageSelectorMivoViaImageType.SINGLE;
                    listener = selectorView.listener;
                    if (listener != null) {
                        ((FragmentPickerCallbacks) listener).openImageSelector(type);
                    }
                    return argument;
                }
            case 4:
                {
                    View view = (View) uiEvent;
                    int ignored = MBImageSelectorMivoViaView.DEFAULT_VISIBILITY_GONE;
                    Intrinsics.checkNotNullParameter(view, "it");
                    selectorView = this.selectorView;
                    type = ImageSelectorMivoViaImageType.ONE;
                    listener = selectorView.listener;
                    if (listener != null) {
                        ((FragmentPickerCallbacks) listener).openImageSelector(type);
                    }
                    return argument;
                }
            // Every mode from 5 upward, and any negative mode, ends here and requests TWO.
            default:
                {
                    View view = (View) uiEvent;
                    int ignored = MBImageSelectorMivoViaView.DEFAULT_VISIBILITY_GONE;
                    Intrinsics.checkNotNullParameter(view, "it");
                    selectorView = this.selectorView;
                    type = ImageSelectorMivoViaImageType.TWO;
                    listener = selectorView.listener;
                    if (listener != null) {
                        ((FragmentPickerCallbacks) listener).openImageSelector(type);
                    }
                    return argument;
                }
        }
    }
}
