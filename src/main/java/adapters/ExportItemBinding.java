/*
 * Supplies ExportAdapter's row views. inflate loads layout_export_item and passes its root to
 * bind, which finds the picture, the HD label and the action icon by id. An instance is built only
 * after all three are found, so the adapter uses its fields without null checks. A missing view
 * throws instead, naming the view's resource.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brabebex.ai.art.generator.R;

/** View binding for layout_export_item.xml, written by hand in the shape of a generated one. */
public final class ExportItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivExportItemImage;

  @NonNull
  public final TextView tvExportItemHd;

  @NonNull
  public final ImageView ivExportItemAction;

  /**
   * Private, so bind is the only way to get an instance, and each field is checked non-null before
   * it gets here.
   */
  private ExportItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivExportItemImage, @NonNull TextView tvExportItemHd, @NonNull ImageView ivExportItemAction) {
    this.rootView = rootView;
    this.ivExportItemImage = ivExportItemImage;
    this.tvExportItemHd = tvExportItemHd;
    this.ivExportItemAction = ivExportItemAction;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExportItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExportItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters and is never attached here. Adding
    // happens below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_export_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExportItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break out of this block leaves it holding the first
    // missing view's id.
    missingId: {
      id = R.id.ivExportItemImage;
      ImageView ivExportItemImage = ViewBindings.findChildViewById(rootView, id);
      if (ivExportItemImage == null) {
        break missingId;
      }

      id = R.id.tvExportItemHd;
      TextView tvExportItemHd = ViewBindings.findChildViewById(rootView, id);
      if (tvExportItemHd == null) {
        break missingId;
      }

      id = R.id.ivExportItemAction;
      ImageView ivExportItemAction = ViewBindings.findChildViewById(rootView, id);
      if (ivExportItemAction == null) {
        break missingId;
      }

      // The layout's root must be a FrameLayout, or this cast throws.
      return new ExportItemBinding((FrameLayout) rootView, ivExportItemImage, tvExportItemHd, ivExportItemAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
