/*
 * Handles throttled click events from the journey video dialog: kind 0 is the close button and
 * only cancels the dialog, and any other kind is the use button, which cancels the dialog and then
 * copies the journey's prompt into the prompt input of the screen reached through the fragment's
 * viewModel reference.
 */
package app.ui.dialog;

import android.app.Dialog;

import kotlin.jvm.internal.Intrinsics;
import com.brabebex.ai.art.generator.models.response.create.GetVideoJourneyData;

import app.mivovia.input.FragmentReference;

import kotlin.Unit;

import do_.b_2;

public final class JourneyVideoClickAction implements b_2 {
    public final int kind;
    public final JourneyVideoDialogFragment fragment;

    public JourneyVideoClickAction(JourneyVideoDialogFragment journeyVideoDialogFragment, int kind) {
        this.kind = kind;
        this.fragment = journeyVideoDialogFragment;
    }

    public final void onClick(Unit event) {
        Dialog dialog;
        int currentKind = this.kind;
        JourneyVideoDialogFragment journeyVideoDialogFragment = this.fragment;
        switch (currentKind) {
            case 0:
                // Throws if the event is null, before the dialog is touched.
                Intrinsics.checkNotNullParameter(event, "it");
                dialog = journeyVideoDialogFragment.getDialog();
                if (dialog != null) {
                    dialog.cancel();
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(event, "it");
                Dialog dialog2 = journeyVideoDialogFragment.getDialog();
                if (dialog2 != null) {
                    dialog2.cancel();
                }
                FragmentReference reference = journeyVideoDialogFragment.viewModel;
                // With no reference set, the use button behaves like close.
                if (reference != null) {
                    GetVideoJourneyData journeyData = journeyVideoDialogFragment.journeyData;
                    String prompt;
                    // A missing journey or a missing prompt puts an empty string, clearing the
                    // input rather than leaving old text.
                    if (journeyData == null || (prompt = journeyData.getPrompt()) == null) {
                        prompt = "";
                    }
                    reference.fragment.getViewModel().promptInput.setText(prompt);
                    return;
                }
                return;
        }
    }

    @Override
    public final void accept(Object obj) {
        // Both branches cast to Unit the same way; the split by kind happens inside onClick.
        switch (this.kind) {
            case 0:
                onClick((Unit) obj);
                return;
            default:
                onClick((Unit) obj);
                return;
        }
    }
}
