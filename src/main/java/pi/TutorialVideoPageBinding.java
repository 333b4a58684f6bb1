/*
 * Binds the tutorial video page layout, which holds one ImageView under a FrameLayout root. Both
 * inflate overloads end in bind. bind finds the image by id or throws a NullPointerException
 * naming the missing id.
 */
package pi;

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

/** View binding for layout_tutorial_video_page.xml, written by hand in the shape of a generated one. */
public final class TutorialVideoPageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivTutorialVideoPage;

  private TutorialVideoPageBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivTutorialVideoPage) {
    this.rootView = rootView;
    this.ivTutorialVideoPage = ivTutorialVideoPage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TutorialVideoPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TutorialVideoPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards only when asked, so a plain inflate needs no
    // parent. A parent passed here still supplies the layout parameters.
    View root = inflater.inflate(R.layout.layout_tutorial_video_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TutorialVideoPageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only one view is looked up, so whenever the error path runs, id holds this image's id.
      id = R.id.ivTutorialVideoPage;
      ImageView ivTutorialVideoPage = ViewBindings.findChildViewById(rootView, id);
      if (ivTutorialVideoPage == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root type throws a ClassCastException.
      return new TutorialVideoPageBinding((FrameLayout) rootView, ivTutorialVideoPage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
