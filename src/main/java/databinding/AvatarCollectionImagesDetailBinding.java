/*
 * Wraps the avatar collection detail layout: a back image, a pager, a thumbnail list and three
 * MBFormButtonView buttons. Each inflate call ends in bind. bind resolves the six views in a fixed
 * order and throws a NullPointerException naming the first id it cannot find. As a result, every
 * field of a constructed binding is non-null.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.brabebex.ai.art.generator.R;
import com.brabebex.ai.art.generator.base.customviews.MBFormButtonView;

/** View binding for fragment_avatar_collection_images_detail.xml, written by hand in the shape of a generated one. */
public final class AvatarCollectionImagesDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot. Every lookup in bind searches beneath this view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatarCollectionImagesDetailBack;

  @NonNull
  public final MBFormButtonView formButton;

  /**
   * The view with id pager must be a ViewPager2; otherwise the assignment from the generic lookup
   * throws ClassCastException.
   */
  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final RecyclerView thumbnailList;

  /**
   * The three buttons share the MBFormButtonView type and are told apart only by their ids.
   */
  @NonNull
  public final MBFormButtonView primaryButton;

  @NonNull
  public final MBFormButtonView secondaryButton;

  /**
   * Private, so every instance has passed bind's checks.
   */
  private AvatarCollectionImagesDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAvatarCollectionImagesDetailBack, @NonNull MBFormButtonView formButton, @NonNull ViewPager2 pager, @NonNull RecyclerView thumbnailList, @NonNull MBFormButtonView primaryButton, @NonNull MBFormButtonView secondaryButton) {
    this.rootView = rootView;
    this.ivAvatarCollectionImagesDetailBack = ivAvatarCollectionImagesDetailBack;
    this.formButton = formButton;
    this.pager = pager;
    this.thumbnailList = thumbnailList;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvatarCollectionImagesDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, for callers that add the root themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvatarCollectionImagesDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so that bind receives the layout root; attaching follows
    // only when asked for.
    View root = inflater.inflate(R.layout.fragment_avatar_collection_images_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvatarCollectionImagesDetailBinding bind(@NonNull View rootView) {
    // Tracks the current id so the throw below can name the missing view.
    int id;
    // Breaking out of this block skips the constructor call and falls through to the error.
    missingId: {
      id = R.id.ivAvatarCollectionImagesDetailBack;
      ImageView ivAvatarCollectionImagesDetailBack = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarCollectionImagesDetailBack == null) {
        break missingId;
      }

      id = R.id.formButton;
      MBFormButtonView formButton = ViewBindings.findChildViewById(rootView, id);
      if (formButton == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.thumbnailList;
      RecyclerView thumbnailList = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailList == null) {
        break missingId;
      }

      id = R.id.primaryButton;
      MBFormButtonView primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.secondaryButton;
      MBFormButtonView secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view. The root must be a ConstraintLayout for
      // the cast to succeed.
      return new AvatarCollectionImagesDetailBinding((ConstraintLayout) rootView, ivAvatarCollectionImagesDetailBack, formButton, pager, thumbnailList, primaryButton, secondaryButton);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
