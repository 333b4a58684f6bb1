/*
 * Carries the one required argument of the single-photo tutorial fragment, a TutorialCategory,
 * with value equality, hashing and a readable string based on it. fromBundle reads it from a
 * Bundle and rejects a missing key, an unsupported type or a null value.
 */
package app.tutorial4;

import kotlin.jvm.internal.Intrinsics;
import com.brabebex.ai.art.generator.models.adapterModels.TutorialCategory;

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
        // areEqual compares null-safely, so two instances with null caregory are equal.
        if (!Intrinsics.areEqual(this.caregory, that.caregory)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // fromBundle never builds an instance with a null caregory, which this call depends on.
        return this.caregory.hashCode();
    }

    @Override
    public String toString() {
        return "TutorialSinglePhotoFragmentArgs(" + "caregory=" + this.caregory + ")";
    }

    /**
     * Reads the arguments that the walkthrough graph passes to tutorialSinglePhotoFragment; the
     * graph names the argument "category".
     */
    public static TutorialSinglePhotoFragmentArgs fromBundle(android.os.Bundle bundle) {
        // The class loader is set before reading so the stored TutorialCategory can be restored
        // from the bundle.
        bundle.setClassLoader(TutorialSinglePhotoFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("category")) {
            throw new IllegalArgumentException("Required argument \"category\" is missing and does not have an android:defaultValue");
        }
        // The type check runs on each call and fails with UnsupportedOperationException unless
        // TutorialCategory is Parcelable or Serializable.
        if (!android.os.Parcelable.class.isAssignableFrom(TutorialCategory.class) && !java.io.Serializable.class.isAssignableFrom(TutorialCategory.class)) {
            throw new UnsupportedOperationException(TutorialCategory.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        TutorialCategory category = (TutorialCategory) bundle.get("category");
        // A key that is present but holds null is rejected as firmly as a missing key.
        if (category == null) {
            throw new IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.");
        }
        return new TutorialSinglePhotoFragmentArgs(category);
    }
}
