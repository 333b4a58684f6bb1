/*
 * Shows or hides a photo slot's warning on the tutorial multi-photo fragment from a (Boolean,
 * Bitmap) callback. A true flag hides the warning, and false shows it.
 */
package app.tutorial2;

import android.graphics.Bitmap;
import android.view.View;

import app.databinding.FragmentTutorialMultiPhotoBinding;

import com.brabebex.ai.art.generator.views.activity.tutorial.old.multiPhoto.TutorialMultiPhotoFragment;

import kotlin.Unit;

public final class ButtonVisibilityAction implements ep.d_2 {
    public final TutorialMultiPhotoFragment fragment;

    // 0 targets the first photo slot, any other value the second one.
    public final int kind;
    public ButtonVisibilityAction(TutorialMultiPhotoFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // kind is fixed at construction, so one instance always serves the same slot.
        switch (this.kind) {
            case 0: {
                boolean booleanValue = ((Boolean) obj).booleanValue();
                Bitmap bitmap = (Bitmap) obj2;
                TutorialMultiPhotoFragment tutorialMultiPhotoFragment = this.fragment;
                // getClass() throws NullPointerException here when the handler was built without a
                // fragment.
                tutorialMultiPhotoFragment.getClass();
                ((FragmentTutorialMultiPhotoBinding) tutorialMultiPhotoFragment.getBinding()).firstPhotoWarning.setVisibility(booleanValue ? View.GONE : View.VISIBLE);
                // Returns Unit.INSTANCE as the callback's value, so the caller gets no data back.
                return Unit.INSTANCE;
            }
            default: {
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                Bitmap bitmap2 = (Bitmap) obj2;
                TutorialMultiPhotoFragment tutorialMultiPhotoFragment2 = this.fragment;
                tutorialMultiPhotoFragment2.getClass();
                ((FragmentTutorialMultiPhotoBinding) tutorialMultiPhotoFragment2.getBinding()).secondPhotoWarning.setVisibility(booleanValue2 ? View.GONE : View.VISIBLE);
                return Unit.INSTANCE;
            }
        }
    }
}
