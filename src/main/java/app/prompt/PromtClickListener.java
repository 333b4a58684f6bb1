package app.prompt;

import com.brabebex.ai.art.generator.models.response.create.GetVideoJourneyData;
import com.brabebex.ai.art.generator.views.fragment.home.zenraZo.promt.PromtFragment;

import app.listeners.ClickActionFunction;
import kotlin.Unit;

/**
 * Taps of the inspiration highlight. Kind 0 is the highlighted inspiration: the overlay goes and
 * the journey dialog opens with its own highlight. Kind 1 is the highlighted Use button: the
 * highlight ends and the prompt is used.
 */
public final class PromtClickListener implements ClickActionFunction {
    public final int kind;
    public final GetVideoJourneyData journey;
    public final PromtFragment fragment;

    public PromtClickListener(int kind, GetVideoJourneyData journey, PromtFragment fragment) {
        this.kind = kind;
        this.journey = journey;
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object view) {
        switch (kind) {
            case 0:
                new PromtAnimator(6, journey, fragment).run();
                break;
            default:
                new PromtAnimator(8, journey, fragment).run();
                break;
        }
        return Unit.INSTANCE;
    }
}
