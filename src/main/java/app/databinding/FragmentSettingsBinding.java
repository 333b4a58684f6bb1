/*
 * Creates or wraps the settings screen's view tree and keeps typed references to its back image,
 * its action list and its title text. Both inflate overloads build the tree and pass it to bind.
 * bind looks up each required child by ID and builds the binding only when all three are found.
 * Otherwise it throws, naming the first ID that was not found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brabebex.ai.art.generator.R;

/** View binding for fragment_settings.xml, written by hand in the shape of a generated one. */
public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * The same view that was inflated or passed to bind, kept under the concrete ConstraintLayout
   * type so getRoot needs no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSettingsBack;

  @NonNull
  public final RecyclerView rvSettingActions;

  @NonNull
  public final TextView tvSettingTitle;

  public FragmentSettingsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivSettingsBack, @NonNull RecyclerView rvSettingActions, @NonNull TextView tvSettingTitle) {
    this.rootView = rootView;
    this.ivSettingsBack = ivSettingsBack;
    this.rvSettingActions = rvSettingActions;
    this.tvSettingTitle = tvSettingTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout parameters from the parent
    // without adding the view to it. This means attachToParent true needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // id always holds the ID of the latest lookup, so after a break it names the view that was not
    // found. For example, a layout lacking rvSettingActions leaves id at R.id.rvSettingActions.
    int id;
    missingId: {
      id = R.id.ivSettingsBack;
      ImageView ivSettingsBack = ViewBindings.findChildViewById(rootView, id);
      if (ivSettingsBack == null) {
        break missingId;
      }

      id = R.id.rvSettingActions;
      RecyclerView rvSettingActions = ViewBindings.findChildViewById(rootView, id);
      if (rvSettingActions == null) {
        break missingId;
      }

      id = R.id.tvSettingTitle;
      TextView tvSettingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingTitle == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new FragmentSettingsBinding((ConstraintLayout) rootView, ivSettingsBack, rvSettingActions, tvSettingTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
