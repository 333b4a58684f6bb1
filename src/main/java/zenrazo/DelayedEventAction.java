package zenrazo;

import com.brabebex.ai.art.generator.views.fragment.home.zenraZo.input.ZenraZoInputFragment;

import kotlin.Pair;

/**
 * Runs a choice made on the photo-effect input screen once its delay has passed (see
 * DialogActionHandler 3). Kind 0: the payload pair holds the chosen option (first) and its
 * secondary option (second); both are kept on the screen, which then refreshes its views.
 */
public final class DelayedEventAction implements Runnable {
    public final Object target;
    public final Object payload;
    public final int kind;

    public DelayedEventAction(Object target, Object payload, int kind) {
        this.target = target;
        this.payload = payload;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default: {
                ZenraZoInputFragment fragment = (ZenraZoInputFragment) this.target;
                Pair selection = (Pair) this.payload;
                fragment.selectedOption = (Integer) selection.getFirst();
                fragment.secondaryOption = (Integer) selection.getSecond();
                fragment.updateViews();
            }
        }
    }
}
