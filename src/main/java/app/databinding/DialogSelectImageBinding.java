/*
 * Binds the image picker sheet's views: the info block with its title and before and after images,
 * the container card, the camera and gallery rows with their icons and labels, the close icon and
 * the title. inflate inflates unattached, adds the root to the parent only when asked, and hands
 * it to bind. bind looks up the ids in a fixed order and throws at the first one missing. It then
 * passes the views to the constructor, which stores each under its layout-id name and ten of them
 * again under a second field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brabebex.ai.art.generator.R;

/** View binding for dialog_select_image.xml, written by hand in the shape of a generated one. The dialog code names several views differently from the layout ids; those names are kept as
 * extra fields holding the same views. */
public final class DialogSelectImageBinding implements ViewBinding {
  /**
   * Unlike the views, the root is private; callers reach it only through getRoot, which bind's
   * cast has typed as RelativeLayout.
   */
  @NonNull
  private final android.widget.RelativeLayout rootView;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clSelectImageDialogInfo;

  @NonNull
  public final androidx.cardview.widget.CardView cvSelectImageDialogContainer;

  @NonNull
  public final android.widget.ImageView ivSelectImageDialogCamera;

  @NonNull
  public final android.widget.ImageView ivSelectImageDialogClose;

  @NonNull
  public final android.widget.ImageView ivSelectImageDialogGallery;

  @NonNull
  public final android.widget.ImageView ivSelectImageDialogInfoAfter;

  @NonNull
  public final android.widget.ImageView ivSelectImageDialogInfoBefore;

  /**
   * The camera and gallery rows, like the close icon, have only their layout-id field.
   */
  @NonNull
  public final android.widget.RelativeLayout rlSelectImageDialogCamera;

  /**
   * Named after the layout id as spelled there. bind looks the view up by that exact R.id name, so
   * a change to the id must be made in bind as well.
   */
  @NonNull
  public final android.widget.RelativeLayout rlSelectImageDialogGalletry;

  @NonNull
  public final android.widget.TextView tvSelectImageDialogCamera;

  @NonNull
  public final android.widget.TextView tvSelectImageDialogGallery;

  @NonNull
  public final android.widget.TextView tvSelectImageDialogInfoTitle;

  @NonNull
  public final android.widget.TextView tvSelectImageDialogTitle;

  /** The same view as cvSelectImageDialogContainer, under the name the screen code uses. */
  @NonNull
  public final androidx.cardview.widget.CardView cardView;

  /** The same view as clSelectImageDialogInfo, under the name the screen code uses. */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutInfo;

  /** The same view as tvSelectImageDialogInfoTitle, under the name the screen code uses. */
  @NonNull
  public final android.widget.TextView tvInfoTitle;

  /** The same view as tvSelectImageDialogTitle, under the name the screen code uses. */
  @NonNull
  public final android.widget.TextView tvTitle;

  /** The same view as tvSelectImageDialogCamera, under the name the screen code uses. */
  @NonNull
  public final android.widget.TextView tvCamera;

  /** The same view as tvSelectImageDialogGallery, under the name the screen code uses. */
  @NonNull
  public final android.widget.TextView tvGallery;

  /** The same view as ivSelectImageDialogCamera, under the name the screen code uses. */
  @NonNull
  public final android.widget.ImageView ivCamera;

  /** The same view as ivSelectImageDialogGallery, under the name the screen code uses. */
  @NonNull
  public final android.widget.ImageView ivGallery;

  /** The same view as ivSelectImageDialogInfoAfter, under the name the screen code uses. */
  @NonNull
  public final android.widget.ImageView ivAfterImage;

  /** The same view as ivSelectImageDialogInfoBefore, under the name the screen code uses. */
  @NonNull
  public final android.widget.ImageView ivBeforeImage;

  public DialogSelectImageBinding(@NonNull android.widget.RelativeLayout rootView, @NonNull androidx.constraintlayout.widget.ConstraintLayout clSelectImageDialogInfo, @NonNull androidx.cardview.widget.CardView cvSelectImageDialogContainer, @NonNull android.widget.ImageView ivSelectImageDialogCamera, @NonNull android.widget.ImageView ivSelectImageDialogClose, @NonNull android.widget.ImageView ivSelectImageDialogGallery, @NonNull android.widget.ImageView ivSelectImageDialogInfoAfter, @NonNull android.widget.ImageView ivSelectImageDialogInfoBefore, @NonNull android.widget.RelativeLayout rlSelectImageDialogCamera, @NonNull android.widget.RelativeLayout rlSelectImageDialogGalletry, @NonNull android.widget.TextView tvSelectImageDialogCamera, @NonNull android.widget.TextView tvSelectImageDialogGallery, @NonNull android.widget.TextView tvSelectImageDialogInfoTitle, @NonNull android.widget.TextView tvSelectImageDialogTitle) {
    this.rootView = rootView;
    this.clSelectImageDialogInfo = clSelectImageDialogInfo;
    this.cvSelectImageDialogContainer = cvSelectImageDialogContainer;
    this.ivSelectImageDialogCamera = ivSelectImageDialogCamera;
    this.ivSelectImageDialogClose = ivSelectImageDialogClose;
    this.ivSelectImageDialogGallery = ivSelectImageDialogGallery;
    this.ivSelectImageDialogInfoAfter = ivSelectImageDialogInfoAfter;
    this.ivSelectImageDialogInfoBefore = ivSelectImageDialogInfoBefore;
    this.rlSelectImageDialogCamera = rlSelectImageDialogCamera;
    this.rlSelectImageDialogGalletry = rlSelectImageDialogGalletry;
    this.tvSelectImageDialogCamera = tvSelectImageDialogCamera;
    this.tvSelectImageDialogGallery = tvSelectImageDialogGallery;
    this.tvSelectImageDialogInfoTitle = tvSelectImageDialogInfoTitle;
    this.tvSelectImageDialogTitle = tvSelectImageDialogTitle;
    // The second fields are filled from the parameters, not from the fields above. They always
    // hold the same instances as their primary fields, whatever the order of these lines.
    this.cardView = cvSelectImageDialogContainer;
    this.layoutInfo = clSelectImageDialogInfo;
    this.tvInfoTitle = tvSelectImageDialogInfoTitle;
    this.tvTitle = tvSelectImageDialogTitle;
    this.tvCamera = tvSelectImageDialogCamera;
    this.tvGallery = tvSelectImageDialogGallery;
    this.ivCamera = ivSelectImageDialogCamera;
    this.ivGallery = ivSelectImageDialogGallery;
    this.ivAfterImage = ivSelectImageDialogInfoAfter;
    this.ivBeforeImage = ivSelectImageDialogInfoBefore;
  }

  @Override
  @NonNull
  public android.widget.RelativeLayout getRoot() {
    // Returns the RelativeLayout that bind cast from the inflated root.
    return rootView;
  }

  @NonNull
  public static DialogSelectImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, nothing is attached and the root's XML layout params are not resolved
    // against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.dialog_select_image, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectImageBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the throw below names the view that was missing.
    int id;
    // Each failed lookup breaks out of this block to the single throw after it; when every lookup
    // succeeds, bind returns from inside.
    missingId: {
      // This order decides which id is reported when several are missing: the first that fails,
      // starting with clSelectImageDialogInfo.
      id = R.id.clSelectImageDialogInfo;
      // findChildViewById searches the views below rootView and returns null when none has the id.
      androidx.constraintlayout.widget.ConstraintLayout clSelectImageDialogInfo = ViewBindings.findChildViewById(rootView, id);
      if (clSelectImageDialogInfo == null) {
        break missingId;
      }

      id = R.id.cvSelectImageDialogContainer;
      androidx.cardview.widget.CardView cvSelectImageDialogContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvSelectImageDialogContainer == null) {
        break missingId;
      }

      id = R.id.cvSelectImageDialogInfoBefore;
      androidx.cardview.widget.CardView cvSelectImageDialogInfoBefore = ViewBindings.findChildViewById(rootView, id);
      if (cvSelectImageDialogInfoBefore == null) {
        break missingId;
      }

      id = R.id.ivSelectImageDialogCamera;
      android.widget.ImageView ivSelectImageDialogCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectImageDialogCamera == null) {
        break missingId;
      }

      id = R.id.ivSelectImageDialogClose;
      android.widget.ImageView ivSelectImageDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectImageDialogClose == null) {
        break missingId;
      }

      id = R.id.ivSelectImageDialogGallery;
      android.widget.ImageView ivSelectImageDialogGallery = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectImageDialogGallery == null) {
        break missingId;
      }

      id = R.id.ivSelectImageDialogInfoAfter;
      android.widget.ImageView ivSelectImageDialogInfoAfter = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectImageDialogInfoAfter == null) {
        break missingId;
      }

      id = R.id.ivSelectImageDialogInfoBefore;
      android.widget.ImageView ivSelectImageDialogInfoBefore = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectImageDialogInfoBefore == null) {
        break missingId;
      }

      id = R.id.rlSelectImageDialogCamera;
      android.widget.RelativeLayout rlSelectImageDialogCamera = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectImageDialogCamera == null) {
        break missingId;
      }

      id = R.id.rlSelectImageDialogGalletry;
      android.widget.RelativeLayout rlSelectImageDialogGalletry = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectImageDialogGalletry == null) {
        break missingId;
      }

      id = R.id.tvSelectImageDialogCamera;
      android.widget.TextView tvSelectImageDialogCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectImageDialogCamera == null) {
        break missingId;
      }

      id = R.id.tvSelectImageDialogGallery;
      android.widget.TextView tvSelectImageDialogGallery = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectImageDialogGallery == null) {
        break missingId;
      }

      id = R.id.tvSelectImageDialogInfoTitle;
      android.widget.TextView tvSelectImageDialogInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectImageDialogInfoTitle == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the return below means every id was found.
      id = R.id.tvSelectImageDialogTitle;
      android.widget.TextView tvSelectImageDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectImageDialogTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a RelativeLayout.
      // Arguments must follow the constructor's parameter order exactly.
      return new DialogSelectImageBinding((android.widget.RelativeLayout) rootView, clSelectImageDialogInfo, cvSelectImageDialogContainer, ivSelectImageDialogCamera, ivSelectImageDialogClose, ivSelectImageDialogGallery, ivSelectImageDialogInfoAfter, ivSelectImageDialogInfoBefore, rlSelectImageDialogCamera, rlSelectImageDialogGalletry, tvSelectImageDialogCamera, tvSelectImageDialogGallery, tvSelectImageDialogInfoTitle, tvSelectImageDialogTitle);
    }
    // getResourceName returns the package:id/name form, so the message identifies the id exactly.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails the whole bind, and inflate passes this exception on to its caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
