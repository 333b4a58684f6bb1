/*
 * Inflates the fragment_avatar_image_selection layout and wraps its ConstraintLayout root and four
 * child views in one object with final fields, so callers reach the ImageView, TextView,
 * ViewPager2 and MBFormButtonView without repeated lookups. Both inflate overloads end in bind,
 * which finds each child by ID and passes them to the private constructor. bind can also be called
 * directly on a root inflated elsewhere. If any child is not found, bind throws instead of
 * returning a partial binding.
 */
package databinding;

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
import androidx.viewpager2.widget.ViewPager2;
import com.brabebex.ai.art.generator.R;
import com.brabebex.ai.art.generator.base.customviews.MBFormButtonView;

/** View binding for fragment_avatar_image_selection.xml, written by hand in the shape of a generated one. */
public final class FragmentAvatarImageSelectionBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatarImageSelectionBack;

  @NonNull
  public final TextView tvAvatarImageSelectionStep;

  @NonNull
  public final ViewPager2 vpAvatarImageSelectionPage;

  @NonNull
  public final MBFormButtonView btnAvatarImageSelectionNext;

  private FragmentAvatarImageSelectionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAvatarImageSelectionBack, @NonNull TextView tvAvatarImageSelectionStep, @NonNull ViewPager2 vpAvatarImageSelectionPage, @NonNull MBFormButtonView btnAvatarImageSelectionNext) {
    this.rootView = rootView;
    this.ivAvatarImageSelectionBack = ivAvatarImageSelectionBack;
    this.tvAvatarImageSelectionStep = tvAvatarImageSelectionStep;
    this.vpAvatarImageSelectionPage = vpAvatarImageSelectionPage;
    this.btnAvatarImageSelectionNext = btnAvatarImageSelectionNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAvatarImageSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAvatarImageSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets the inflater build layout params
    // suited to that parent without attaching; attaching is left to the step below, so bind always
    // gets the layout's own root.
    View root = inflater.inflate(R.layout.fragment_avatar_image_selection, parent, false);
    // A true flag with a null parent fails here with a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAvatarImageSelectionBinding bind(@NonNull View rootView) {
    // Each step assigns id before its lookup, so after a break, id holds the first ID not found,
    // in the order below.
    int id;
    missingId: {
      id = R.id.ivAvatarImageSelectionBack;
      // ViewBindings looks among the descendants of rootView, and the result is cast to the
      // local's type, so a view of another class under this ID throws ClassCastException.
      ImageView ivAvatarImageSelectionBack = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarImageSelectionBack == null) {
        break missingId;
      }

      id = R.id.tvAvatarImageSelectionStep;
      TextView tvAvatarImageSelectionStep = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatarImageSelectionStep == null) {
        break missingId;
      }

      id = R.id.vpAvatarImageSelectionPage;
      ViewPager2 vpAvatarImageSelectionPage = ViewBindings.findChildViewById(rootView, id);
      if (vpAvatarImageSelectionPage == null) {
        break missingId;
      }

      id = R.id.btnAvatarImageSelectionNext;
      MBFormButtonView btnAvatarImageSelectionNext = ViewBindings.findChildViewById(rootView, id);
      if (btnAvatarImageSelectionNext == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new FragmentAvatarImageSelectionBinding((ConstraintLayout) rootView, ivAvatarImageSelectionBack, tvAvatarImageSelectionStep, vpAvatarImageSelectionPage, btnAvatarImageSelectionNext);
    }
    // Runs only after a break; getResourceName gives the full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
