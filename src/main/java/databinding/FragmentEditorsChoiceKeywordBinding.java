/*
 * Inflates the fragment_editors_choice_keyword layout and gathers its ConstraintLayout root and
 * twelve children into final fields. The children are an included toolbar kept as its own nested
 * binding, a ViewPager2, a prompt view, an EditText, four LinearLayouts used for ratios, three
 * MBFormButtonViews and one more LinearLayout. Callers use inflate, which delegates to bind, or
 * call bind on an existing root. bind looks up the views in field order and stops at the first
 * missing ID with a NullPointerException naming it; only a full set reaches the private
 * constructor.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.brabebex.ai.art.generator.R;
import com.brabebex.ai.art.generator.base.customviews.MBEditorChoicePromptView;
import com.brabebex.ai.art.generator.base.customviews.MBFormButtonView;

/** View binding for fragment_editors_choice_keyword.xml, written by hand in the shape of a generated one. */
public final class FragmentEditorsChoiceKeywordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding built by EditorsChoiceKeywordToolbarBinding.bind from the view found under
   * R.id.toolbar, not that view itself, so the toolbar's children are reached through this object.
   */
  @NonNull
  public final EditorsChoiceKeywordToolbarBinding toolbar;

  @NonNull
  public final ViewPager2 imagePager;

  @NonNull
  public final MBEditorChoicePromptView promptTextView;

  @NonNull
  public final EditText etEditorsChoiceKeywordPromtInput;

  /**
   * Looked up separately from the three ratio LinearLayouts that follow, so all four must carry
   * their own IDs somewhere under the root.
   */
  @NonNull
  public final LinearLayout ratioContainer;

  @NonNull
  public final LinearLayout llEditorsChoiceKeywordRatioSquare;

  @NonNull
  public final LinearLayout llEditorsChoiceKeywordRatioPortrait;

  @NonNull
  public final LinearLayout llEditorsChoiceKeywordRatioLandscape;

  @NonNull
  public final MBFormButtonView createButton;

  /**
   * Required like every other field; bind throws if R.id.freeUserLayout is absent, whatever state
   * the screen shows it in.
   */
  @NonNull
  public final LinearLayout freeUserLayout;

  @NonNull
  public final MBFormButtonView freeCreateButton;

  @NonNull
  public final MBFormButtonView premiumButton;

  private FragmentEditorsChoiceKeywordBinding(@NonNull ConstraintLayout rootView, @NonNull EditorsChoiceKeywordToolbarBinding toolbar, @NonNull ViewPager2 imagePager, @NonNull MBEditorChoicePromptView promptTextView, @NonNull EditText etEditorsChoiceKeywordPromtInput, @NonNull LinearLayout ratioContainer, @NonNull LinearLayout llEditorsChoiceKeywordRatioSquare, @NonNull LinearLayout llEditorsChoiceKeywordRatioPortrait, @NonNull LinearLayout llEditorsChoiceKeywordRatioLandscape, @NonNull MBFormButtonView createButton, @NonNull LinearLayout freeUserLayout, @NonNull MBFormButtonView freeCreateButton, @NonNull MBFormButtonView premiumButton) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.imagePager = imagePager;
    this.promptTextView = promptTextView;
    this.etEditorsChoiceKeywordPromtInput = etEditorsChoiceKeywordPromtInput;
    this.ratioContainer = ratioContainer;
    this.llEditorsChoiceKeywordRatioSquare = llEditorsChoiceKeywordRatioSquare;
    this.llEditorsChoiceKeywordRatioPortrait = llEditorsChoiceKeywordRatioPortrait;
    this.llEditorsChoiceKeywordRatioLandscape = llEditorsChoiceKeywordRatioLandscape;
    this.createButton = createButton;
    this.freeUserLayout = freeUserLayout;
    this.freeCreateButton = freeCreateButton;
    this.premiumButton = premiumButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root as a ConstraintLayout, matching the cast made in bind.
    return rootView;
  }

  @NonNull
  public static FragmentEditorsChoiceKeywordBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is neither attached nor given parent-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditorsChoiceKeywordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true; the addView below does the
    // attaching, so bind receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_editors_choice_keyword, parent, false);
    // Requires a non-null parent when true; a null parent makes addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditorsChoiceKeywordBinding bind(@NonNull View rootView) {
    // Set before each lookup; on a break it still holds the ID that failed, which the code after
    // the block turns into a name.
    int id;
    missingId: {
      id = R.id.toolbar;
      // Found as a plain View because the field stores a binding, not the view; the null check
      // comes first so the nested bind below never receives null.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so anything it throws surfaces ahead of
      // a missing pager or any later view.
      EditorsChoiceKeywordToolbarBinding binding_toolbar = EditorsChoiceKeywordToolbarBinding.bind(toolbar);

      id = R.id.imagePager;
      ViewPager2 imagePager = ViewBindings.findChildViewById(rootView, id);
      if (imagePager == null) {
        break missingId;
      }

      id = R.id.promptTextView;
      MBEditorChoicePromptView promptTextView = ViewBindings.findChildViewById(rootView, id);
      if (promptTextView == null) {
        break missingId;
      }

      id = R.id.etEditorsChoiceKeywordPromtInput;
      // The result is cast to EditText at assignment, so the layout must put an EditText or a
      // subclass under this ID, or a ClassCastException follows.
      EditText etEditorsChoiceKeywordPromtInput = ViewBindings.findChildViewById(rootView, id);
      if (etEditorsChoiceKeywordPromtInput == null) {
        break missingId;
      }

      id = R.id.ratioContainer;
      LinearLayout ratioContainer = ViewBindings.findChildViewById(rootView, id);
      if (ratioContainer == null) {
        break missingId;
      }

      id = R.id.llEditorsChoiceKeywordRatioSquare;
      LinearLayout llEditorsChoiceKeywordRatioSquare = ViewBindings.findChildViewById(rootView, id);
      if (llEditorsChoiceKeywordRatioSquare == null) {
        break missingId;
      }

      id = R.id.llEditorsChoiceKeywordRatioPortrait;
      LinearLayout llEditorsChoiceKeywordRatioPortrait = ViewBindings.findChildViewById(rootView, id);
      if (llEditorsChoiceKeywordRatioPortrait == null) {
        break missingId;
      }

      id = R.id.llEditorsChoiceKeywordRatioLandscape;
      LinearLayout llEditorsChoiceKeywordRatioLandscape = ViewBindings.findChildViewById(rootView, id);
      if (llEditorsChoiceKeywordRatioLandscape == null) {
        break missingId;
      }

      id = R.id.createButton;
      MBFormButtonView createButton = ViewBindings.findChildViewById(rootView, id);
      if (createButton == null) {
        break missingId;
      }

      id = R.id.freeUserLayout;
      LinearLayout freeUserLayout = ViewBindings.findChildViewById(rootView, id);
      if (freeUserLayout == null) {
        break missingId;
      }

      id = R.id.freeCreateButton;
      MBFormButtonView freeCreateButton = ViewBindings.findChildViewById(rootView, id);
      if (freeCreateButton == null) {
        break missingId;
      }

      id = R.id.premiumButton;
      MBFormButtonView premiumButton = ViewBindings.findChildViewById(rootView, id);
      if (premiumButton == null) {
        break missingId;
      }

      // Passes the nested toolbar binding, not the toolbar view; the root cast throws
      // ClassCastException unless the root is a ConstraintLayout.
      return new FragmentEditorsChoiceKeywordBinding((ConstraintLayout) rootView, binding_toolbar, imagePager, promptTextView, etEditorsChoiceKeywordPromtInput, ratioContainer, llEditorsChoiceKeywordRatioSquare, llEditorsChoiceKeywordRatioPortrait, llEditorsChoiceKeywordRatioLandscape, createButton, freeUserLayout, freeCreateButton, premiumButton);
    }
    // Reached only through a break; for example, a missing premiumButton after eleven successful
    // lookups reports that button's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
