/*
 * Inflates fragment_credit and gathers eight required child views into final fields. inflate
 * forwards to bind, which looks each id up in turn and throws naming the first absent one, so a
 * returned instance never holds a null view. Unlike the public view fields, the root is kept
 * private and reached only through getRoot.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brabebex.ai.art.generator.R;
import com.brabebex.ai.art.generator.base.customviews.MBFormButtonView;

/** View binding for fragment_credit.xml, written by hand in the shape of a generated one. */
public final class FragmentCreditBinding implements ViewBinding {
  /**
   * Private, so outside code gets the top view only via getRoot, typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MBFormButtonView btCreditContinue;

  /**
   * Held as ConstraintLayout; bind's lookup casts to that type, so the layout must declare this id
   * on a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout cvCreditContainer;

  @NonNull
  public final ImageView ivCreditClose;

  @NonNull
  public final RecyclerView rvCreditPrices;

  @NonNull
  public final TextView tvCreditPhotoCount;

  @NonNull
  public final TextView tvCreditPrivacyTerm;

  @NonNull
  public final TextView tvCreditVideoCount;

  @NonNull
  public final TextView tvCreditsTitle;

  /**
   * Stores the arguments as given with no null checks of its own; the non-null guarantee comes
   * from bind, not from this constructor.
   */
  public FragmentCreditBinding(@NonNull RelativeLayout rootView, @NonNull MBFormButtonView btCreditContinue, @NonNull ConstraintLayout cvCreditContainer, @NonNull ImageView ivCreditClose, @NonNull RecyclerView rvCreditPrices, @NonNull TextView tvCreditPhotoCount, @NonNull TextView tvCreditPrivacyTerm, @NonNull TextView tvCreditVideoCount, @NonNull TextView tvCreditsTitle) {
    this.rootView = rootView;
    this.btCreditContinue = btCreditContinue;
    this.cvCreditContainer = cvCreditContainer;
    this.ivCreditClose = ivCreditClose;
    this.rvCreditPrices = rvCreditPrices;
    this.tvCreditPhotoCount = tvCreditPhotoCount;
    this.tvCreditPrivacyTerm = tvCreditPrivacyTerm;
    this.tvCreditVideoCount = tvCreditVideoCount;
    this.tvCreditsTitle = tvCreditsTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreditBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent is given and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and attaches afterwards only on request, which requires
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_credit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreditBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up so the error path below can report it.
    int id;
    // Any null lookup breaks out of this block. Falling through to the return needs all eight
    // lookups to succeed, and they are checked in the order written.
    missingId: {
      id = R.id.btCreditContinue;
      MBFormButtonView btCreditContinue = ViewBindings.findChildViewById(rootView, id);
      if (btCreditContinue == null) {
        break missingId;
      }

      id = R.id.cvCreditContainer;
      ConstraintLayout cvCreditContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvCreditContainer == null) {
        break missingId;
      }

      id = R.id.ivCreditClose;
      ImageView ivCreditClose = ViewBindings.findChildViewById(rootView, id);
      if (ivCreditClose == null) {
        break missingId;
      }

      id = R.id.rvCreditPrices;
      RecyclerView rvCreditPrices = ViewBindings.findChildViewById(rootView, id);
      if (rvCreditPrices == null) {
        break missingId;
      }

      id = R.id.tvCreditPhotoCount;
      TextView tvCreditPhotoCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditPhotoCount == null) {
        break missingId;
      }

      id = R.id.tvCreditPrivacyTerm;
      TextView tvCreditPrivacyTerm = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditPrivacyTerm == null) {
        break missingId;
      }

      id = R.id.tvCreditVideoCount;
      TextView tvCreditVideoCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditVideoCount == null) {
        break missingId;
      }

      id = R.id.tvCreditsTitle;
      TextView tvCreditsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditsTitle == null) {
        break missingId;
      }

      // The cast makes a top view that is not a RelativeLayout fail with ClassCastException rather
      // than with the missing-view message.
      return new FragmentCreditBinding((RelativeLayout) rootView, btCreditContinue, cvCreditContainer, ivCreditClose, rvCreditPrices, tvCreditPhotoCount, tvCreditPrivacyTerm, tvCreditVideoCount, tvCreditsTitle);
    }
    // Only reached after a break, with id still set to the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
