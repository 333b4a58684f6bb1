package actions;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.brabebex.ai.art.generator.R;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Click actions of the walkthrough's first screen, picked by kind. Kind 4 is Get Started: it opens
 * the effect list.
 */
public final class ActionConsumer implements Consumer<Object> {
    public final int kind;
    public final Fragment fragment;

    public ActionConsumer(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void accept(Object event) {
        if (kind == 4) {
            NavHostFragment.findNavController(fragment).navigate(R.id.action_tutorialStartFragment_to_tutorialCategoryFragment);
        }
    }
}
