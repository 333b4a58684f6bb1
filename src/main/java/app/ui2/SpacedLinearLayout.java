/*
 * A LinearLayout subclass that only forwards the three-argument constructor and adds no behavior.
 */
package app.ui2;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public final class SpacedLinearLayout extends LinearLayout {

    public SpacedLinearLayout(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }
}
