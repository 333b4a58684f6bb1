/*
 * Inflates the fragment_creating_global layout and holds its RelativeLayout root, one
 * MBFormButtonView, two ImageViews and two TextViews as final fields. The inflate overloads pass
 * through bind, which finds each child by ID under the root in a fixed order and then calls the
 * constructor. The first ID not found stops the search and raises a NullPointerException that
 * names it, so a binding is never built with a null field.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brabebex.ai.art.generator.R;

/** View binding for fragment_creating_global.xml, written by hand in the shape of a generated one. */
public final class FragmentCreatingGlobalBinding implements ViewBinding {
  /**
   * Same object bind received, cast to RelativeLayout, and what getRoot hands back.
   */
  @NonNull
  private final android.widget.RelativeLayout rootView;

  @NonNull
  public final com.brabebex.ai.art.generator.base.customviews.MBFormButtonView btCreatingAction;

  @NonNull
  public final android.widget.ImageView ivCreatingClose;

  @NonNull
  public final android.widget.ImageView ivCreatingNotification;

  @NonNull
  public final android.widget.TextView tvCreatingDesc;

  @NonNull
  public final android.widget.TextView tvCreatingTitle;

  public FragmentCreatingGlobalBinding(@NonNull android.widget.RelativeLayout rootView, @NonNull com.brabebex.ai.art.generator.base.customviews.MBFormButtonView btCreatingAction, @NonNull android.widget.ImageView ivCreatingClose, @NonNull android.widget.ImageView ivCreatingNotification, @NonNull android.widget.TextView tvCreatingDesc, @NonNull android.widget.TextView tvCreatingTitle) {
    this.rootView = rootView;
    this.btCreatingAction = btCreatingAction;
    this.ivCreatingClose = ivCreatingClose;
    this.ivCreatingNotification = ivCreatingNotification;
    this.tvCreatingDesc = tvCreatingDesc;
    this.tvCreatingTitle = tvCreatingTitle;
  }

  @Override
  @NonNull
  public android.widget.RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreatingGlobalBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no container-specific layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreatingGlobalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is requested, so the inflater returns the layout
    // root itself and parent only supplies layout params; addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_creating_global, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreatingGlobalBinding bind(@NonNull View rootView) {
    // Set before every lookup so that, after a break out of the block, it names the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.btCreatingAction;
      // The found view is cast to the local's declared type at assignment, so a different widget
      // class under this ID throws ClassCastException rather than returning null.
      com.brabebex.ai.art.generator.base.customviews.MBFormButtonView btCreatingAction = ViewBindings.findChildViewById(rootView, id);
      if (btCreatingAction == null) {
        break missingId;
      }

      id = R.id.ivCreatingClose;
      android.widget.ImageView ivCreatingClose = ViewBindings.findChildViewById(rootView, id);
      if (ivCreatingClose == null) {
        break missingId;
      }

      id = R.id.ivCreatingNotification;
      android.widget.ImageView ivCreatingNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivCreatingNotification == null) {
        break missingId;
      }

      // A LottieAnimationView under this ID must also be found; if it is absent, bind throws with
      // this ID even when the other five views are present.
      id = R.id.lavCreatingIndicator;
      com.airbnb.lottie.LottieAnimationView lavCreatingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (lavCreatingIndicator == null) {
        break missingId;
      }

      id = R.id.tvCreatingDesc;
      android.widget.TextView tvCreatingDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatingDesc == null) {
        break missingId;
      }

      id = R.id.tvCreatingTitle;
      android.widget.TextView tvCreatingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatingTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast throws ClassCastException if the root
      // is another view type.
      return new FragmentCreatingGlobalBinding((android.widget.RelativeLayout) rootView, btCreatingAction, ivCreatingClose, ivCreatingNotification, tvCreatingDesc, tvCreatingTitle);
    }
    // getResourceName returns the package:type/entry form, so the message carries the full
    // resource name of the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
