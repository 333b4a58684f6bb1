// Stand-in for media3's PlayerControlView, whose settings list (HomeCarouselAdapter mode 0, SettingsItemViewHolder) the code carries: the player it controls, its context and the settings-row tap.
package app.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.media3.common.Player;

public class ColorResolver extends FrameLayout {
    /** The player whose commands decide which settings rows show. */
    public Player player;

    public ColorResolver(Context context) {
        super(context);
    }

    public ColorResolver(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** A settings row was tapped; the row's position goes to this view's click listener. */
    public void onSettingViewClicked(int position) {
        performClick();
    }
}
