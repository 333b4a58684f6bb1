/*
 * Holds the one required category argument for the tutorial multi-photo screen and builds it from
 * a Bundle, rejecting a missing or null value. Equality and hash depend on the category alone.
 */
package app.tutorial2;

import kotlin.jvm.internal.Intrinsics;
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
        return Intrinsics.areEqual(this.category, ((TutorialMultiPhotoFragmentArgs) obj).category);
    }

    public final int hashCode() {
        // Throws NullPointerException for an instance built through the constructor with a null
        // category. fromBundle never returns such an instance.
        return this.category.hashCode();
    }

    public final String toString() {
        return "TutorialMultiPhotoFragmentArgs(category=" + this.category + ")";
    }

    /** Reads the arguments that the walkthrough graph passes to tutorialMultiPhotoFragment. */
    public static TutorialMultiPhotoFragmentArgs fromBundle(android.os.Bundle bundle) {
        // The class loader must be set before reading, so that the Bundle can rebuild a
        // TutorialCategory stored as a Parcelable.
        bundle.setClassLoader(TutorialMultiPhotoFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("category")) {
            throw new IllegalArgumentException("Required argument \"category\" is missing and does not have an android:defaultValue");
        }
        // This check depends only on the TutorialCategory type, so it gives the same outcome on
        // every call.
        if (!android.os.Parcelable.class.isAssignableFrom(TutorialCategory.class) && !java.io.Serializable.class.isAssignableFrom(TutorialCategory.class)) {
            throw new UnsupportedOperationException(TutorialCategory.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        TutorialCategory category = (TutorialCategory) bundle.get("category");
        if (category == null) {
            throw new IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.");
        }
        return new TutorialMultiPhotoFragmentArgs(category);
    }
}
