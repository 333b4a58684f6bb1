/*
 * Gives typed access to the video screen of an avatar collection: a back icon, a media3
 * PlayerView, a preview image, a play overlay, a sound icon and two MBFormButtonView buttons.
 * Creation always goes through bind. bind resolves the seven children in declaration order and
 * stops at the first absent one with a NullPointerException carrying its resource name. Only a
 * complete set reaches the private constructor. The layout root must be a ConstraintLayout,
 * because bind casts it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brabebex.ai.art.generator.R;
import com.brabebex.ai.art.generator.base.customviews.MBFormButtonView;

/** View binding for fragment_avatar_collection_images_video.xml, written by hand in the shape of a generated one. */
public final class FragmentAvatarCollectionImagesVideoBinding implements ViewBinding {
  /**
   * Returned by getRoot. All child lookups search beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatarCollectionImagesVideoBack;

  /**
   * The view with this id must be a media3 PlayerView; otherwise the assignment from the generic
   * lookup throws ClassCastException.
   */
  @NonNull
  public final PlayerView vvAvatarCollectionImagesVideo;

  @NonNull
  public final ImageView ivAvatarCollectionImagesVideoPreview;

  /**
   * The id must be on the RelativeLayout itself, not on a view inside it.
   */
  @NonNull
  public final RelativeLayout rlAvatarCollectionImagesVideoPlay;

  @NonNull
  public final ImageView ivAvatarCollectionImagesVideoSound;

  /**
   * The two buttons share the MBFormButtonView type and differ only by id.
   */
  @NonNull
  public final MBFormButtonView btnAvatarCollectionImagesVideoFirst;

  @NonNull
  public final MBFormButtonView btnAvatarCollectionImagesVideoSecond;

  /**
   * Private, so every instance has passed bind's lookups.
   */
  private FragmentAvatarCollectionImagesVideoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAvatarCollectionImagesVideoBack, @NonNull PlayerView vvAvatarCollectionImagesVideo, @NonNull ImageView ivAvatarCollectionImagesVideoPreview, @NonNull RelativeLayout rlAvatarCollectionImagesVideoPlay, @NonNull ImageView ivAvatarCollectionImagesVideoSound, @NonNull MBFormButtonView btnAvatarCollectionImagesVideoFirst, @NonNull MBFormButtonView btnAvatarCollectionImagesVideoSecond) {
    this.rootView = rootView;
    this.ivAvatarCollectionImagesVideoBack = ivAvatarCollectionImagesVideoBack;
    this.vvAvatarCollectionImagesVideo = vvAvatarCollectionImagesVideo;
    this.ivAvatarCollectionImagesVideoPreview = ivAvatarCollectionImagesVideoPreview;
    this.rlAvatarCollectionImagesVideoPlay = rlAvatarCollectionImagesVideoPlay;
    this.ivAvatarCollectionImagesVideoSound = ivAvatarCollectionImagesVideoSound;
    this.btnAvatarCollectionImagesVideoFirst = btnAvatarCollectionImagesVideoFirst;
    this.btnAvatarCollectionImagesVideoSecond = btnAvatarCollectionImagesVideoSecond;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The screen's root layout, handed back as the fragment's content view.
    return rootView;
  }

  @NonNull
  public static FragmentAvatarCollectionImagesVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, for callers that place the root themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAvatarCollectionImagesVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so it returns the layout root; the parent only provides layout
    // params.
    View root = inflater.inflate(R.layout.fragment_avatar_collection_images_video, parent, false);
    if (attachToParent) {
      // Attaching needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAvatarCollectionImagesVideoBinding bind(@NonNull View rootView) {
    // Keeps the id under lookup so the throw can report it.
    int id;
    // A null at any step breaks out of this block and lands on the throw below.
    missingId: {
      // This order decides which view gets reported: if several are missing, only the first one in
      // this sequence is named.
      id = R.id.ivAvatarCollectionImagesVideoBack;
      ImageView ivAvatarCollectionImagesVideoBack = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarCollectionImagesVideoBack == null) {
        break missingId;
      }

      id = R.id.vvAvatarCollectionImagesVideo;
      PlayerView vvAvatarCollectionImagesVideo = ViewBindings.findChildViewById(rootView, id);
      if (vvAvatarCollectionImagesVideo == null) {
        break missingId;
      }

      id = R.id.ivAvatarCollectionImagesVideoPreview;
      ImageView ivAvatarCollectionImagesVideoPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarCollectionImagesVideoPreview == null) {
        break missingId;
      }

      id = R.id.rlAvatarCollectionImagesVideoPlay;
      RelativeLayout rlAvatarCollectionImagesVideoPlay = ViewBindings.findChildViewById(rootView, id);
      if (rlAvatarCollectionImagesVideoPlay == null) {
        break missingId;
      }

      id = R.id.ivAvatarCollectionImagesVideoSound;
      ImageView ivAvatarCollectionImagesVideoSound = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarCollectionImagesVideoSound == null) {
        break missingId;
      }

      id = R.id.btnAvatarCollectionImagesVideoFirst;
      MBFormButtonView btnAvatarCollectionImagesVideoFirst = ViewBindings.findChildViewById(rootView, id);
      if (btnAvatarCollectionImagesVideoFirst == null) {
        break missingId;
      }

      id = R.id.btnAvatarCollectionImagesVideoSecond;
      MBFormButtonView btnAvatarCollectionImagesVideoSecond = ViewBindings.findChildViewById(rootView, id);
      if (btnAvatarCollectionImagesVideoSecond == null) {
        break missingId;
      }

      // Reached only after all seven lookups found their views.
      return new FragmentAvatarCollectionImagesVideoBinding((ConstraintLayout) rootView, ivAvatarCollectionImagesVideoBack, vvAvatarCollectionImagesVideo, ivAvatarCollectionImagesVideoPreview, rlAvatarCollectionImagesVideoPlay, ivAvatarCollectionImagesVideoSound, btnAvatarCollectionImagesVideoFirst, btnAvatarCollectionImagesVideoSecond);
    }
    // Converts the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown at bind time, so the missing view surfaces before any field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
