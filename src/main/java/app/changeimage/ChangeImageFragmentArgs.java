/*
 * Holds the optional image Uri passed as a fragment argument, builds it from a Bundle, and
 * compares instances by that Uri.
 */
package app.changeimage;

import android.net.Uri;
import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

public final class ChangeImageFragmentArgs {
    public final Uri imageUri;

    public ChangeImageFragmentArgs(Uri imageUri) {

        this.imageUri = imageUri;
    }

    /** Reads the optional "imageUri" argument. */
    public static ChangeImageFragmentArgs fromBundle(Bundle bundle) {
        // Setting this class's loader lets getParcelable unmarshal the Uri.
        bundle.setClassLoader(ChangeImageFragmentArgs.class.getClassLoader());
        // Without the key the Uri is null, not an error.
        return new ChangeImageFragmentArgs(bundle.containsKey("imageUri") ? (Uri) bundle.getParcelable("imageUri") : null);
    }

    /** The photo to show. */
    public Uri getUri() {
        return imageUri;
    }



    /**
     * Two instances are equal when their Uris are equal or both are null.
     */
    public boolean equals(Object it) {
        if (this == it) {
            return true;
        }
        if (!(it instanceof ChangeImageFragmentArgs)) {
            return false;
        }
        ChangeImageFragmentArgs args = (ChangeImageFragmentArgs) it;

        if (!Intrinsics.areEqual(imageUri, args.imageUri)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int i;
        Uri uri = this.imageUri;
        // A null Uri hashes to 0, which agrees with equals treating two null Uris as equal.
        if (uri == null) {
            i = 0;
        } else {
            i = uri.hashCode();
        }
        return i;
    }

    public String toString() {
        return "ChangeImageFragmentArgs(imageUri=" + this.imageUri + ")";
    }
}
