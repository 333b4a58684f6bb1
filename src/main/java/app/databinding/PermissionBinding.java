/*
 * Looks up the five required child views of fragment_permission by id and packs them, with the
 * root, into one holder of final fields. inflate builds the view tree and hands it to bind. bind
 * either returns the holder or throws when a view is absent, so a binding returned by bind has no
 * null field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brabebex.ai.art.generator.R;
import com.brabebex.ai.art.generator.base.customviews.MBFormButtonView;

/** View binding for fragment_permission.xml, written by hand in the shape of a generated one (fields under the names its callers read). */
public final class PermissionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MBFormButtonView button;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView title;

  public PermissionBinding(@NonNull RelativeLayout rootView, @NonNull MBFormButtonView button, @NonNull ImageView back, @NonNull ImageView image, @NonNull TextView desc, @NonNull TextView title) {
    this.rootView = rootView;
    this.button = button;
    this.back = back;
    this.image = image;
    this.desc = desc;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The tree is inflated with attachToParent false so the parent still supplies layout parameters.
   * It is then added by hand only when attachToParent is true, and in that case parent must not be
   * null.
   */
  @NonNull
  public static PermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching. When a lookup fails, the break skips the
    // return and reaches the throw with id still naming the first missing view.
    missingId: {
      id = R.id.btPermissionToSettings;
      MBFormButtonView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.ivPermissionBack;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.ivPermissionImage;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tvPermissionDesc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.tvPermissionTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast, so a root that is not a RelativeLayout throws ClassCastException here
      // even when all children exist.
      return new PermissionBinding((RelativeLayout) rootView, button, back, image, desc, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
