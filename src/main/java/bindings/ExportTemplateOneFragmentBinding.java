/*
 * Holds typed references to the export screen's views from one layout: the root constraint layout
 * plus seventeen child views. inflate builds the layout and hands it to bind. bind looks up every
 * required id in turn and creates the instance only when all of them are found; otherwise it
 * throws, naming the first id it could not find.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.brabebex.ai.art.generator.R;
import com.brabebex.ai.art.generator.base.customviews.MBEditorChoicePromptView;
import com.brabebex.ai.art.generator.base.customviews.MBFormButtonView;
import com.brabebex.ai.art.generator.base.customviews.MBFormInputView;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

/** View binding for fragment_export_template_one.xml, written by hand in the shape of a generated one. */
public final class ExportTemplateOneFragmentBinding implements ViewBinding {
  /**
   * The layout's outermost view, returned by getRoot; bind casts the view it is given to this
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View background;

  @NonNull
  public final ImageView ivExportBack;

  @NonNull
  public final ImageView ivExportShare;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ViewPager2 vpExportImages;

  @NonNull
  public final ImageView ivExportImagesExpand;

  @NonNull
  public final DotsIndicator indicator;

  @NonNull
  public final FrameLayout counterContainer;

  @NonNull
  public final TextView counter;

  @NonNull
  public final MBEditorChoicePromptView readMore;

  @NonNull
  public final MBFormInputView keywordBar;

  @NonNull
  public final EditText etExportKeywordInput;

  @NonNull
  public final SwitchCompat swExportWatermak;

  @NonNull
  public final TextView btExportSave;

  @NonNull
  public final MBFormButtonView button;

  @NonNull
  public final TextView instruction;

  /**
   * Private, so instances come only from bind after every view has been found, which keeps each
   * non-null field filled.
   */
  private ExportTemplateOneFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull View background, @NonNull ImageView ivExportBack, @NonNull ImageView ivExportShare, @NonNull NestedScrollView scrollView, @NonNull FrameLayout container, @NonNull ViewPager2 vpExportImages, @NonNull ImageView ivExportImagesExpand, @NonNull DotsIndicator indicator, @NonNull FrameLayout counterContainer, @NonNull TextView counter, @NonNull MBEditorChoicePromptView readMore, @NonNull MBFormInputView keywordBar, @NonNull EditText etExportKeywordInput, @NonNull SwitchCompat swExportWatermak, @NonNull TextView btExportSave, @NonNull MBFormButtonView button, @NonNull TextView instruction) {
    this.rootView = rootView;
    this.background = background;
    this.ivExportBack = ivExportBack;
    this.ivExportShare = ivExportShare;
    this.scrollView = scrollView;
    this.container = container;
    this.vpExportImages = vpExportImages;
    this.ivExportImagesExpand = ivExportImagesExpand;
    this.indicator = indicator;
    this.counterContainer = counterContainer;
    this.counter = counter;
    this.readMore = readMore;
    this.keywordBar = keywordBar;
    this.etExportKeywordInput = etExportKeywordInput;
    this.swExportWatermak = swExportWatermak;
    this.btExportSave = btExportSave;
    this.button = button;
    this.instruction = instruction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching, so the root's XML layout parameters
   * have no container to be resolved against.
   */
  @NonNull
  public static ExportTemplateOneFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExportTemplateOneFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false: the parent still supplies layout parameters,
    // the root view itself is returned, and adding it is done by hand below.
    View root = inflater.inflate(R.layout.fragment_export_template_one, parent, false);
    // When attachToParent is true, parent must be non-null, because the root is added to it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExportTemplateOneFragmentBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so after a break it names the view that was missing.
    int id;
    // A labelled block: the first missing view breaks out of it, skipping construction and falling
    // through to the throw below.
    missingId: {
      // Lookups go in field order; findChildViewById searches the root's descendants, not the root
      // itself, for each id.
      id = R.id.background;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.ivExportBack;
      ImageView ivExportBack = ViewBindings.findChildViewById(rootView, id);
      if (ivExportBack == null) {
        break missingId;
      }

      id = R.id.ivExportShare;
      ImageView ivExportShare = ViewBindings.findChildViewById(rootView, id);
      if (ivExportShare == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.vpExportImages;
      ViewPager2 vpExportImages = ViewBindings.findChildViewById(rootView, id);
      if (vpExportImages == null) {
        break missingId;
      }

      id = R.id.ivExportImagesExpand;
      ImageView ivExportImagesExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExportImagesExpand == null) {
        break missingId;
      }

      id = R.id.indicator;
      DotsIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.counterContainer;
      FrameLayout counterContainer = ViewBindings.findChildViewById(rootView, id);
      if (counterContainer == null) {
        break missingId;
      }

      id = R.id.counter;
      TextView counter = ViewBindings.findChildViewById(rootView, id);
      if (counter == null) {
        break missingId;
      }

      id = R.id.readMore;
      MBEditorChoicePromptView readMore = ViewBindings.findChildViewById(rootView, id);
      if (readMore == null) {
        break missingId;
      }

      id = R.id.keywordBar;
      MBFormInputView keywordBar = ViewBindings.findChildViewById(rootView, id);
      if (keywordBar == null) {
        break missingId;
      }

      id = R.id.etExportKeywordInput;
      EditText etExportKeywordInput = ViewBindings.findChildViewById(rootView, id);
      if (etExportKeywordInput == null) {
        break missingId;
      }

      id = R.id.swExportWatermak;
      SwitchCompat swExportWatermak = ViewBindings.findChildViewById(rootView, id);
      if (swExportWatermak == null) {
        break missingId;
      }

      id = R.id.btExportSave;
      TextView btExportSave = ViewBindings.findChildViewById(rootView, id);
      if (btExportSave == null) {
        break missingId;
      }

      id = R.id.button;
      MBFormButtonView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.instruction;
      TextView instruction = ViewBindings.findChildViewById(rootView, id);
      if (instruction == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the cast requires the layout's root
      // element to be a ConstraintLayout.
      return new ExportTemplateOneFragmentBinding((ConstraintLayout) rootView, background, ivExportBack, ivExportShare, scrollView, container, vpExportImages, ivExportImagesExpand, indicator, counterContainer, counter, readMore, keywordBar, etExportKeywordInput, swExportWatermak, btExportSave, button, instruction);
    }
    // Turns the last tried id into its full resource name for the message; for example, a layout
    // lacking the counter view stops at R.id.counter, and that view's name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
