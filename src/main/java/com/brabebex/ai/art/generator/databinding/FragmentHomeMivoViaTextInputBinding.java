/*
 * Builds a typed holder for the fragment_home_mivo_via_text_input layout, with a ConstraintLayout
 * root and six required child views, including an MBFormInputView and a RecyclerView. inflate
 * inflates the tree without attaching, attaches it by hand when asked, and passes the root to
 * bind. bind fetches each view by id in a fixed order and builds the holder only if all six are
 * found; otherwise it throws NullPointerException for the first absent id. The holder only keeps
 * references and adds no state of its own.
 */
package com.brabebex.ai.art.generator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brabebex.ai.art.generator.R;
import com.brabebex.ai.art.generator.base.customviews.MBFormButtonView;
import com.brabebex.ai.art.generator.base.customviews.MBFormInputView;

/** View binding for fragment_home_mivo_via_text_input.xml, written by hand in the shape of a generated one. */
public final class FragmentHomeMivoViaTextInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MBFormButtonView btHomeMivoViaTextInputCreate;

  @NonNull
  public final MBFormInputView edtHomeMivoViaTextInput;

  @NonNull
  public final ImageView ivHomeMivoViaTextInputBack;

  @NonNull
  public final RecyclerView rvHomeMivoViaTextInputJourneys;

  @NonNull
  public final TextView tvHomeMivoViaTextInputInspiration;

  @NonNull
  public final TextView tvHomeMivoViaTextInputTitle;

  /**
   * Private; the argument order must match the call in bind, since the two TextViews at the end
   * share a type and could be swapped without a compile error.
   */
  private FragmentHomeMivoViaTextInputBinding(@NonNull ConstraintLayout rootView, @NonNull MBFormButtonView btHomeMivoViaTextInputCreate, @NonNull MBFormInputView edtHomeMivoViaTextInput, @NonNull ImageView ivHomeMivoViaTextInputBack, @NonNull RecyclerView rvHomeMivoViaTextInputJourneys, @NonNull TextView tvHomeMivoViaTextInputInspiration, @NonNull TextView tvHomeMivoViaTextInputTitle) {
    this.rootView = rootView;
    this.btHomeMivoViaTextInputCreate = btHomeMivoViaTextInputCreate;
    this.edtHomeMivoViaTextInput = edtHomeMivoViaTextInput;
    this.ivHomeMivoViaTextInputBack = ivHomeMivoViaTextInputBack;
    this.rvHomeMivoViaTextInputJourneys = rvHomeMivoViaTextInputJourneys;
    this.tvHomeMivoViaTextInputInspiration = tvHomeMivoViaTextInputInspiration;
    this.tvHomeMivoViaTextInputTitle = tvHomeMivoViaTextInputTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeMivoViaTextInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root has no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeMivoViaTextInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the layout root rather than parent, while parent
    // still shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_home_mivo_via_text_input, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null; a null here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeMivoViaTextInputBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before the lookup, so a break always leaves id pointing at the view that
    // was not found.
    missingId: {
      id = R.id.btHomeMivoViaTextInputCreate;
      MBFormButtonView btHomeMivoViaTextInputCreate = ViewBindings.findChildViewById(rootView, id);
      if (btHomeMivoViaTextInputCreate == null) {
        break missingId;
      }

      id = R.id.edtHomeMivoViaTextInput;
      // The lookup's return type is inferred from this variable, so a view with this id that is
      // not an MBFormInputView fails with ClassCastException rather than null.
      MBFormInputView edtHomeMivoViaTextInput = ViewBindings.findChildViewById(rootView, id);
      if (edtHomeMivoViaTextInput == null) {
        break missingId;
      }

      id = R.id.ivHomeMivoViaTextInputBack;
      ImageView ivHomeMivoViaTextInputBack = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeMivoViaTextInputBack == null) {
        break missingId;
      }

      id = R.id.rvHomeMivoViaTextInputJourneys;
      RecyclerView rvHomeMivoViaTextInputJourneys = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeMivoViaTextInputJourneys == null) {
        break missingId;
      }

      id = R.id.tvHomeMivoViaTextInputInspiration;
      TextView tvHomeMivoViaTextInputInspiration = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeMivoViaTextInputInspiration == null) {
        break missingId;
      }

      id = R.id.tvHomeMivoViaTextInputTitle;
      TextView tvHomeMivoViaTextInputTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeMivoViaTextInputTitle == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root is cast to ConstraintLayout and
      // throws ClassCastException if it is another type.
      return new FragmentHomeMivoViaTextInputBinding((ConstraintLayout) rootView, btHomeMivoViaTextInputCreate, edtHomeMivoViaTextInput, ivHomeMivoViaTextInputBack, rvHomeMivoViaTextInputJourneys, tvHomeMivoViaTextInputInspiration, tvHomeMivoViaTextInputTitle);
    }
    // For example, a missing tvHomeMivoViaTextInputTitle yields a message ending in
    // id/tvHomeMivoViaTextInputTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
