/*
 * Builds a typed holder for the fragment_home_mivo_via_input layout, with a ConstraintLayout root
 * and five required child views, one of them an MBImageSelectorMivoViaView. Both inflate overloads
 * end in bind, which checks each id in turn and only then calls the constructor. A single missing
 * view aborts creation with a NullPointerException carrying that view's resource name, so a
 * returned holder never has a null field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brabebex.ai.art.generator.R;
import com.brabebex.ai.art.generator.base.customviews.MBFormButtonView;
import com.brabebex.ai.art.generator.base.customviews.MBImageSelectorMivoViaView;

/** View binding for fragment_home_mivo_via_input.xml, written by hand in the shape of a generated one. */
public final class FragmentHomeMivoViaInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MBFormButtonView btHomeMivoViaInputCreate;

  @NonNull
  public final MBImageSelectorMivoViaView isHomeMivoViaInputSelector;

  @NonNull
  public final ImageView ivHomeMivoViaInputBack;

  @NonNull
  public final ImageView ivHomeMivoViaInputPreview;

  @NonNull
  public final TextView tvHomeMivoViaInputTitle;

  /**
   * Private, so bind is the only way to get an instance, and every instance has passed all five
   * lookups.
   */
  private FragmentHomeMivoViaInputBinding(@NonNull ConstraintLayout rootView, @NonNull MBFormButtonView btHomeMivoViaInputCreate, @NonNull MBImageSelectorMivoViaView isHomeMivoViaInputSelector, @NonNull ImageView ivHomeMivoViaInputBack, @NonNull ImageView ivHomeMivoViaInputPreview, @NonNull TextView tvHomeMivoViaInputTitle) {
    this.rootView = rootView;
    this.btHomeMivoViaInputCreate = btHomeMivoViaInputCreate;
    this.isHomeMivoViaInputSelector = isHomeMivoViaInputSelector;
    this.ivHomeMivoViaInputBack = ivHomeMivoViaInputBack;
    this.ivHomeMivoViaInputPreview = ivHomeMivoViaInputPreview;
    this.tvHomeMivoViaInputTitle = tvHomeMivoViaInputTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeMivoViaInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach; the returned root is
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeMivoViaInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params of the parent's kind without
    // attaching, and keeps the return value the layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_home_mivo_via_input, parent, false);
    if (attachToParent) {
      // Attaching is done by hand, once; parent must not be null in this branch, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeMivoViaInputBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a successful run returns from inside, and a break falls through to the throw
    // with id naming the failed view.
    missingId: {
      id = R.id.btHomeMivoViaInputCreate;
      MBFormButtonView btHomeMivoViaInputCreate = ViewBindings.findChildViewById(rootView, id);
      if (btHomeMivoViaInputCreate == null) {
        break missingId;
      }

      // Lookups stop at the first gap, so if both this selector and the title were missing, only
      // isHomeMivoViaInputSelector would be reported.
      id = R.id.isHomeMivoViaInputSelector;
      MBImageSelectorMivoViaView isHomeMivoViaInputSelector = ViewBindings.findChildViewById(rootView, id);
      if (isHomeMivoViaInputSelector == null) {
        break missingId;
      }

      id = R.id.ivHomeMivoViaInputBack;
      ImageView ivHomeMivoViaInputBack = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeMivoViaInputBack == null) {
        break missingId;
      }

      id = R.id.ivHomeMivoViaInputPreview;
      ImageView ivHomeMivoViaInputPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeMivoViaInputPreview == null) {
        break missingId;
      }

      id = R.id.tvHomeMivoViaInputTitle;
      TextView tvHomeMivoViaInputTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeMivoViaInputTitle == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root, or it throws ClassCastException.
      return new FragmentHomeMivoViaInputBinding((ConstraintLayout) rootView, btHomeMivoViaInputCreate, isHomeMivoViaInputSelector, ivHomeMivoViaInputBack, ivHomeMivoViaInputPreview, tvHomeMivoViaInputTitle);
    }
    // Reports the id as a resource name, not a number, so the message shows which view in the
    // layout is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
