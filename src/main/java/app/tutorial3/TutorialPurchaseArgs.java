/*
 * Immutable holder for the tutorial purchase screen's navigation arguments: the chosen category,
 * the ourVideoActive flag and an array of image Uris. fromBundle reads the three required keys
 * from a Bundle, checks each one and throws IllegalArgumentException when a key is missing or a
 * non-null value is null. equals, hashCode and toString let instances be compared and logged like
 * a value.
 */
package app.tutorial3;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;
import com.brabebex.ai.art.generator.models.adapterModels.TutorialCategory;

import java.util.Arrays;

public final class TutorialPurchaseArgs {

    public final TutorialCategory category;
    public final boolean ourVideoActive;
    public final Uri[] imageUriList;

    public TutorialPurchaseArgs(TutorialCategory tutorialCategory, boolean ourVideoActive, Uri[] imageUriList) {
        this.category = tutorialCategory;
        this.ourVideoActive = ourVideoActive;
        this.imageUriList = imageUriList;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TutorialPurchaseArgs)) {
            return false;
        }
        TutorialPurchaseArgs tutorialPurchaseArgs = (TutorialPurchaseArgs) obj;
        if (!Intrinsics.areEqual(this.category, tutorialPurchaseArgs.category) || this.ourVideoActive != tutorialPurchaseArgs.ourVideoActive) {
            return false;
        }
        // Intrinsics.areEqual falls back to equals, which for arrays compares references, so the
        // Uri arrays match here only when both sides hold the same array object.
        return Intrinsics.areEqual(this.imageUriList, tutorialPurchaseArgs.imageUriList);
    }

    public final int hashCode() {
        // Combines the fields as (categoryHash * 31 + flagHash) * 31 + arrayHash; with category
        // hash 1, flag true (1231) and an empty array (hash 1) the result is (31 + 1231) * 31 + 1
        // = 39123.
        return Arrays.hashCode(this.imageUriList) + (this.category.hashCode() * 31 + Boolean.hashCode(this.ourVideoActive)) * 31;
    }

    public final String toString() {
        return "TutorialPurchaseFragmentArgs(category=" + this.category + ", ourVideoActive=" + this.ourVideoActive + ", imageUriList=" + Arrays.toString(this.imageUriList) + ")";
    }

    /** Reads the arguments that the walkthrough graph passes to tutorialPurchaseFragment. */
    public static TutorialPurchaseArgs fromBundle(android.os.Bundle bundle) {
        // Sets the class loader before any value is read so that the category Parcelable can be
        // unmarshalled with the app's classes.
        bundle.setClassLoader(TutorialPurchaseArgs.class.getClassLoader());
        if (!bundle.containsKey("category")) {
            throw new IllegalArgumentException("Required argument \"category\" is missing and does not have an android:defaultValue");
        }
        // This tests TutorialCategory's type, not the stored value, so if the type is neither
        // Parcelable nor Serializable, every call throws here before anything is read.
        if (!android.os.Parcelable.class.isAssignableFrom(TutorialCategory.class) && !java.io.Serializable.class.isAssignableFrom(TutorialCategory.class)) {
            throw new UnsupportedOperationException(TutorialCategory.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        TutorialCategory category = (TutorialCategory) bundle.get("category");
        if (category == null) {
            throw new IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.");
        }
        if (!bundle.containsKey("ourVideoActive")) {
            throw new IllegalArgumentException("Required argument \"ourVideoActive\" is missing and does not have an android:defaultValue");
        }
        // containsKey is checked first because getBoolean returns false for a missing key, which
        // would hide an absent argument.
        boolean ourVideoActive = bundle.getBoolean("ourVideoActive");
        if (!bundle.containsKey("imageUriList")) {
            throw new IllegalArgumentException("Required argument \"imageUriList\" is missing and does not have an android:defaultValue");
        }
        android.os.Parcelable[] parcelables = bundle.getParcelableArray("imageUriList");
        if (parcelables == null) {
            throw new IllegalArgumentException("Argument \"imageUriList\" is marked as non-null but was passed a null value.");
        }
        // A Parcelable[] comes back from a parcel, so the items are copied into a Uri[].
        Uri[] imageUriList = java.util.Arrays.copyOf(parcelables, parcelables.length, Uri[].class);
        return new TutorialPurchaseArgs(category, ourVideoActive, imageUriList);
    }
}
