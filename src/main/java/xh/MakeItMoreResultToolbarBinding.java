/*
 * Gives typed access to the back button, icon, title and subtitle of the result screen's toolbar.
 * MakeItMoreResultBinding calls bind on its included toolbar view. The static inflate methods
 * inflate this layout on its own and then go through bind. bind checks four children in order and
 * fails on the first one missing.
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

/** View binding for layout_make_it_more_result_toolbar.xml, written by hand in the shape of a generated one. */
public final class MakeItMoreResultToolbarBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind passes the same root object here and to toolbarLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout toolbarLayout;

  @NonNull
  public final ImageView ivToolbarBack;

  @NonNull
  public final ImageView toolbarIcon;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView toolbarSubtitle;

  /**
   * Private, so instances come only from bind, after all four children were found.
   */
  private MakeItMoreResultToolbarBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout toolbarLayout, @NonNull ImageView ivToolbarBack, @NonNull ImageView toolbarIcon, @NonNull TextView toolbarTitle, @NonNull TextView toolbarSubtitle) {
    this.rootView = rootView;
    this.toolbarLayout = toolbarLayout;
    this.ivToolbarBack = ivToolbarBack;
    this.toolbarIcon = toolbarIcon;
    this.toolbarTitle = toolbarTitle;
    this.toolbarSubtitle = toolbarSubtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MakeItMoreResultToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MakeItMoreResultToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given the parent for layout params but told not to attach, so it returns the
    // toolbar root itself. attachToParent true then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_make_it_more_result_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MakeItMoreResultToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Looked up first, so if several children are missing, the error reports ivToolbarBack.
      id = R.id.ivToolbarBack;
      ImageView ivToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarBack == null) {
        break missingId;
      }

      id = R.id.toolbarIcon;
      ImageView toolbarIcon = ViewBindings.findChildViewById(rootView, id);
      if (toolbarIcon == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.toolbarSubtitle;
      TextView toolbarSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSubtitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws after every lookup has passed.
      return new MakeItMoreResultToolbarBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, ivToolbarBack, toolbarIcon, toolbarTitle, toolbarSubtitle);
    }
    // Turns the failed id into its resource name, for example "package:id/toolbarTitle" when the
    // title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
