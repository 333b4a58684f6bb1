/*
 * Binds the keyword toolbar layout's five views to final fields: back, title, pro label, history
 * and settings. inflate passes the new root to bind. bind finds each child by id in order and
 * either returns a complete binding or throws a NullPointerException naming the first missing id.
 */
package databinding;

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

/** View binding for layout_editors_choice_keyword_toolbar.xml, written by hand in the shape of a generated one. */
public final class EditorsChoiceKeywordToolbarBinding implements ViewBinding {
  /**
   * The toolbar's own root, exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivToolbarBack;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final TextView tvToolbarPro;

  /**
   * The history and settings icons are both ImageViews and are distinguished only by their ids.
   */
  @NonNull
  public final ImageView ivToolbarHistory;

  @NonNull
  public final ImageView ivToolbarSettings;

  /**
   * Private, so each instance comes from bind after all five views were found.
   */
  private EditorsChoiceKeywordToolbarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivToolbarBack, @NonNull TextView tvToolbarTitle, @NonNull TextView tvToolbarPro, @NonNull ImageView ivToolbarHistory, @NonNull ImageView ivToolbarSettings) {
    this.rootView = rootView;
    this.ivToolbarBack = ivToolbarBack;
    this.tvToolbarTitle = tvToolbarTitle;
    this.tvToolbarPro = tvToolbarPro;
    this.ivToolbarHistory = ivToolbarHistory;
    this.ivToolbarSettings = ivToolbarSettings;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditorsChoiceKeywordToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attach false, so the caller places the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditorsChoiceKeywordToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the toolbar root; adding it to the parent
    // is done separately.
    View root = inflater.inflate(R.layout.layout_editors_choice_keyword_toolbar, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditorsChoiceKeywordToolbarBinding bind(@NonNull View rootView) {
    // Left holding the id of the view being sought, for the error message.
    int id;
    // Any null lookup breaks out of this block, skipping the return.
    missingId: {
      id = R.id.ivToolbarBack;
      ImageView ivToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarBack == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.tvToolbarPro;
      TextView tvToolbarPro = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarPro == null) {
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

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new EditorsChoiceKeywordToolbarBinding((ConstraintLayout) rootView, ivToolbarBack, tvToolbarTitle, tvToolbarPro, ivToolbarHistory, ivToolbarSettings);
    }
    // Names the missing view by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
