/*
 * Wraps the large video style card and holds typed references to its ConstraintLayout root and ten
 * child views, so holders read views as fields instead of searching the tree. inflate builds the
 * tree from layout_home_ai_video_list_video and hands it to bind. bind looks up each child by id
 * in a fixed order. It returns a binding only when every lookup succeeds, and otherwise throws at
 * the first id it can't find. The root can be read both through getRoot() and through the public
 * field root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brabebex.ai.art.generator.R;

/** View binding for layout_home_ai_video_list_video.xml (the large video style card), written by hand in the shape of a generated one. */
public final class FullHorizontalBinding implements ViewBinding {
  /**
   * Backs getRoot(), and the constructor sets it to the same object as root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /** The root layout, under the name the holders read. */
  @NonNull
  public final ConstraintLayout root;

  /**
   * Found under id flHomeMivoViaListItemFrame, so the field name does not match the id.
   */
  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final CardView cvHomeMivoViaListItemContainer;

  @NonNull
  public final ImageView videoThumbnail;

  /**
   * A Media3 PlayerView found under vvHomeMivoViaListItemVideo.
   */
  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final TextView styleText;

  /**
   * Typed as a plain View, so bind accepts a view of any class under
   * vHomeMivoViaListItemPhotoBackground.
   */
  @NonNull
  public final View photoRequiredBackground;

  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final ImageView photoRequiredIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descriptionText;

  /**
   * Stores the given views without checking them. bind is the path that guarantees each one is
   * non-null and came from the same tree.
   */
  public FullHorizontalBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout frame, @NonNull CardView cvHomeMivoViaListItemContainer, @NonNull ImageView videoThumbnail, @NonNull PlayerView playerView, @NonNull TextView styleText, @NonNull View photoRequiredBackground, @NonNull ImageView previewImage, @NonNull ImageView photoRequiredIcon, @NonNull TextView titleText, @NonNull TextView descriptionText) {
    this.rootView = rootView;
    // root and rootView are the same object, so a holder reading root and a caller using getRoot()
    // get one view.
    this.root = rootView;
    this.frame = frame;
    this.cvHomeMivoViaListItemContainer = cvHomeMivoViaListItemContainer;
    this.videoThumbnail = videoThumbnail;
    this.playerView = playerView;
    this.styleText = styleText;
    this.photoRequiredBackground = photoRequiredBackground;
    this.previewImage = previewImage;
    this.photoRequiredIcon = photoRequiredIcon;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FullHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullHorizontalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater never attaches the view itself. A given parent only
    // supplies layout params for the root, and the single attach happens below. attachToParent
    // true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_home_ai_video_list_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullHorizontalBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before it searches, so when a break leaves the block, id still names
    // the missing view. For example, with the thumbnail absent, the frame and card are found, id
    // is left as ivHomeMivoViaListItemThumbnail, and that name goes into the exception.
    missingId: {
      id = R.id.flHomeMivoViaListItemFrame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.cvHomeMivoViaListItemContainer;
      CardView cvHomeMivoViaListItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvHomeMivoViaListItemContainer == null) {
        break missingId;
      }

      id = R.id.ivHomeMivoViaListItemThumbnail;
      ImageView videoThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (videoThumbnail == null) {
        break missingId;
      }

      id = R.id.vvHomeMivoViaListItemVideo;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.tvHomeMivoViaListItemStyle;
      TextView styleText = ViewBindings.findChildViewById(rootView, id);
      if (styleText == null) {
        break missingId;
      }

      id = R.id.vHomeMivoViaListItemPhotoBackground;
      View photoRequiredBackground = ViewBindings.findChildViewById(rootView, id);
      if (photoRequiredBackground == null) {
        break missingId;
      }

      id = R.id.ivHomeMivoViaListItemPreview;
      ImageView previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      id = R.id.ivHomeMivoViaListItemPhotoRequired;
      ImageView photoRequiredIcon = ViewBindings.findChildViewById(rootView, id);
      if (photoRequiredIcon == null) {
        break missingId;
      }

      id = R.id.tvHomeMivoViaListItemTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tvHomeMivoViaListItemDescription;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when every
      // child was found.
      return new FullHorizontalBinding((ConstraintLayout) rootView, frame, cvHomeMivoViaListItemContainer, videoThumbnail, playerView, styleText, photoRequiredBackground, previewImage, photoRequiredIcon, titleText, descriptionText);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
