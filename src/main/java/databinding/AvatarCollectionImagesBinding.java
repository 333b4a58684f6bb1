/*
 * Inflates or wraps the avatar collection screen's layout and exposes its nine child views as
 * final fields. Both inflate overloads end in bind. bind looks up each view by id in a fixed order
 * and builds the binding only when every lookup succeeds. The first missing view ends the lookup
 * with a NullPointerException that names its resource. The layout root must be a ConstraintLayout,
 * because bind casts it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brabebex.ai.art.generator.R;
import com.brabebex.ai.art.generator.base.customviews.MBFormButtonView;

/** View binding for fragment_avatar_collection_images.xml, written by hand in the shape of a generated one. */
public final class AvatarCollectionImagesBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, as ViewBinding requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatarCollectionImagesBack;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvAvatarCollectionImageSelect;

  @NonNull
  public final TextView tvAvatarCollectionImageSelectAll;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as a plain View, so any widget in the layout can carry this id.
   */
  @NonNull
  public final View progressView;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final CardView cvAvatarCollectionImagesCreateAnimation;

  /**
   * A project widget, so the view with this id must be an MBFormButtonView or a subclass of it.
   */
  @NonNull
  public final MBFormButtonView formButton;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private AvatarCollectionImagesBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAvatarCollectionImagesBack, @NonNull TextView titleText, @NonNull TextView tvAvatarCollectionImageSelect, @NonNull TextView tvAvatarCollectionImageSelectAll, @NonNull RecyclerView recyclerView, @NonNull View progressView, @NonNull TextView progressText, @NonNull CardView cvAvatarCollectionImagesCreateAnimation, @NonNull MBFormButtonView formButton) {
    this.rootView = rootView;
    this.ivAvatarCollectionImagesBack = ivAvatarCollectionImagesBack;
    this.titleText = titleText;
    this.tvAvatarCollectionImageSelect = tvAvatarCollectionImageSelect;
    this.tvAvatarCollectionImageSelectAll = tvAvatarCollectionImageSelectAll;
    this.recyclerView = recyclerView;
    this.progressView = progressView;
    this.progressText = progressText;
    this.cvAvatarCollectionImagesCreateAnimation = cvAvatarCollectionImagesCreateAnimation;
    this.formButton = formButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The layout's top view, which a fragment hands back as its content view.
    return rootView;
  }

  @NonNull
  public static AvatarCollectionImagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvatarCollectionImagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so that it returns the layout root rather than the parent. The
    // parent still supplies the layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_avatar_collection_images, parent, false);
    if (attachToParent) {
      // The parent is used only here, so a caller passing true for attachToParent must also pass a
      // non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvatarCollectionImagesBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it identifies the missing view.
    int id;
    // A labelled block instead of nine nested ifs: any null lookup breaks out to the throw below,
    // with id still set.
    missingId: {
      // findChildViewById searches only the descendants of rootView, so a view outside that tree
      // counts as missing.
      id = R.id.ivAvatarCollectionImagesBack;
      ImageView ivAvatarCollectionImagesBack = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarCollectionImagesBack == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tvAvatarCollectionImageSelect;
      TextView tvAvatarCollectionImageSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatarCollectionImageSelect == null) {
        break missingId;
      }

      id = R.id.tvAvatarCollectionImageSelectAll;
      TextView tvAvatarCollectionImageSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatarCollectionImageSelectAll == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.progressView;
      View progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.progressText;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.cvAvatarCollectionImagesCreateAnimation;
      CardView cvAvatarCollectionImagesCreateAnimation = ViewBindings.findChildViewById(rootView, id);
      if (cvAvatarCollectionImagesCreateAnimation == null) {
        break missingId;
      }

      id = R.id.formButton;
      MBFormButtonView formButton = ViewBindings.findChildViewById(rootView, id);
      if (formButton == null) {
        break missingId;
      }

      // Reached only when all nine lookups have succeeded. The cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new AvatarCollectionImagesBinding((ConstraintLayout) rootView, ivAvatarCollectionImagesBack, titleText, tvAvatarCollectionImageSelect, tvAvatarCollectionImageSelectAll, recyclerView, progressView, progressText, cvAvatarCollectionImagesCreateAnimation, formButton);
    }
    // Turns the numeric id into its full package:type/name resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time, not later when a null field would first be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
