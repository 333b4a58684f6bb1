/*
 * Builds a typed holder for the fragment_features_pro layout. The one-argument inflate delegates
 * to the three-argument inflate, which inflates the tree and hands the root to bind. bind looks up
 * six required child views by id and passes them with the RelativeLayout root to the constructor.
 * A holder made through these paths has every view present; otherwise creation stops with a
 * NullPointerException naming the missing id.
 */
package com.brabebex.ai.art.generator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brabebex.ai.art.generator.R;
import com.brabebex.ai.art.generator.base.customviews.MBFormButtonView;

/** View binding for fragment_features_pro.xml, written by hand in the shape of a generated one. */
public final class FragmentFeaturesProBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MBFormButtonView btFeaturesProStart;

  @NonNull
  public final ImageView ivFeaturesProClose;

  @NonNull
  public final RecyclerView rvFeaturesProPrices;

  @NonNull
  public final TextView tvFeaturesProRemaining;

  @NonNull
  public final TextView tvProPrivacyTerm;

  @NonNull
  public final TextView tvProRestore;

  /**
   * Public and unchecked: it stores whatever views it receives, so only instances made through
   * bind are known to hold views from this layout.
   */
  public FragmentFeaturesProBinding(@NonNull RelativeLayout rootView, @NonNull MBFormButtonView btFeaturesProStart, @NonNull ImageView ivFeaturesProClose, @NonNull RecyclerView rvFeaturesProPrices, @NonNull TextView tvFeaturesProRemaining, @NonNull TextView tvProPrivacyTerm, @NonNull TextView tvProRestore) {
    this.rootView = rootView;
    this.btFeaturesProStart = btFeaturesProStart;
    this.ivFeaturesProClose = ivFeaturesProClose;
    this.rvFeaturesProPrices = rvFeaturesProPrices;
    this.tvFeaturesProRemaining = tvFeaturesProRemaining;
    this.tvProPrivacyTerm = tvProPrivacyTerm;
    this.tvProRestore = tvProRestore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeaturesProBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root gets no parent layout params and stays detached
    // for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeaturesProBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater can still build layout params from parent while
    // returning the layout root itself; with true it would return parent, and bind would then
    // search the wrong tree.
    View root = inflater.inflate(R.layout.fragment_features_pro, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeaturesProBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to the view just tried, so the code after
    // this block runs only on failure and names the first missing view in this order.
    missingId: {
      id = R.id.btFeaturesProStart;
      MBFormButtonView btFeaturesProStart = ViewBindings.findChildViewById(rootView, id);
      if (btFeaturesProStart == null) {
        break missingId;
      }

      id = R.id.ivFeaturesProClose;
      ImageView ivFeaturesProClose = ViewBindings.findChildViewById(rootView, id);
      if (ivFeaturesProClose == null) {
        break missingId;
      }

      id = R.id.rvFeaturesProPrices;
      RecyclerView rvFeaturesProPrices = ViewBindings.findChildViewById(rootView, id);
      if (rvFeaturesProPrices == null) {
        break missingId;
      }

      id = R.id.tvFeaturesProRemaining;
      TextView tvFeaturesProRemaining = ViewBindings.findChildViewById(rootView, id);
      if (tvFeaturesProRemaining == null) {
        break missingId;
      }

      id = R.id.tvProPrivacyTerm;
      TextView tvProPrivacyTerm = ViewBindings.findChildViewById(rootView, id);
      if (tvProPrivacyTerm == null) {
        break missingId;
      }

      id = R.id.tvProRestore;
      TextView tvProRestore = ViewBindings.findChildViewById(rootView, id);
      if (tvProRestore == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new FragmentFeaturesProBinding((RelativeLayout) rootView, btFeaturesProStart, ivFeaturesProClose, rvFeaturesProPrices, tvFeaturesProRemaining, tvProPrivacyTerm, tvProRestore);
    }
    // Turns the numeric id into its full resource name, so a missing tvProRestore gives a message
    // ending in id/tvProRestore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
