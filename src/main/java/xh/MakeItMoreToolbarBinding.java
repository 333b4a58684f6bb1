/*
 * Binds the four children of a separate make-it-more toolbar layout (back arrow, logo, label and
 * title) to typed fields. Callers either inflate the layout through inflate or pass an existing
 * root to bind. bind searches for each child by id and throws on the first one absent. The root
 * itself doubles as clToolbar.
 */
package xh;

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

/** View binding for layout_make_it_more_toolbar.xml, written by hand in the shape of a generated one. */
public final class MakeItMoreToolbarBinding implements ViewBinding {
  /**
   * Returned by getRoot and also stored as clToolbar, since bind passes one object for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final ImageView ivToolbarBack;

  @NonNull
  public final ImageView ivToolbarLogo;

  @NonNull
  public final TextView tvToolbarLabel;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Only bind calls this, once ivToolbarBack, ivToolbarLogo, tvToolbarLabel and tvToolbarTitle are
   * all non-null.
   */
  private MakeItMoreToolbarBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clToolbar, @NonNull ImageView ivToolbarBack, @NonNull ImageView ivToolbarLogo, @NonNull TextView tvToolbarLabel, @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.clToolbar = clToolbar;
    this.ivToolbarBack = ivToolbarBack;
    this.ivToolbarLogo = ivToolbarLogo;
    this.tvToolbarLabel = tvToolbarLabel;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MakeItMoreToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MakeItMoreToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so inflate returns this layout's root instead of the parent.
    // The root is added below only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_make_it_more_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MakeItMoreToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first lookup; later ones run only if it succeeded. So with both logo and title
      // missing, only ivToolbarLogo would be reported if the back arrow is present.
      id = R.id.ivToolbarBack;
      ImageView ivToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarBack == null) {
        break missingId;
      }

      id = R.id.ivToolbarLogo;
      ImageView ivToolbarLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarLogo == null) {
        break missingId;
      }

      id = R.id.tvToolbarLabel;
      TextView tvToolbarLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarLabel == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, not with the
      // missing-view error.
      return new MakeItMoreToolbarBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, ivToolbarBack, ivToolbarLogo, tvToolbarLabel, tvToolbarTitle);
    }
    // Reached only through a break; id still holds the failed lookup's id, whose full resource
    // name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
