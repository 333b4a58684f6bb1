package app.tutorial2;

import com.google.android.gms.internal.play_billing.s_2;
import com.brabebex.ai.art.generator.models.adapterModels.TutorialCategory;

public final class TutorialMultiPhotoFragmentArgs {
    public final TutorialCategory category;

    public TutorialMultiPhotoFragmentArgs(TutorialCategory category) {
        this.category = category;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TutorialMultiPhotoFragmentArgs)) {
            return false;
        }
        return s_2.i(this.category, ((TutorialMultiPhotoFragmentArgs) obj).category);
    }

    public final int hashCode() {
        return this.category.hashCode();
    }

    public final String toString() {
        return "TutorialMultiPhotoFragmentArgs(category=" + this.category + ")";
    }
}
