/*
 * Gives each position in a grid its span count, based on the view types of the fragment's journey
 * adapter.
 */
package app.prompt;

import androidx.recyclerview.widget.GridLayoutManager;

import kotlin.jvm.internal.Intrinsics;
import com.brabebex.ai.art.generator.views.fragment.home.zenraZo.promt.PromtFragment;

public final class PromtSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final PromtFragment fragment;

    public PromtSpanSizeLookup(PromtFragment promtFragment) {
        super();
        this.fragment = promtFragment;
    }

    // Items of view type 0 take three spans, all others one.
    @Override
    public final int getSpanSize(int position) {
        PromtFragment fragment = this.fragment;
        PromtJourneyAdapter adapter = fragment.adapter;
        // When the adapter is null, both sides are null and compare equal, so every position takes
        // three spans.
        return Intrinsics.areEqual(adapter != null ? Integer.valueOf(adapter.getItemViewType(position)) : null,
                fragment.adapter != null ? Integer.valueOf(0) : null) ? 3 : 1;
    }
}
