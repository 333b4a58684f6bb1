/*
 * Binds the avatar name layout's description text, name input and form button. inflate creates the
 * root without attaching it, adds it to the parent when asked and hands it to bind. bind finds the
 * three views by id in order and throws a NullPointerException naming the first one missing.
 */
package th;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brabebex.ai.art.generator.R;
import com.brabebex.ai.art.generator.base.customviews.MBFormButtonView;
import com.brabebex.ai.art.generator.base.customviews.MBFormInputView;

/** View binding for fragment_avatar_name.xml, written by hand in the shape of a generated one. */
public final class AvatarNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAvatarNameMiddleDesc;

  @NonNull
  public final MBFormInputView inputAvatarName;

  @NonNull
  public final MBFormButtonView btnAvatarName;

  /**
   * Reached only through bind, once all three views have been found.
   */
  private AvatarNameBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvAvatarNameMiddleDesc, @NonNull MBFormInputView inputAvatarName, @NonNull MBFormButtonView btnAvatarName) {
    this.rootView = rootView;
    this.tvAvatarNameMiddleDesc = tvAvatarNameMiddleDesc;
    this.inputAvatarName = inputAvatarName;
    this.btnAvatarName = btnAvatarName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvatarNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvatarNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself rather than the parent. Attaching
    // happens through addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_avatar_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvatarNameBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the message after a break names the view that failed.
    int id;
    missingId: {
      id = R.id.tvAvatarNameMiddleDesc;
      TextView tvAvatarNameMiddleDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatarNameMiddleDesc == null) {
        break missingId;
      }

      id = R.id.inputAvatarName;
      MBFormInputView inputAvatarName = ViewBindings.findChildViewById(rootView, id);
      if (inputAvatarName == null) {
        break missingId;
      }

      id = R.id.btnAvatarName;
      MBFormButtonView btnAvatarName = ViewBindings.findChildViewById(rootView, id);
      if (btnAvatarName == null) {
        break missingId;
      }

      // The same root view is cast to ConstraintLayout and kept for getRoot.
      return new AvatarNameBinding((ConstraintLayout) rootView, tvAvatarNameMiddleDesc, inputAvatarName, btnAvatarName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if inputAvatarName is absent, the message ends in id/inputAvatarName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
