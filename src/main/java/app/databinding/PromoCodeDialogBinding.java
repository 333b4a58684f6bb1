/*
 * Binds the fragment_promo_code layout. inflate builds the tree, and bind finds five children by
 * id, failing with a NullPointerException that names the first one not found. The constructor
 * keeps those children, with the root, in final fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brabebex.ai.art.generator.R;
import com.brabebex.ai.art.generator.base.customviews.MBFormButtonView;

/** View binding for fragment_promo_code.xml, written by hand in the shape of a generated one. */
public final class PromoCodeDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Set to the same object as rootView, so it equals getRoot(); it lets callers reach the root
   * under this public name.
   */
  @NonNull
  public final RelativeLayout promoCodeRoot;

  @NonNull
  public final MBFormButtonView btPromoCodeCopy;

  @NonNull
  public final CardView cvPromoCode;

  @NonNull
  public final ImageView ivPromoCodeClose;

  @NonNull
  public final TextView tvPromoCode;

  @NonNull
  public final TextView tvPromoCodeTitle;

  /**
   * Takes no separate argument for promoCodeRoot; that field is derived from rootView, so the two
   * can never differ.
   */
  public PromoCodeDialogBinding(@NonNull RelativeLayout rootView, @NonNull MBFormButtonView btPromoCodeCopy, @NonNull CardView cvPromoCode, @NonNull ImageView ivPromoCodeClose, @NonNull TextView tvPromoCode, @NonNull TextView tvPromoCodeTitle) {
    this.rootView = rootView;
    this.promoCodeRoot = rootView;
    this.btPromoCodeCopy = btPromoCodeCopy;
    this.cvPromoCode = cvPromoCode;
    this.ivPromoCodeClose = ivPromoCodeClose;
    this.tvPromoCode = tvPromoCode;
    this.tvPromoCodeTitle = tvPromoCodeTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromoCodeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated without attaching, so the parent still provides layout parameters. It is
   * added to parent only when attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static PromoCodeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_promo_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromoCodeDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is written before each search, so a break carries the first missing view's id past the
    // return to the throw. For example, a missing cvPromoCode stops the chain at the second
    // lookup.
    missingId: {
      id = R.id.btPromoCodeCopy;
      MBFormButtonView btPromoCodeCopy = ViewBindings.findChildViewById(rootView, id);
      if (btPromoCodeCopy == null) {
        break missingId;
      }

      id = R.id.cvPromoCode;
      CardView cvPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (cvPromoCode == null) {
        break missingId;
      }

      id = R.id.ivPromoCodeClose;
      ImageView ivPromoCodeClose = ViewBindings.findChildViewById(rootView, id);
      if (ivPromoCodeClose == null) {
        break missingId;
      }

      id = R.id.tvPromoCode;
      TextView tvPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoCode == null) {
        break missingId;
      }

      id = R.id.tvPromoCodeTitle;
      TextView tvPromoCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoCodeTitle == null) {
        break missingId;
      }

      // Casting the root means a root that is not a RelativeLayout throws ClassCastException here
      // even if all five children were found.
      return new PromoCodeDialogBinding((RelativeLayout) rootView, btPromoCodeCopy, cvPromoCode, ivPromoCodeClose, tvPromoCode, tvPromoCodeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
