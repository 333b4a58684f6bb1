/*
 * Inflates the fragment_history_export layout and holds its ConstraintLayout root and sixteen
 * child views as final fields. The children are four ImageViews, three FrameLayouts, three
 * TextViews, a ViewPager2 with a DotsIndicator, an MBFormInputView, an MBEditorChoicePromptView, a
 * SwitchCompat and an MBFormButtonView. Both inflate overloads finish in bind, which finds each
 * child by ID in field order and calls the private constructor only when every one is found.
 * Otherwise the first missing ID is reported through a NullPointerException, so callers never see
 * a binding with a null view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.brabebex.ai.art.generator.R;
import com.brabebex.ai.art.generator.base.customviews.MBEditorChoicePromptView;
import com.brabebex.ai.art.generator.base.customviews.MBFormButtonView;
import com.brabebex.ai.art.generator.base.customviews.MBFormInputView;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

/** View binding for fragment_history_export.xml, written by hand in the shape of a generated one. */
public final class FragmentHistoryExportBinding implements ViewBinding {
  /**
   * Handed back by getRoot; it is the view bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHistoryExportBack;

  @NonNull
  public final ImageView ivHistoryExportTrash;

  @NonNull
  public final FrameLayout layoutHistoryExportImage;

  @NonNull
  public final ViewPager2 vpHistoryExportImages;

  @NonNull
  public final ImageView ivHistoryExportImagesExpand;

  @NonNull
  public final DotsIndicator indicatorHistoryExportImages;

  @NonNull
  public final FrameLayout layoutHistoryExportCounter;

  @NonNull
  public final TextView tvHistoryExportCounter;

  @NonNull
  public final MBFormInputView inputHistoryExportName;

  @NonNull
  public final TextView tvHistoryExportPromptTitle;

  @NonNull
  public final FrameLayout layoutHistoryExportPrompt;

  /**
   * Typed as MBEditorChoicePromptView despite the tv prefix, so the view under this ID must be
   * that class or a subclass for bind to succeed.
   */
  @NonNull
  public final MBEditorChoicePromptView tvHistoryExportPrompt;

  @NonNull
  public final ImageView ivHistoryExportCopy;

  /**
   * A SwitchCompat field, so the layout must place a SwitchCompat or a subclass under
   * R.id.swHistoryExportWatermak, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SwitchCompat swHistoryExportWatermak;

  @NonNull
  public final MBFormButtonView viewHistoryExportOption;

  /**
   * A TextView field, so the view under this ID must be a TextView or a subclass.
   */
  @NonNull
  public final TextView btHistoryExportSave;

  private FragmentHistoryExportBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivHistoryExportBack, @NonNull ImageView ivHistoryExportTrash, @NonNull FrameLayout layoutHistoryExportImage, @NonNull ViewPager2 vpHistoryExportImages, @NonNull ImageView ivHistoryExportImagesExpand, @NonNull DotsIndicator indicatorHistoryExportImages, @NonNull FrameLayout layoutHistoryExportCounter, @NonNull TextView tvHistoryExportCounter, @NonNull MBFormInputView inputHistoryExportName, @NonNull TextView tvHistoryExportPromptTitle, @NonNull FrameLayout layoutHistoryExportPrompt, @NonNull MBEditorChoicePromptView tvHistoryExportPrompt, @NonNull ImageView ivHistoryExportCopy, @NonNull SwitchCompat swHistoryExportWatermak, @NonNull MBFormButtonView viewHistoryExportOption, @NonNull TextView btHistoryExportSave) {
    this.rootView = rootView;
    this.ivHistoryExportBack = ivHistoryExportBack;
    this.ivHistoryExportTrash = ivHistoryExportTrash;
    this.layoutHistoryExportImage = layoutHistoryExportImage;
    this.vpHistoryExportImages = vpHistoryExportImages;
    this.ivHistoryExportImagesExpand = ivHistoryExportImagesExpand;
    this.indicatorHistoryExportImages = indicatorHistoryExportImages;
    this.layoutHistoryExportCounter = layoutHistoryExportCounter;
    this.tvHistoryExportCounter = tvHistoryExportCounter;
    this.inputHistoryExportName = inputHistoryExportName;
    this.tvHistoryExportPromptTitle = tvHistoryExportPromptTitle;
    this.layoutHistoryExportPrompt = layoutHistoryExportPrompt;
    this.tvHistoryExportPrompt = tvHistoryExportPrompt;
    this.ivHistoryExportCopy = ivHistoryExportCopy;
    this.swHistoryExportWatermak = swHistoryExportWatermak;
    this.viewHistoryExportOption = viewHistoryExportOption;
    this.btHistoryExportSave = btHistoryExportSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The same instance on every call, set once in the constructor.
    return rootView;
  }

  @NonNull
  public static FragmentHistoryExportBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is not attached and gets no container-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryExportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root; parent only shapes
    // its layout params, and addView below attaches it when asked.
    View root = inflater.inflate(R.layout.fragment_history_export, parent, false);
    // attachToParent true requires a non-null parent; otherwise addView throws
    // NullPointerException before bind is reached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryExportBinding bind(@NonNull View rootView) {
    // Set before each lookup, so once a break leaves the block it names the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.ivHistoryExportBack;
      // ViewBindings looks among the descendants of rootView; null here means the ID is missing
      // and skips straight to the throw.
      ImageView ivHistoryExportBack = ViewBindings.findChildViewById(rootView, id);
      if (ivHistoryExportBack == null) {
        break missingId;
      }

      id = R.id.ivHistoryExportTrash;
      ImageView ivHistoryExportTrash = ViewBindings.findChildViewById(rootView, id);
      if (ivHistoryExportTrash == null) {
        break missingId;
      }

      id = R.id.layoutHistoryExportImage;
      FrameLayout layoutHistoryExportImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutHistoryExportImage == null) {
        break missingId;
      }

      id = R.id.vpHistoryExportImages;
      ViewPager2 vpHistoryExportImages = ViewBindings.findChildViewById(rootView, id);
      if (vpHistoryExportImages == null) {
        break missingId;
      }

      id = R.id.ivHistoryExportImagesExpand;
      ImageView ivHistoryExportImagesExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivHistoryExportImagesExpand == null) {
        break missingId;
      }

      id = R.id.indicatorHistoryExportImages;
      // DotsIndicator is a library view; it is required like the rest, so its absence stops bind
      // at this ID.
      DotsIndicator indicatorHistoryExportImages = ViewBindings.findChildViewById(rootView, id);
      if (indicatorHistoryExportImages == null) {
        break missingId;
      }

      id = R.id.layoutHistoryExportCounter;
      FrameLayout layoutHistoryExportCounter = ViewBindings.findChildViewById(rootView, id);
      if (layoutHistoryExportCounter == null) {
        break missingId;
      }

      id = R.id.tvHistoryExportCounter;
      TextView tvHistoryExportCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryExportCounter == null) {
        break missingId;
      }

      id = R.id.inputHistoryExportName;
      MBFormInputView inputHistoryExportName = ViewBindings.findChildViewById(rootView, id);
      if (inputHistoryExportName == null) {
        break missingId;
      }

      id = R.id.tvHistoryExportPromptTitle;
      TextView tvHistoryExportPromptTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryExportPromptTitle == null) {
        break missingId;
      }

      id = R.id.layoutHistoryExportPrompt;
      FrameLayout layoutHistoryExportPrompt = ViewBindings.findChildViewById(rootView, id);
      if (layoutHistoryExportPrompt == null) {
        break missingId;
      }

      id = R.id.tvHistoryExportPrompt;
      MBEditorChoicePromptView tvHistoryExportPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryExportPrompt == null) {
        break missingId;
      }

      id = R.id.ivHistoryExportCopy;
      ImageView ivHistoryExportCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivHistoryExportCopy == null) {
        break missingId;
      }

      id = R.id.swHistoryExportWatermak;
      // The result is cast at assignment, so a different widget under this ID throws
      // ClassCastException rather than taking the break.
      SwitchCompat swHistoryExportWatermak = ViewBindings.findChildViewById(rootView, id);
      if (swHistoryExportWatermak == null) {
        break missingId;
      }

      id = R.id.viewHistoryExportOption;
      MBFormButtonView viewHistoryExportOption = ViewBindings.findChildViewById(rootView, id);
      if (viewHistoryExportOption == null) {
        break missingId;
      }

      id = R.id.btHistoryExportSave;
      TextView btHistoryExportSave = ViewBindings.findChildViewById(rootView, id);
      if (btHistoryExportSave == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed; the root cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new FragmentHistoryExportBinding((ConstraintLayout) rootView, ivHistoryExportBack, ivHistoryExportTrash, layoutHistoryExportImage, vpHistoryExportImages, ivHistoryExportImagesExpand, indicatorHistoryExportImages, layoutHistoryExportCounter, tvHistoryExportCounter, inputHistoryExportName, tvHistoryExportPromptTitle, layoutHistoryExportPrompt, tvHistoryExportPrompt, ivHistoryExportCopy, swHistoryExportWatermak, viewHistoryExportOption, btHistoryExportSave);
    }
    // Runs only after a break; for example, if R.id.ivHistoryExportTrash is missing, the search
    // stops on the second lookup and the message carries that ID's full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
