/*
 * A two-option segment control that inflates layout_segment_view and checks that its four required
 * child views exist. It wraps them in a ListItemBinding and attaches a TextTabClickHandler to each
 * option text, with index 0 for the first and 1 for the second. If any child is missing,
 * construction fails with an exception that names it. setSaveText shows an extra label, and the
 * listener field is exposed for other code to hold a SegmentListener.
 */
package com.brabebex.ai.art.generator.base.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import clicks.ViewClicks;
import app.databinding.ListItemBinding;
import viewhelpers.SegmentListener;
import app.ui2.TextTabClickHandler;

import com.bumptech.glide.d_2;
import kotlin.jvm.internal.Intrinsics;
import com.brabebex.ai.art.generator.R;

public final class MBSegmentView extends ConstraintLayout {
    public static final int DEFAULT_STYLE;
    public SegmentListener listener;
    public final ListItemBinding binding;

    public final SegmentListener getListener() {
        return this.listener;
    }

    public final void setListener(SegmentListener listener) {
        this.listener = listener;
    }

    /**
     * Empty text leaves the title's visibility and content unchanged, so calling this with "" does
     * not hide a label that is already shown.
     */
    public final void setSaveText(String text) {
        Intrinsics.checkNotNullParameter((Object)text, "text");
        if (text.length() > 0) {
            TextView titleView = this.binding.titleView;
            titleView.setVisibility(View.VISIBLE);
            titleView.setText((CharSequence)this.getContext().getString(R.string.save_off, text));
        }

    }
    static {
        DEFAULT_STYLE = 0;
    }

    public MBSegmentView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter((Object) context, "context");
        
        LayoutInflater inflater = LayoutInflater.from(context);

        // Inflating with attachToRoot false returns the layout's own root rather than this, which
        // is what the binding later needs as its ConstraintLayout; it then has to be added by
        // hand.
        View inflatedView = inflater.inflate(R.layout.layout_segment_view, this, false);
        this.addView(inflatedView);
        // id of the child view being looked up, reported if it is missing
        int missingId = R.id.llSegmentContainer;
        LinearLayout container = (LinearLayout) d_2.f(R.id.llSegmentContainer, inflatedView);
        if (container != null) {
            missingId = R.id.tvSegmentSave;
            TextView saveView = (TextView) d_2.f(R.id.tvSegmentSave, inflatedView);
            if (saveView != null) {
                missingId = R.id.tvSegmentViewOne;
                TextView firstView = (TextView) d_2.f(R.id.tvSegmentViewOne, inflatedView);
                if (firstView != null) {
                    missingId = R.id.tvSegmentViewTwo;
                    TextView secondView = (TextView) d_2.f(R.id.tvSegmentViewTwo, inflatedView);
                    if (secondView != null) {
                        // Reached only when all four lookups return non-null, so every field of
                        // the binding refers to an existing view.
                        this.binding = new ListItemBinding((ConstraintLayout) inflatedView, container, saveView, firstView, secondView);
                        ViewClicks.setClickListener(firstView, new TextTabClickHandler(this.binding, context, this, 0));
                        ViewClicks.setClickListener(secondView, new TextTabClickHandler(this.binding, context, this, 1));
                        return;
                    }
                }
            }
        }
        // missingId holds the id of the first lookup that returned null. For example, if
        // tvSegmentViewOne is absent, the message names that id.
        String resourceName = inflatedView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
