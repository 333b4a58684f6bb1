/*
 * Supplies ResourceAdapter's row views. inflate loads layout_resource_item and hands the root to
 * bind, which finds the main image, the small icon and the caption text by id, in that order. A
 * binding exists only with all three present, so the adapter can set and hide them freely. If any
 * is absent, the first absent one is named in a NullPointerException.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brabebex.ai.art.generator.R;

/** View binding for layout_resource_item.xml, written by hand in the shape of a generated one. */
public final class ResourceItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivResourceItemImage;

  @NonNull
  public final ImageView ivResourceItemIcon;

  @NonNull
  public final TextView tvResourceItemText;

  /**
   * Reached only from bind, after each view has been found.
   */
  private ResourceItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivResourceItemImage, @NonNull ImageView ivResourceItemIcon, @NonNull TextView tvResourceItemText) {
    this.rootView = rootView;
    this.ivResourceItemImage = ivResourceItemImage;
    this.ivResourceItemIcon = ivResourceItemIcon;
    this.tvResourceItemText = tvResourceItemText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResourceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-specific layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResourceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the check below; the parent here only shapes the root's layout
    // parameters.
    View root = inflater.inflate(R.layout.layout_resource_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResourceItemBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup, so leaving the block early keeps the failing id for
    // the message after it.
    missingId: {
      id = R.id.ivResourceItemImage;
      ImageView ivResourceItemImage = ViewBindings.findChildViewById(rootView, id);
      if (ivResourceItemImage == null) {
        break missingId;
      }

      id = R.id.ivResourceItemIcon;
      ImageView ivResourceItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivResourceItemIcon == null) {
        break missingId;
      }

      id = R.id.tvResourceItemText;
      TextView tvResourceItemText = ViewBindings.findChildViewById(rootView, id);
      if (tvResourceItemText == null) {
        break missingId;
      }

      return new ResourceItemBinding((LinearLayout) rootView, ivResourceItemImage, ivResourceItemIcon, tvResourceItemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
