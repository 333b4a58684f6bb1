/*
 * Supplies each new child for a ViewSwitcher. Every child is a TextView built from the stored
 * context with fixed color, size, gravity, alignment and a bold font resource, so all switched
 * views look alike.
 */
package app.ui2;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.brabebex.ai.art.generator.R;

import androidx.core.content.res.ResourcesCompat;

public final class TextSwitcherFactory implements ViewSwitcher.ViewFactory {
    public final Context context;

    public TextSwitcherFactory(Context context) {
        super();
        this.context = context;
    }

    @Override
    public final View makeView() {
        TextView textView = new TextView(this.context);
        textView.setTextColor(-16777216);
        // Size 14 is given in the unit chosen by the first argument.
        textView.setTextSize(2, 14.0F);
        textView.setGravity(1);
        textView.setTypeface(ResourcesCompat.getFont(this.context, R.font.montserrat_bold));
        textView.setTextAlignment(4);
        return textView;
    }
}
