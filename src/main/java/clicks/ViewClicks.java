package clicks;

import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * Click helper of the custom views: a tap on the view hands the view to the action.
 */
public final class ViewClicks {
    private ViewClicks() {
    }

    public static void setClickListener(View view, Function1 action) {
        view.setOnClickListener(v -> action.invoke(v));
    }
}
