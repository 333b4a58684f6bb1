/*
 * Binds the editor's choice screen: an included toolbar, wrapped in its own
 * EditorsChoiceToolbarBinding, and the list. bind looks up the toolbar's root by id, binds its
 * children through that class, and then looks up the list. A missing view ends in a
 * NullPointerException that names its id.
 */
package th;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brabebex.ai.art.generator.R;

/** View binding for fragment_editors_choice.xml, written by hand in the shape of a generated one. */
public final class EditorsChoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The included toolbar's views are reached through this nested binding, not through this
   * layout's own fields.
   */
  @NonNull
  public final EditorsChoiceToolbarBinding toolbar;

  @NonNull
  public final RecyclerView rvEditorsChoice;

  private EditorsChoiceBinding(@NonNull ConstraintLayout rootView, @NonNull EditorsChoiceToolbarBinding toolbar, @NonNull RecyclerView rvEditorsChoice) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.rvEditorsChoice = rvEditorsChoice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditorsChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditorsChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. addView attaches it only when asked, and a true flag needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_editors_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditorsChoiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // A view missing inside the toolbar throws from EditorsChoiceToolbarBinding.bind itself,
      // naming that view's id, before rvEditorsChoice is checked.
      EditorsChoiceToolbarBinding binding_toolbar = EditorsChoiceToolbarBinding.bind(toolbar);

      id = R.id.rvEditorsChoice;
      RecyclerView rvEditorsChoice = ViewBindings.findChildViewById(rootView, id);
      if (rvEditorsChoice == null) {
        break missingId;
      }

      // The cast requires this layout's root to be a ConstraintLayout.
      return new EditorsChoiceBinding((ConstraintLayout) rootView, binding_toolbar, rvEditorsChoice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
