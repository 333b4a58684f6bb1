/*
 * Binds the full-width text style card: a ConstraintLayout root plus a title, a description, a
 * background view and an image, each found by id. bind accepts any root that carries these four
 * ids. inflate always uses layout_home_ai_video_list_text, so a root from the description layout
 * is bound by passing it to bind directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brabebex.ai.art.generator.R;

/** View binding for the full-width style cards layout_home_ai_video_list_text.xml and layout_home_ai_video_list_description.xml (same ids), written by hand in the shape of a generated one. */
public final class FullVerticalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /** The root layout, under the name the holders read. */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvHomeMivoViaListItemTitle;

  /**
   * Found under tvHomeMivoViaListItemDescription.
   */
  @NonNull
  public final TextView descriptionView;

  @NonNull
  public final View textBackground;

  /**
   * Found under ivHomeMivoViaListItemImage, not the preview id the video card binding uses.
   */
  @NonNull
  public final ImageView previewImage;

  public FullVerticalBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvHomeMivoViaListItemTitle, @NonNull TextView descriptionView, @NonNull View textBackground, @NonNull ImageView previewImage) {
    this.rootView = rootView;
    this.root = rootView;
    this.tvHomeMivoViaListItemTitle = tvHomeMivoViaListItemTitle;
    this.descriptionView = descriptionView;
    this.textBackground = textBackground;
    this.previewImage = previewImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FullVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullVerticalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here. The attach below is the single add, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_home_ai_video_list_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullVerticalBinding bind(@NonNull View rootView) {
    int id;
    // The first id whose view is absent stays in id when the break leaves the block. Title is
    // checked first, so a root lacking both the title and the description reports
    // tvHomeMivoViaListItemTitle.
    missingId: {
      id = R.id.tvHomeMivoViaListItemTitle;
      TextView tvHomeMivoViaListItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeMivoViaListItemTitle == null) {
        break missingId;
      }

      id = R.id.tvHomeMivoViaListItemDescription;
      TextView descriptionView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      id = R.id.vHomeMivoViaListItemTextBackground;
      View textBackground = ViewBindings.findChildViewById(rootView, id);
      if (textBackground == null) {
        break missingId;
      }

      id = R.id.ivHomeMivoViaListItemImage;
      ImageView previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FullVerticalBinding((ConstraintLayout) rootView, tvHomeMivoViaListItemTitle, descriptionView, textBackground, previewImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
