/*
 * Maps the views of the make-it-more result layout to typed fields, so callers reach each one
 * without calling findViewById themselves. A caller either inflates the layout through inflate, or
 * passes an already inflated root to bind. bind looks up each required child by id in a fixed
 * order, builds the nested toolbar binding from the toolbar view, and only then calls the private
 * constructor. If any lookup fails, no binding is built, and a NullPointerException names the
 * first id that was not found.
 */
package xh;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.brabebex.ai.art.generator.R;
import com.brabebex.ai.art.generator.base.customviews.MBEditorChoicePromptView;
import com.brabebex.ai.art.generator.base.customviews.MBFormButtonView;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

/** View binding for fragment_make_it_more_result.xml, written by hand in the shape of a generated one. */
public final class MakeItMoreResultBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. bind passes the same object here and to rootLayout, so
   * both refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root itself, not a child. bind never looks it up by id; it is the cast rootView.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * A nested binding over the included toolbar view, built by MakeItMoreResultToolbarBinding.bind
   * rather than held as a plain View.
   */
  @NonNull
  public final MakeItMoreResultToolbarBinding toolbar;

  @NonNull
  public final View divider;

  @NonNull
  public final ViewPager2 vpMakeItMoreResultImages;

  @NonNull
  public final FrameLayout dotsContainer;

  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final TextView counterText;

  @NonNull
  public final RecyclerView stepsRecycler;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final LinearLayout promptContainer;

  @NonNull
  public final MBEditorChoicePromptView subjectText;

  @NonNull
  public final MBEditorChoicePromptView characteristicText;

  @NonNull
  public final RelativeLayout rlMakeItMoreResultRemoveWatermark;

  @NonNull
  public final ImageView btMakeItMoreResultSave;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final MBFormButtonView primaryButton;

  @NonNull
  public final MBFormButtonView secondaryButton;

  /**
   * Private, so the only way to get an instance is bind (directly or through inflate), which has
   * already checked every argument for null.
   */
  private MakeItMoreResultBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout rootLayout, @NonNull MakeItMoreResultToolbarBinding toolbar, @NonNull View divider, @NonNull ViewPager2 vpMakeItMoreResultImages, @NonNull FrameLayout dotsContainer, @NonNull DotsIndicator dotsIndicator, @NonNull TextView counterText, @NonNull RecyclerView stepsRecycler, @NonNull TextView headerText, @NonNull LinearLayout promptContainer, @NonNull MBEditorChoicePromptView subjectText, @NonNull MBEditorChoicePromptView characteristicText, @NonNull RelativeLayout rlMakeItMoreResultRemoveWatermark, @NonNull ImageView btMakeItMoreResultSave, @NonNull LinearLayout bottomBar, @NonNull MBFormButtonView primaryButton, @NonNull MBFormButtonView secondaryButton) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
    this.divider = divider;
    this.vpMakeItMoreResultImages = vpMakeItMoreResultImages;
    this.dotsContainer = dotsContainer;
    this.dotsIndicator = dotsIndicator;
    this.counterText = counterText;
    this.stepsRecycler = stepsRecycler;
    this.headerText = headerText;
    this.promptContainer = promptContainer;
    this.subjectText = subjectText;
    this.characteristicText = characteristicText;
    this.rlMakeItMoreResultRemoveWatermark = rlMakeItMoreResultRemoveWatermark;
    this.btMakeItMoreResultSave = btMakeItMoreResultSave;
    this.bottomBar = bottomBar;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view bind was given, so a fragment can hand it back as its content view.
    return rootView;
  }

  @NonNull
  public static MakeItMoreResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MakeItMoreResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true, because LayoutInflater.inflate with attach
    // set returns the parent rather than the inflated root. The parent is still given so the
    // root's layout params are resolved against it.
    View root = inflater.inflate(R.layout.fragment_make_it_more_result, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing view throws only after the root has already been
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static MakeItMoreResultBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it still names the view that was not
    // found.
    int id;
    // Each null result breaks out of this block to the throw below. Only the path where every view
    // is found reaches the return.
    missingId: {
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // This call can throw on its own, for a child missing inside the toolbar, before divider is
      // even looked up.
      MakeItMoreResultToolbarBinding binding_toolbar = MakeItMoreResultToolbarBinding.bind(toolbar);

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.vpMakeItMoreResultImages;
      ViewPager2 vpMakeItMoreResultImages = ViewBindings.findChildViewById(rootView, id);
      if (vpMakeItMoreResultImages == null) {
        break missingId;
      }

      id = R.id.dotsContainer;
      FrameLayout dotsContainer = ViewBindings.findChildViewById(rootView, id);
      if (dotsContainer == null) {
        break missingId;
      }

      id = R.id.dotsIndicator;
      DotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.counterText;
      TextView counterText = ViewBindings.findChildViewById(rootView, id);
      if (counterText == null) {
        break missingId;
      }

      id = R.id.stepsRecycler;
      RecyclerView stepsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (stepsRecycler == null) {
        break missingId;
      }

      id = R.id.headerText;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.promptContainer;
      LinearLayout promptContainer = ViewBindings.findChildViewById(rootView, id);
      if (promptContainer == null) {
        break missingId;
      }

      id = R.id.subjectText;
      MBEditorChoicePromptView subjectText = ViewBindings.findChildViewById(rootView, id);
      if (subjectText == null) {
        break missingId;
      }

      id = R.id.characteristicText;
      MBEditorChoicePromptView characteristicText = ViewBindings.findChildViewById(rootView, id);
      if (characteristicText == null) {
        break missingId;
      }

      id = R.id.rlMakeItMoreResultRemoveWatermark;
      RelativeLayout rlMakeItMoreResultRemoveWatermark = ViewBindings.findChildViewById(rootView, id);
      if (rlMakeItMoreResultRemoveWatermark == null) {
        break missingId;
      }

      id = R.id.btMakeItMoreResultSave;
      ImageView btMakeItMoreResultSave = ViewBindings.findChildViewById(rootView, id);
      if (btMakeItMoreResultSave == null) {
        break missingId;
      }

      id = R.id.bottomBar;
      LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.primaryButton;
      MBFormButtonView primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.secondaryButton;
      MBFormButtonView secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or the cast throws ClassCastException after every
      // lookup has already succeeded. The same object fills both rootView and rootLayout.
      return new MakeItMoreResultBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, binding_toolbar, divider, vpMakeItMoreResultImages, dotsContainer, dotsIndicator, counterText, stepsRecycler, headerText, promptContainer, subjectText, characteristicText, rlMakeItMoreResultRemoveWatermark, btMakeItMoreResultSave, bottomBar, primaryButton, secondaryButton);
    }
    // getResourceName gives the full "package:id/entry" form. For example, if divider is absent,
    // the message ends with the app's package followed by ":id/divider".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
