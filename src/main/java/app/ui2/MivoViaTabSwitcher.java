/*
 * Switches the image selector between its two tab layouts when a tab button is clicked. Mode 0
 * shows both separate layouts, hides the group layout, highlights the separate tab and records
 * SEPARATE as the tab type. Any other mode does the reverse and records GROUP. Both branches then
 * notify the listener, and if it is a FragmentPickerCallbacks in mode 0, the hosting
 * HomeMivoViaInputFragment refreshes its create button state.
 */
package app.ui2;

import android.view.View;

import com.brabebex.ai.art.generator.R;
import com.brabebex.ai.art.generator.base.customviews.MBImageSelectorMivoViaView;
import com.brabebex.ai.art.generator.utils.enums.ImageSelectorMivoViaTabType;
import com.brabebex.ai.art.generator.views.fragment.home.mivoVia.input.imageToVideo.HomeMivoViaInputFragment;

import app.databinding.ImageSelectorMivoViaViewBinding;

import app.imagevideo.input.FragmentPickerCallbacks;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class MivoViaTabSwitcher implements ep.b_2 {
    public final int mode;
    /**
     * previewView holds the tabType that each click updates and the listener that is notified
     * afterwards.
     */
    public final ImageSelectorMivoViaViewBinding fragmentViews;
    public final MBImageSelectorMivoViaView previewView;

    public MivoViaTabSwitcher(ImageSelectorMivoViaViewBinding fragmentViews, MBImageSelectorMivoViaView previewView, int callback) {
        this.mode = callback;
        this.fragmentViews = fragmentViews;
        this.previewView = previewView;
    }

    @Override
    public final Object invoke(Object event) {
        Unit argument = Unit.INSTANCE;
        MBImageSelectorMivoViaView previewView = this.previewView;
        ImageSelectorMivoViaViewBinding fragmentViews = this.fragmentViews;
        ImageSelectorListener imageSelectorListener;
        switch (this.mode) {
            case 0:
                // The click target must be a non-null View, but it is not used otherwise.
                View view = (View) event;
                int ignored = MBImageSelectorMivoViaView.DEFAULT_VISIBILITY_GONE;
                Intrinsics.checkNotNullParameter(view, "it");
                fragmentViews.separateFirstLayout.setVisibility(View.VISIBLE);
                fragmentViews.separateSecondLayout.setVisibility(View.VISIBLE);
                fragmentViews.groupLayout.setVisibility(View.GONE);
                // The active tab gets the white gradient background and the other tab gets the
                // gray border, so the two buttons always swap backgrounds together.
                fragmentViews.separateTabButton.setBackgroundResource(R.drawable.bg_button_gradient_white);
                fragmentViews.groupTabButton.setBackgroundResource(R.drawable.bg_button_gray_border);
                // tabType is set before the listener runs, so anything the listener reads from
                // previewView already reflects the new tab.
                previewView.tabType = ImageSelectorMivoViaTabType.SEPARATE;
                imageSelectorListener = previewView.listener;
                if (imageSelectorListener != null) {
                    FragmentPickerCallbacks callbacks = (FragmentPickerCallbacks) imageSelectorListener;
                    // Only callbacks in mode 0 cast their target to HomeMivoViaInputFragment; in
                    // other modes the tab still changes, but no refresh is called.
                    switch (callbacks.mode) {
                        case 0:
                            HomeMivoViaInputFragment fragment = (HomeMivoViaInputFragment) callbacks.target;
                            int ignoredFragment = HomeMivoViaInputFragment.ZERO;
                            fragment.updateCreateButtonState();
                            break;
                        default:
                            break;
                    }
                }
                return argument;
            // Every mode other than 0 selects the group tab.
            default:
                View view2 = (View) event;
                int ignored2 = MBImageSelectorMivoViaView.DEFAULT_VISIBILITY_GONE;
                Intrinsics.checkNotNullParameter(view2, "it");
                fragmentViews.separateFirstLayout.setVisibility(View.GONE);
                fragmentViews.separateSecondLayout.setVisibility(View.GONE);
                fragmentViews.groupLayout.setVisibility(View.VISIBLE);
                fragmentViews.separateTabButton.setBackgroundResource(R.drawable.bg_button_gray_border);
                fragmentViews.groupTabButton.setBackgroundResource(R.drawable.bg_button_gradient_white);
                previewView.tabType = ImageSelectorMivoViaTabType.GROUP;
                imageSelectorListener = previewView.listener;
                if (imageSelectorListener != null) {
                    FragmentPickerCallbacks callbacks = (FragmentPickerCallbacks) imageSelectorListener;
                    switch (callbacks.mode) {
                        case 0:
                            HomeMivoViaInputFragment fragment = (HomeMivoViaInputFragment) callbacks.target;
                            int ignoredFragment = HomeMivoViaInputFragment.ZERO;
                            fragment.updateCreateButtonState();
                            break;
                        default:
                            break;
                    }
                }
                return argument;
        }
    }
}
