package app.tutorial4;

import com.google.android.gms.internal.play_billing.s_2;
import com.brabebex.ai.art.generator.models.adapterModels.TutorialCategory;

/**
 * Argument holder for the single-photo tutorial screen. Equality and hash depend only on caregory.
 */
public final class TutorialSinglePhotoFragmentArgs {

    public final TutorialCategory caregory;

    public TutorialSinglePhotoFragmentArgs(
            TutorialCategory caregory) {
        this.caregory = caregory;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof TutorialSinglePhotoFragmentArgs)) {
            return false;
        }
        TutorialSinglePhotoFragmentArgs that = (TutorialSinglePhotoFragmentArgs) object;
        if (!s_2.i(this.caregory, that.caregory)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Matches equals: args that are equal share a category and therefore a hash.
        return this.caregory.hashCode();
    }

    @Override
    public String toString() {
        return "TutorialSinglePhotoFragmentArgs(" + "caregory=" + this.caregory + ")";
    }
}
