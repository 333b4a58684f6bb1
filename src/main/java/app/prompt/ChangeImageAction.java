/*
 * Carries an image Uri as the navigation action from the prompt screen to the change-image screen.
 * getActionId names the action and getArguments packs the Uri into a Bundle under the key
 * imageUri. Equality and hash depend only on the Uri, so two actions holding the same Uri are
 * interchangeable.
 */
package app.prompt;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import com.brabebex.ai.art.generator.R;

import androidx.navigation.NavDirections;

import java.io.Serializable;

public final class ChangeImageAction implements NavDirections {
    public final Uri imageUri;

    public ChangeImageAction(Uri uri) {
        this.imageUri = uri;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Uri implements Parcelable, so this first branch is the one taken. A null imageUri is
        // stored as a null value under the same key.
        if (Parcelable.class.isAssignableFrom(Uri.class)) {
            bundle.putParcelable("imageUri", this.imageUri);
        } else if (Serializable.class.isAssignableFrom(Uri.class)) {
            bundle.putSerializable("imageUri", (Serializable) this.imageUri);
        } else {
            throw new UnsupportedOperationException(Uri.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChangeImageAction)) {
            return false;
        }
        return Intrinsics.areEqual(this.imageUri, ((ChangeImageAction) obj).imageUri);
    }

    @Override
    public final int getActionId() {
        return R.id.action_promtFragment_to_changeImageFragment;
    }

    @Override
    public final int hashCode() {
        Uri uri = this.imageUri;
        // A null Uri hashes to 0, which matches equals treating two null Uris as equal.
        if (uri == null) {
            return 0;
        }
        return uri.hashCode();
    }

    @Override
    public final String toString() {
        return "ActionPromtFragmentToChangeImageFragment(imageUri=" + this.imageUri + ")";
    }
}
