/*
 * Binds the single-image page layout to a typed field: an ImageView under a FrameLayout root. Both
 * inflate overloads end in bind. bind finds the image view by id and builds the binding, or throws
 * a NullPointerException that names the missing id.
 */
package pager;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brabebex.ai.art.generator.R;

/** View binding for layout_image_page.xml, written by hand in the shape of a generated one. */
public final class ImagePageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivImagePage;

  private ImagePageBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivImagePage) {
    this.rootView = rootView;
    this.ivImagePage = ivImagePage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImagePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImagePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to the parent only after inflation, so its layout parameters still come
    // from the parent. With attachToParent true, the parent must not be null.
    View root = inflater.inflate(R.layout.layout_image_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImagePageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivImagePage;
      ImageView ivImagePage = ViewBindings.findChildViewById(rootView, id);
      if (ivImagePage == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root type throws a ClassCastException.
      return new ImagePageBinding((FrameLayout) rootView, ivImagePage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
