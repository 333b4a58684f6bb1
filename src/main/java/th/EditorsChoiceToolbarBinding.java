/*
 * Binds the toolbar layout used inside the editor's choice screen: back, history and settings
 * images plus title and badge texts. EditorsChoiceBinding calls bind on the included view it
 * finds, while inflate is the route when the toolbar is used on its own. bind checks the five ids
 * in a fixed order and throws a NullPointerException naming the first one not found.
 */
package th;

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

/** View binding for layout_editors_choice_toolbar.xml, written by hand in the shape of a generated one. */
public final class EditorsChoiceToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivToolbarBack;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView badge;

  @NonNull
  public final ImageView ivToolbarHistory;

  @NonNull
  public final ImageView ivToolbarSettings;

  /**
   * Only bind calls this, after all five lookups have returned views.
   */
  private EditorsChoiceToolbarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivToolbarBack, @NonNull TextView title, @NonNull TextView badge, @NonNull ImageView ivToolbarHistory, @NonNull ImageView ivToolbarSettings) {
    this.rootView = rootView;
    this.ivToolbarBack = ivToolbarBack;
    this.title = title;
    this.badge = badge;
    this.ivToolbarHistory = ivToolbarHistory;
    this.ivToolbarSettings = ivToolbarSettings;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditorsChoiceToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditorsChoiceToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the toolbar root itself. addView then attaches it when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_editors_choice_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditorsChoiceToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order matters only for the error: with both ivToolbarBack and badge absent, the
      // message names ivToolbarBack.
      id = R.id.ivToolbarBack;
      ImageView ivToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarBack == null) {
        break missingId;
      }

      // The generic lookup takes the type of the variable it is assigned to, so a view of another
      // class under this id fails with a ClassCastException.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.badge;
      TextView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.ivToolbarHistory;
      ImageView ivToolbarHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarHistory == null) {
        break missingId;
      }

      id = R.id.ivToolbarSettings;
      ImageView ivToolbarSettings = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarSettings == null) {
        break missingId;
      }

      // The cast requires the toolbar layout's root to be a ConstraintLayout.
      return new EditorsChoiceToolbarBinding((ConstraintLayout) rootView, ivToolbarBack, title, badge, ivToolbarHistory, ivToolbarSettings);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
