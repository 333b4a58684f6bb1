/*
 * Binds the four views of the Zenra Zo input layout to typed fields. Both inflate overloads
 * inflate the layout, attach it only when asked, and hand the root to bind. bind looks each view
 * up by id in order and stops at the first one it cannot find, throwing a NullPointerException
 * that names that id's resource. The layout's root must be a ConstraintLayout, because the
 * constructor call casts it.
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

/** View binding for fragment_zenra_zo_input.xml, written by hand in the shape of a generated one. */
public final class FragmentZenraZoInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MBFormButtonView btZenraZoInputCreate;

  @NonNull
  public final ImageView ivZenraZoInputBack;

  @NonNull
  public final ImageView ivZenraZoInputImage;

  @NonNull
  public final TextView tvZenraZoInputTitle;

  private FragmentZenraZoInputBinding(@NonNull ConstraintLayout rootView, @NonNull MBFormButtonView btZenraZoInputCreate, @NonNull ImageView ivZenraZoInputBack, @NonNull ImageView ivZenraZoInputImage, @NonNull TextView tvZenraZoInputTitle) {
    this.rootView = rootView;
    this.btZenraZoInputCreate = btZenraZoInputCreate;
    this.ivZenraZoInputBack = ivZenraZoInputBack;
    this.ivZenraZoInputImage = ivZenraZoInputImage;
    this.tvZenraZoInputTitle = tvZenraZoInputTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentZenraZoInputBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent to take layout params from, so the root's XML
    // layout params are not applied and the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentZenraZoInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching by hand makes inflate return the layout's own root rather than
    // the parent, so bind always receives the inflated view.
    View root = inflater.inflate(R.layout.fragment_zenra_zo_input, parent, false);
    if (attachToParent) {
      // A caller that passes true must also pass a non-null parent, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentZenraZoInputBinding bind(@NonNull View rootView) {
    // id holds the last id tried, so after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.btZenraZoInputCreate;
      MBFormButtonView btZenraZoInputCreate = ViewBindings.findChildViewById(rootView, id);
      if (btZenraZoInputCreate == null) {
        break missingId;
      }

      id = R.id.ivZenraZoInputBack;
      ImageView ivZenraZoInputBack = ViewBindings.findChildViewById(rootView, id);
      if (ivZenraZoInputBack == null) {
        break missingId;
      }

      id = R.id.ivZenraZoInputImage;
      ImageView ivZenraZoInputImage = ViewBindings.findChildViewById(rootView, id);
      if (ivZenraZoInputImage == null) {
        break missingId;
      }

      id = R.id.tvZenraZoInputTitle;
      TextView tvZenraZoInputTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvZenraZoInputTitle == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentZenraZoInputBinding((ConstraintLayout) rootView, btZenraZoInputCreate, ivZenraZoInputBack, ivZenraZoInputImage, tvZenraZoInputTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
