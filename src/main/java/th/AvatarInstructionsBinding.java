/*
 * Holds typed references to the avatar instructions layout's back image, its three RecyclerViews
 * and its form button. inflate creates the root detached, adds it to the parent when asked, and
 * passes it to bind. bind looks up each child by id in a fixed order and builds the binding only
 * if all five are found. Otherwise it throws a NullPointerException carrying the first missing
 * id's resource name.
 */
package th;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brabebex.ai.art.generator.R;
import com.brabebex.ai.art.generator.base.customviews.MBFormButtonView;

/** View binding for fragment_avatar_instructions.xml, written by hand in the shape of a generated one. */
public final class AvatarInstructionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatarInstructionsBack;

  @NonNull
  public final RecyclerView rvAvatarInstructionsType;

  @NonNull
  public final RecyclerView rvAvatarInstructionsGood;

  @NonNull
  public final RecyclerView rvAvatarInstructionsBad;

  @NonNull
  public final MBFormButtonView btnAvatarInstructions;

  /**
   * Private, so instances come only from bind, after every view has been checked as non-null.
   */
  private AvatarInstructionsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAvatarInstructionsBack, @NonNull RecyclerView rvAvatarInstructionsType, @NonNull RecyclerView rvAvatarInstructionsGood, @NonNull RecyclerView rvAvatarInstructionsBad, @NonNull MBFormButtonView btnAvatarInstructions) {
    this.rootView = rootView;
    this.ivAvatarInstructionsBack = ivAvatarInstructionsBack;
    this.rvAvatarInstructionsType = rvAvatarInstructionsType;
    this.rvAvatarInstructionsGood = rvAvatarInstructionsGood;
    this.rvAvatarInstructionsBad = rvAvatarInstructionsBad;
    this.btnAvatarInstructions = btnAvatarInstructions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvatarInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvatarInstructionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so inflate returns the layout's own root for bind. addView
    // attaches it afterwards, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_avatar_instructions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvatarInstructionsBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are absent the message names the first:
      // the back image.
      id = R.id.ivAvatarInstructionsBack;
      ImageView ivAvatarInstructionsBack = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarInstructionsBack == null) {
        break missingId;
      }

      id = R.id.rvAvatarInstructionsType;
      RecyclerView rvAvatarInstructionsType = ViewBindings.findChildViewById(rootView, id);
      if (rvAvatarInstructionsType == null) {
        break missingId;
      }

      id = R.id.rvAvatarInstructionsGood;
      RecyclerView rvAvatarInstructionsGood = ViewBindings.findChildViewById(rootView, id);
      if (rvAvatarInstructionsGood == null) {
        break missingId;
      }

      id = R.id.rvAvatarInstructionsBad;
      RecyclerView rvAvatarInstructionsBad = ViewBindings.findChildViewById(rootView, id);
      if (rvAvatarInstructionsBad == null) {
        break missingId;
      }

      id = R.id.btnAvatarInstructions;
      MBFormButtonView btnAvatarInstructions = ViewBindings.findChildViewById(rootView, id);
      if (btnAvatarInstructions == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with a ClassCastException.
      return new AvatarInstructionsBinding((ConstraintLayout) rootView, ivAvatarInstructionsBack, rvAvatarInstructionsType, rvAvatarInstructionsGood, rvAvatarInstructionsBad, btnAvatarInstructions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
