package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brabebex.ai.art.generator.R;

/** View binding for fragment_change_image.xml, written by hand in the shape of a generated one. The screen code names the views differently from the layout ids; those names are kept as extra
 * fields holding the same views. */
public final class ChangeImageBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final com.brabebex.ai.art.generator.base.customviews.MBFormButtonView btChangeImageChange;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clChangeImageError;

  @NonNull
  public final android.widget.ImageView ivChangeImageBack;

  @NonNull
  public final android.widget.ImageView ivChangeImageImage;

  @NonNull
  public final android.widget.ProgressBar pbChangeImageLoading;

  /** The same view as btChangeImageChange, under the name the screen code uses. */
  @NonNull
  public final com.brabebex.ai.art.generator.base.customviews.MBFormButtonView formButton;

  /** The same view as btChangeImageChange, under the name the screen code uses. */
  @NonNull
  public final com.brabebex.ai.art.generator.base.customviews.MBFormButtonView btChange;

  /** The same view as ivChangeImageImage, under the name the screen code uses. */
  @NonNull
  public final android.widget.ImageView imageView;

  /** The same view as pbChangeImageLoading, under the name the screen code uses. */
  @NonNull
  public final android.widget.ProgressBar loadingView;

  /** The same view as pbChangeImageLoading, under the name the screen code uses. */
  @NonNull
  public final android.widget.ProgressBar progress;

  /** The same view as clChangeImageError, under the name the screen code uses. */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clErrorView;

  public ChangeImageBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull com.brabebex.ai.art.generator.base.customviews.MBFormButtonView btChangeImageChange, @NonNull androidx.constraintlayout.widget.ConstraintLayout clChangeImageError, @NonNull android.widget.ImageView ivChangeImageBack, @NonNull android.widget.ImageView ivChangeImageImage, @NonNull android.widget.ProgressBar pbChangeImageLoading) {
    this.rootView = rootView;
    this.btChangeImageChange = btChangeImageChange;
    this.clChangeImageError = clChangeImageError;
    this.ivChangeImageBack = ivChangeImageBack;
    this.ivChangeImageImage = ivChangeImageImage;
    this.pbChangeImageLoading = pbChangeImageLoading;
    this.formButton = btChangeImageChange;
    this.btChange = btChangeImageChange;
    this.imageView = ivChangeImageImage;
    this.loadingView = pbChangeImageLoading;
    this.progress = pbChangeImageLoading;
    this.clErrorView = clChangeImageError;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangeImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_change_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btChangeImageChange;
      com.brabebex.ai.art.generator.base.customviews.MBFormButtonView btChangeImageChange = ViewBindings.findChildViewById(rootView, id);
      if (btChangeImageChange == null) {
        break missingId;
      }

      id = R.id.clChangeImageError;
      androidx.constraintlayout.widget.ConstraintLayout clChangeImageError = ViewBindings.findChildViewById(rootView, id);
      if (clChangeImageError == null) {
        break missingId;
      }

      id = R.id.ivChangeImageBack;
      android.widget.ImageView ivChangeImageBack = ViewBindings.findChildViewById(rootView, id);
      if (ivChangeImageBack == null) {
        break missingId;
      }

      id = R.id.ivChangeImageImage;
      android.widget.ImageView ivChangeImageImage = ViewBindings.findChildViewById(rootView, id);
      if (ivChangeImageImage == null) {
        break missingId;
      }

      id = R.id.pbChangeImageLoading;
      android.widget.ProgressBar pbChangeImageLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbChangeImageLoading == null) {
        break missingId;
      }

      return new ChangeImageBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, btChangeImageChange, clChangeImageError, ivChangeImageBack, ivChangeImageImage, pbChangeImageLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
