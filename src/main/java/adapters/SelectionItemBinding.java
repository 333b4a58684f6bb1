/*
 * Gives SelectionAdapter its row views. inflate loads layout_selection_item, and bind finds the
 * picture, the text and the check mark by id. An instance is built only after all three lookups
 * succeed, so the adapter toggles their visibility without null checks. A missing view stops
 * binding with a NullPointerException that names it.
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

/** View binding for layout_selection_item.xml, written by hand in the shape of a generated one. */
public final class SelectionItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivSelectionItemImage;

  @NonNull
  public final TextView tvSelectionItemText;

  @NonNull
  public final ImageView ivSelectionItemCheck;

  /**
   * Private, and bind is the single caller, so no field is ever null.
   */
  private SelectionItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivSelectionItemImage, @NonNull TextView tvSelectionItemText, @NonNull ImageView ivSelectionItemCheck) {
    this.rootView = rootView;
    this.ivSelectionItemImage = ivSelectionItemImage;
    this.tvSelectionItemText = tvSelectionItemText;
    this.ivSelectionItemCheck = ivSelectionItemCheck;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. When it is true, the root is added to parent
    // by hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_selection_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectionItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run image, text, check. The first null breaks out with id still naming that view.
    missingId: {
      id = R.id.ivSelectionItemImage;
      ImageView ivSelectionItemImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectionItemImage == null) {
        break missingId;
      }

      id = R.id.tvSelectionItemText;
      TextView tvSelectionItemText = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectionItemText == null) {
        break missingId;
      }

      id = R.id.ivSelectionItemCheck;
      ImageView ivSelectionItemCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectionItemCheck == null) {
        break missingId;
      }

      // Assumes the layout's root is a FrameLayout; any other root type makes this cast throw.
      return new SelectionItemBinding((FrameLayout) rootView, ivSelectionItemImage, tvSelectionItemText, ivSelectionItemCheck);
    }
    // getResourceName gives the id in package:type/entry form for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
