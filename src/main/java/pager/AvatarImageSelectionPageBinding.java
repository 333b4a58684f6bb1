/*
 * Binds the avatar photo page layout to typed fields: a description text and four image slots
 * under a LinearLayout root. Callers use one of the inflate overloads, and both end in bind. bind
 * looks up each child by id and builds the instance only when all five are found; otherwise it
 * throws. The fields are final, so a binding describes one inflated view tree for its whole life.
 */
package pager;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brabebex.ai.art.generator.R;

/** View binding for layout_avatar_image_selection_page.xml, written by hand in the shape of a generated one. */
public final class AvatarImageSelectionPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAvatarImageSelectionPageDesc;

  @NonNull
  public final ImageView ivAvatarImageSelectionPageOne;

  @NonNull
  public final ImageView ivAvatarImageSelectionPageTwo;

  @NonNull
  public final ImageView ivAvatarImageSelectionPageThree;

  @NonNull
  public final ImageView ivAvatarImageSelectionPageFour;

  private AvatarImageSelectionPageBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAvatarImageSelectionPageDesc, @NonNull ImageView ivAvatarImageSelectionPageOne, @NonNull ImageView ivAvatarImageSelectionPageTwo, @NonNull ImageView ivAvatarImageSelectionPageThree, @NonNull ImageView ivAvatarImageSelectionPageFour) {
    this.rootView = rootView;
    this.tvAvatarImageSelectionPageDesc = tvAvatarImageSelectionPageDesc;
    this.ivAvatarImageSelectionPageOne = ivAvatarImageSelectionPageOne;
    this.ivAvatarImageSelectionPageTwo = ivAvatarImageSelectionPageTwo;
    this.ivAvatarImageSelectionPageThree = ivAvatarImageSelectionPageThree;
    this.ivAvatarImageSelectionPageFour = ivAvatarImageSelectionPageFour;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvatarImageSelectionPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout parameters of the layout file's root are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvatarImageSelectionPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view afterwards, so the parent's layout
    // parameters still apply. Passing true with a null parent throws a NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.layout_avatar_image_selection_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvatarImageSelectionPageBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump to the error path while id still holds the
    // id that was not found.
    missingId: {
      id = R.id.tvAvatarImageSelectionPageDesc;
      TextView tvAvatarImageSelectionPageDesc = ViewBindings.findChildViewById(rootView, id);
      // Lookups run in field order and stop at the first missing view, so only the first absent id
      // is reported.
      if (tvAvatarImageSelectionPageDesc == null) {
        break missingId;
      }

      id = R.id.ivAvatarImageSelectionPageOne;
      ImageView ivAvatarImageSelectionPageOne = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarImageSelectionPageOne == null) {
        break missingId;
      }

      id = R.id.ivAvatarImageSelectionPageTwo;
      ImageView ivAvatarImageSelectionPageTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarImageSelectionPageTwo == null) {
        break missingId;
      }

      id = R.id.ivAvatarImageSelectionPageThree;
      ImageView ivAvatarImageSelectionPageThree = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarImageSelectionPageThree == null) {
        break missingId;
      }

      id = R.id.ivAvatarImageSelectionPageFour;
      ImageView ivAvatarImageSelectionPageFour = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarImageSelectionPageFour == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type throws a
      // ClassCastException here.
      return new AvatarImageSelectionPageBinding((LinearLayout) rootView, tvAvatarImageSelectionPageDesc, ivAvatarImageSelectionPageOne, ivAvatarImageSelectionPageTwo, ivAvatarImageSelectionPageThree, ivAvatarImageSelectionPageFour);
    }
    // getResourceName turns the numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
