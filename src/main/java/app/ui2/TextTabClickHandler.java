/*
 * Handles three kinds of events in one class, chosen by mode. Modes 0 and 1 treat owner as a
 * ListItemBinding and data as an MBSegmentView. They restyle the two text tabs so they swap looks,
 * then report segment 0 or 1 to the segment listener. The three-argument constructor fixes mode 2,
 * where owner is a HomeMivoViaTextInputFragment, data is a list and the event is a language
 * string. That path starts artwork creation through ArtworkManager.
 */
package app.ui2;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.brabebex.ai.art.generator.R;
import com.brabebex.ai.art.generator.base.customviews.MBSegmentView;
import com.brabebex.ai.art.generator.models.response.create.AIArtwork;
import com.brabebex.ai.art.generator.utils.enums.AIArtworkArtType;
import com.brabebex.ai.art.generator.views.fragment.home.mivoVia.input.textToVideo.HomeMivoViaTextInputFragment;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;


import app.artwork.ArtworkManager;

import app.databinding.ListItemBinding;

import viewhelpers.SegmentListener;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class TextTabClickHandler implements ep.b_2 {
    public final int mode;
    /**
     * These fields are typed Object because their real types depend on mode, and invoke casts them
     * to match; a mode paired with the wrong constructor fails at those casts.
     */
    public final Context context;
    public final Object data;
    public final Object owner;

    /**
     * Builds the language handler; mode 2 lands in the default branch of invoke.
     */
    public TextTabClickHandler(Context context, HomeMivoViaTextInputFragment owner, ArrayList data) {
        this.mode = 2;
        this.context = context;
        this.owner = owner;
        this.data = data;
    }

    @Override
    public final Object invoke(Object event) {
        Context context = this.context;
        Unit unit = Unit.INSTANCE;
        Object owner = this.owner;
        Object data = this.data;
        MBSegmentView segmentView;
        SegmentListener segmentListener;
        switch (this.mode) {
            case 0:
                // Segment 0 gives footerView dark text on a white background and icon the primary
                // color on a transparent one; segment 1 below swaps these roles.
                ListItemBinding listItemBinding = (ListItemBinding) owner;
                segmentView = (MBSegmentView) data;
                View view = (View) event;
                int ignored = MBSegmentView.DEFAULT_STYLE;
                Intrinsics.checkNotNullParameter(view, "it");
                ((TextView) listItemBinding.footerView).setTextColor(context.getColor(R.color.primary_dark));
                ((TextView) listItemBinding.footerView).setBackgroundResource(R.drawable.bg_button_white);
                TextView iconText = (TextView) listItemBinding.icon;
                iconText.setTextColor(context.getColor(R.color.primary));
                iconText.setBackgroundColor(context.getColor(android.R.color.transparent));
                // The listener is read at click time; without one, the styles still change but no
                // selection is reported.
                segmentListener = segmentView.listener;
                if (segmentListener != null) {
                    segmentListener.onSegmentSelected(0);
                }
                return unit;
            case 1:
                ListItemBinding listItemBinding2 = (ListItemBinding) owner;
                segmentView = (MBSegmentView) data;
                View view2 = (View) event;
                int ignored2 = MBSegmentView.DEFAULT_STYLE;
                Intrinsics.checkNotNullParameter(view2, "it");
                ((TextView) listItemBinding2.icon).setTextColor(context.getColor(R.color.primary_dark));
                ((TextView) listItemBinding2.icon).setBackgroundResource(R.drawable.bg_button_white);
                TextView footerText = (TextView) listItemBinding2.footerView;
                footerText.setTextColor(context.getColor(R.color.primary));
                footerText.setBackgroundColor(context.getColor(android.R.color.transparent));
                segmentListener = segmentView.listener;
                if (segmentListener != null) {
                    segmentListener.onSegmentSelected(1);
                }
                return unit;
            default:
                HomeMivoViaTextInputFragment homeMivoViaTextInputFragment = (HomeMivoViaTextInputFragment) owner;
                List list = (List) data;
                String str = (String) event;
                int ignored3 = HomeMivoViaTextInputFragment.ZERO;
                Intrinsics.checkNotNullParameter(str, "lang");
                LinkedHashMap linkedHashMap = ArtworkManager.INSTANCE.getRetryCounts();
                AIArtwork aIArtwork = homeMivoViaTextInputFragment.artwork;
                Integer artworkId;
                int intValue;
                // Example: an artwork with id 42 passes 42; no artwork, or an artwork with a null
                // id, passes 0.
                if (aIArtwork != null && (artworkId = aIArtwork.getId()) != null) {
                    intValue = artworkId;
                } else {
                    intValue = 0;
                }
                // The prompt is read from the view model at the moment of the event, so it holds
                // whatever promptInput contains then.
                String prompt = homeMivoViaTextInputFragment.getViewModel().promptInput.getValue();
                AIArtwork currentArtwork = homeMivoViaTextInputFragment.artwork;
                AIArtworkArtType output;
                // Falls back to video output when the artwork has none
                if (currentArtwork == null || (output = currentArtwork.getOutput()) == null) {
                    output = AIArtworkArtType.video;
                }
                // The id, context, output type and prompt go first, followed by null, the chosen
                // language and the list captured at construction.
                ArtworkManager.INSTANCE.createArtwork(intValue, context, output, prompt, null, str, list);
                return unit;
        }
    }

    /**
     * Builds the segment-tab handler for modes 0 and 1, where data is the segment view whose
     * listener gets the selection.
     */
    public TextTabClickHandler(ListItemBinding owner, Context context, MBSegmentView data, int selector) {
        this.mode = selector;
        this.owner = owner;
        this.context = context;
        this.data = data;
    }
}
