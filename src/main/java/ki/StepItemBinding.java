/*
 * Binds layout_make_it_more_step_item. inflate always inflates the view unattached and, when
 * asked, adds the root to the parent itself. It then passes the root to bind, which looks up the
 * single stepView child and throws with that id's resource name if the child is absent.
 */
package ki;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brabebex.ai.art.generator.R;

/** View binding for layout_make_it_more_step_item.xml, written by hand in the shape of a generated one. */
public final class StepItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View stepView;

  private StepItemBinding(@NonNull FrameLayout rootView, @NonNull View stepView) {
    this.rootView = rootView;
    this.stepView = stepView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StepItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StepItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated with attach set to false and added by hand below. If
    // attachToParent is true while parent is null, this throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_make_it_more_step_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StepItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break out and skip the return, landing on the throw
    // below.
    missingId: {
      id = R.id.stepView;
      View stepView = ViewBindings.findChildViewById(rootView, id);
      if (stepView == null) {
        break missingId;
      }

      // The layout's root must be a FrameLayout. Any other root type throws ClassCastException
      // here.
      return new StepItemBinding((FrameLayout) rootView, stepView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
