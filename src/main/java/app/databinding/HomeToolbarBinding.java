/*
 * Holds the home toolbar's ConstraintLayout root with two icons and two text views. bind builds it
 * either from a freshly inflated layout_home_toolbar or, as HomeFragmentBinding does, from a
 * toolbar view already inside a bigger tree.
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

/** View binding for layout_home_toolbar.xml (the home toolbar), written by hand in the shape of a generated one. */
public final class HomeToolbarBinding implements ViewBinding {
  /**
   * Reachable only through getRoot(), since this binding, unlike the card bindings, has no public
   * root field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView settingsIcon;

  @NonNull
  public final ImageView secondaryIcon;

  /**
   * A TextView found under tvToolbarPro.
   */
  @NonNull
  public final TextView proBadge;

  @NonNull
  public final TextView tvToolbarTitle;

  public HomeToolbarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView settingsIcon, @NonNull ImageView secondaryIcon, @NonNull TextView proBadge, @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.settingsIcon = settingsIcon;
    this.secondaryIcon = secondaryIcon;
    this.proBadge = proBadge;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params. The attach below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_home_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeToolbarBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go settings, secondary, pro, then title. The first absent one leaves its id in id
    // for the message after the block.
    missingId: {
      id = R.id.ivToolbarSettings;
      ImageView settingsIcon = ViewBindings.findChildViewById(rootView, id);
      if (settingsIcon == null) {
        break missingId;
      }

      id = R.id.ivToolbarSecondary;
      ImageView secondaryIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondaryIcon == null) {
        break missingId;
      }

      id = R.id.tvToolbarPro;
      TextView proBadge = ViewBindings.findChildViewById(rootView, id);
      if (proBadge == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root. That includes the toolbar view handed in by
      // HomeFragmentBinding.
      return new HomeToolbarBinding((ConstraintLayout) rootView, settingsIcon, secondaryIcon, proBadge, tvToolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
