/*
 * Binds the fragment_pro layout: inflate creates the view tree and passes it to bind, which
 * resolves eighteen child views by id in the same order as the constructor parameters and then
 * builds the holder around the root. A lookup that finds nothing stops the chain at once and
 * becomes a NullPointerException naming that id, so bind never returns a partly filled holder.
 * Every field is final and set once, so the holder keeps pointing at the same view objects for its
 * whole life and never searches the tree again.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brabebex.ai.art.generator.R;
import com.brabebex.ai.art.generator.base.customviews.MBFormButtonView;

/** View binding for fragment_pro.xml, written by hand in the shape of a generated one. */
public final class ProBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot, whose RelativeLayout return type narrows the
   * View declared by ViewBinding.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MBFormButtonView btProIUnderstand;

  @NonNull
  public final MBFormButtonView btProStart;

  /**
   * The declared type, not the id prefix, decides the cast in bind: the view under this id must be
   * a LinearLayout, or the assignment there throws ClassCastException.
   */
  @NonNull
  public final LinearLayout clProBottomContainer;

  @NonNull
  public final ImageView ivProClose;

  /**
   * This one must likewise be a ConstraintLayout, since bind assigns the found view to a variable
   * of that type.
   */
  @NonNull
  public final ConstraintLayout llProBenefits;

  @NonNull
  public final LinearLayout llProRemaining;

  @NonNull
  public final RecyclerView rvProPackages;

  @NonNull
  public final TextView tvProBottomDesc;

  @NonNull
  public final TextView tvProFeatureFour;

  @NonNull
  public final TextView tvProFeatureOne;

  @NonNull
  public final TextView tvProFeatureThree;

  @NonNull
  public final TextView tvProFeatureTwo;

  @NonNull
  public final TextView tvProPrivacyTerm;

  @NonNull
  public final TextView tvProRemaining;

  @NonNull
  public final TextView tvProRestore;

  @NonNull
  public final TextView tvProTitle;

  /**
   * Declared as plain View, so any view class under this id passes the lookup.
   */
  @NonNull
  public final View vProGradient;

  @NonNull
  public final VideoView vvProTopVideo;

  /**
   * Copies each argument into its field as given and checks nothing itself. The guarantee that no
   * field is null therefore holds for objects made by bind, not for direct calls.
   */
  public ProBinding(@NonNull RelativeLayout rootView, @NonNull MBFormButtonView btProIUnderstand, @NonNull MBFormButtonView btProStart, @NonNull LinearLayout clProBottomContainer, @NonNull ImageView ivProClose, @NonNull ConstraintLayout llProBenefits, @NonNull LinearLayout llProRemaining, @NonNull RecyclerView rvProPackages, @NonNull TextView tvProBottomDesc, @NonNull TextView tvProFeatureFour, @NonNull TextView tvProFeatureOne, @NonNull TextView tvProFeatureThree, @NonNull TextView tvProFeatureTwo, @NonNull TextView tvProPrivacyTerm, @NonNull TextView tvProRemaining, @NonNull TextView tvProRestore, @NonNull TextView tvProTitle, @NonNull View vProGradient, @NonNull VideoView vvProTopVideo) {
    this.rootView = rootView;
    this.btProIUnderstand = btProIUnderstand;
    this.btProStart = btProStart;
    this.clProBottomContainer = clProBottomContainer;
    this.ivProClose = ivProClose;
    this.llProBenefits = llProBenefits;
    this.llProRemaining = llProRemaining;
    this.rvProPackages = rvProPackages;
    this.tvProBottomDesc = tvProBottomDesc;
    this.tvProFeatureFour = tvProFeatureFour;
    this.tvProFeatureOne = tvProFeatureOne;
    this.tvProFeatureThree = tvProFeatureThree;
    this.tvProFeatureTwo = tvProFeatureTwo;
    this.tvProPrivacyTerm = tvProPrivacyTerm;
    this.tvProRemaining = tvProRemaining;
    this.tvProRestore = tvProRestore;
    this.tvProTitle = tvProTitle;
    this.vProGradient = vProGradient;
    this.vvProTopVideo = vvProTopVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and stays
   * detached until the caller adds it.
   */
  @NonNull
  public static ProBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply layout parameters without adding
    // the root yet. The root is added below only when attachToParent is true, which then requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_pro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes the id it is about to look up before searching, so a break leaves id set to
    // the first view not found. For example, if ivProClose is absent, the first three lookups
    // succeed, the fourth breaks, the message names ivProClose's resource, and no later ids are
    // checked.
    missingId: {
      id = R.id.btProIUnderstand;
      MBFormButtonView btProIUnderstand = ViewBindings.findChildViewById(rootView, id);
      if (btProIUnderstand == null) {
        break missingId;
      }

      id = R.id.btProStart;
      MBFormButtonView btProStart = ViewBindings.findChildViewById(rootView, id);
      if (btProStart == null) {
        break missingId;
      }

      id = R.id.clProBottomContainer;
      LinearLayout clProBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (clProBottomContainer == null) {
        break missingId;
      }

      id = R.id.ivProClose;
      ImageView ivProClose = ViewBindings.findChildViewById(rootView, id);
      if (ivProClose == null) {
        break missingId;
      }

      id = R.id.llProBenefits;
      ConstraintLayout llProBenefits = ViewBindings.findChildViewById(rootView, id);
      if (llProBenefits == null) {
        break missingId;
      }

      id = R.id.llProRemaining;
      LinearLayout llProRemaining = ViewBindings.findChildViewById(rootView, id);
      if (llProRemaining == null) {
        break missingId;
      }

      id = R.id.rvProPackages;
      RecyclerView rvProPackages = ViewBindings.findChildViewById(rootView, id);
      if (rvProPackages == null) {
        break missingId;
      }

      id = R.id.tvProBottomDesc;
      TextView tvProBottomDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvProBottomDesc == null) {
        break missingId;
      }

      id = R.id.tvProFeatureFour;
      TextView tvProFeatureFour = ViewBindings.findChildViewById(rootView, id);
      if (tvProFeatureFour == null) {
        break missingId;
      }

      id = R.id.tvProFeatureOne;
      TextView tvProFeatureOne = ViewBindings.findChildViewById(rootView, id);
      if (tvProFeatureOne == null) {
        break missingId;
      }

      id = R.id.tvProFeatureThree;
      TextView tvProFeatureThree = ViewBindings.findChildViewById(rootView, id);
      if (tvProFeatureThree == null) {
        break missingId;
      }

      id = R.id.tvProFeatureTwo;
      TextView tvProFeatureTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvProFeatureTwo == null) {
        break missingId;
      }

      id = R.id.tvProPrivacyTerm;
      TextView tvProPrivacyTerm = ViewBindings.findChildViewById(rootView, id);
      if (tvProPrivacyTerm == null) {
        break missingId;
      }

      id = R.id.tvProRemaining;
      TextView tvProRemaining = ViewBindings.findChildViewById(rootView, id);
      if (tvProRemaining == null) {
        break missingId;
      }

      id = R.id.tvProRestore;
      TextView tvProRestore = ViewBindings.findChildViewById(rootView, id);
      if (tvProRestore == null) {
        break missingId;
      }

      id = R.id.tvProTitle;
      TextView tvProTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProTitle == null) {
        break missingId;
      }

      id = R.id.vProGradient;
      View vProGradient = ViewBindings.findChildViewById(rootView, id);
      if (vProGradient == null) {
        break missingId;
      }

      id = R.id.vvProTopVideo;
      VideoView vvProTopVideo = ViewBindings.findChildViewById(rootView, id);
      if (vvProTopVideo == null) {
        break missingId;
      }

      // The root itself is cast, so a root that is not a RelativeLayout throws ClassCastException
      // here even when every child was found.
      return new ProBinding((RelativeLayout) rootView, btProIUnderstand, btProStart, clProBottomContainer, ivProClose, llProBenefits, llProRemaining, rvProPackages, tvProBottomDesc, tvProFeatureFour, tvProFeatureOne, tvProFeatureThree, tvProFeatureTwo, tvProPrivacyTerm, tvProRemaining, tvProRestore, tvProTitle, vProGradient, vvProTopVideo);
    }
    // getResourceName turns the numeric id into its package-qualified name for the message, and
    // throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
