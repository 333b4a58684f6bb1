/*
 * Inflates the fragment_export layout and keeps its ConstraintLayout root and twenty child views
 * in final fields. The children include ImageViews, TextViews, a NestedScrollView, a ViewPager2
 * with a DotsIndicator, FrameLayout, LinearLayout and RelativeLayout containers, two
 * MBFormInputViews, two MBFormButtonViews and a ProgressBar. The inflate overloads end in bind,
 * which resolves the children one ID at a time in field order and builds the binding only when
 * every one is found. The first missing ID ends the search with a NullPointerException that names
 * it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.brabebex.ai.art.generator.R;
import com.brabebex.ai.art.generator.base.customviews.MBFormButtonView;
import com.brabebex.ai.art.generator.base.customviews.MBFormInputView;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

/** View binding for fragment_export.xml, written by hand in the shape of a generated one. */
public final class FragmentExportBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the view given to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivExportBack;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as NestedScrollView, so whatever view carries R.id.rvExport must be one or a subclass,
   * or bind fails with ClassCastException.
   */
  @NonNull
  public final NestedScrollView rvExport;

  @NonNull
  public final ImageView ivExportImage;

  @NonNull
  public final ViewPager2 vpExportImages;

  @NonNull
  public final ImageView ivExportImagesExpand;

  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final FrameLayout pageCountContainer;

  @NonNull
  public final TextView tvPageCount;

  /**
   * Both this and rlExport are MBFormInputView instances found under distinct IDs; neither lookup
   * depends on the other.
   */
  @NonNull
  public final MBFormInputView etPrompt;

  @NonNull
  public final TextView tvExportPromptTitle;

  @NonNull
  public final LinearLayout llExportPrompt;

  @NonNull
  public final MBFormInputView rlExport;

  @NonNull
  public final ImageView ivExportCopy;

  @NonNull
  public final RelativeLayout rlExportWatermark;

  @NonNull
  public final RelativeLayout rlExportRemoveWatermark;

  @NonNull
  public final MBFormButtonView btnFirst;

  @NonNull
  public final MBFormButtonView btnSecond;

  /**
   * A TextView field, so the view under R.id.btExportSave must be a TextView or a subclass for the
   * cast in bind to succeed.
   */
  @NonNull
  public final TextView btExportSave;

  /**
   * Required like every other field; bind throws if the layout lacks R.id.loadingView, whether or
   * not the bar is ever shown.
   */
  @NonNull
  public final ProgressBar loadingView;

  private FragmentExportBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivExportBack, @NonNull TextView tvTitle, @NonNull NestedScrollView rvExport, @NonNull ImageView ivExportImage, @NonNull ViewPager2 vpExportImages, @NonNull ImageView ivExportImagesExpand, @NonNull DotsIndicator dotsIndicator, @NonNull FrameLayout pageCountContainer, @NonNull TextView tvPageCount, @NonNull MBFormInputView etPrompt, @NonNull TextView tvExportPromptTitle, @NonNull LinearLayout llExportPrompt, @NonNull MBFormInputView rlExport, @NonNull ImageView ivExportCopy, @NonNull RelativeLayout rlExportWatermark, @NonNull RelativeLayout rlExportRemoveWatermark, @NonNull MBFormButtonView btnFirst, @NonNull MBFormButtonView btnSecond, @NonNull TextView btExportSave, @NonNull ProgressBar loadingView) {
    this.rootView = rootView;
    this.ivExportBack = ivExportBack;
    this.tvTitle = tvTitle;
    this.rvExport = rvExport;
    this.ivExportImage = ivExportImage;
    this.vpExportImages = vpExportImages;
    this.ivExportImagesExpand = ivExportImagesExpand;
    this.dotsIndicator = dotsIndicator;
    this.pageCountContainer = pageCountContainer;
    this.tvPageCount = tvPageCount;
    this.etPrompt = etPrompt;
    this.tvExportPromptTitle = tvExportPromptTitle;
    this.llExportPrompt = llExportPrompt;
    this.rlExport = rlExport;
    this.ivExportCopy = ivExportCopy;
    this.rlExportWatermark = rlExportWatermark;
    this.rlExportRemoveWatermark = rlExportRemoveWatermark;
    this.btnFirst = btnFirst;
    this.btnSecond = btnSecond;
    this.btExportSave = btExportSave;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Same instance on every call; the binding builds no new views after construction.
    return rootView;
  }

  @NonNull
  public static FragmentExportBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is neither attached nor given parent-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params suited to that parent
    // while returning the layout root itself, which is what bind expects.
    View root = inflater.inflate(R.layout.fragment_export, parent, false);
    // A true flag needs a non-null parent; with null, addView throws NullPointerException before
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExportBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that, after a break, it holds the first ID that was not
    // found.
    int id;
    missingId: {
      id = R.id.ivExportBack;
      // ViewBindings searches among the descendants of rootView; a null result means no such ID
      // below the root and sends control past the block.
      ImageView ivExportBack = ViewBindings.findChildViewById(rootView, id);
      if (ivExportBack == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.rvExport;
      NestedScrollView rvExport = ViewBindings.findChildViewById(rootView, id);
      if (rvExport == null) {
        break missingId;
      }

      id = R.id.ivExportImage;
      ImageView ivExportImage = ViewBindings.findChildViewById(rootView, id);
      if (ivExportImage == null) {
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

      id = R.id.dotsIndicator;
      // DotsIndicator comes from a third-party library, and like the others it must be present, or
      // bind stops here and reports this ID.
      DotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.pageCountContainer;
      FrameLayout pageCountContainer = ViewBindings.findChildViewById(rootView, id);
      if (pageCountContainer == null) {
        break missingId;
      }

      id = R.id.tvPageCount;
      TextView tvPageCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPageCount == null) {
        break missingId;
      }

      id = R.id.etPrompt;
      MBFormInputView etPrompt = ViewBindings.findChildViewById(rootView, id);
      if (etPrompt == null) {
        break missingId;
      }

      id = R.id.tvExportPromptTitle;
      TextView tvExportPromptTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExportPromptTitle == null) {
        break missingId;
      }

      id = R.id.llExportPrompt;
      LinearLayout llExportPrompt = ViewBindings.findChildViewById(rootView, id);
      if (llExportPrompt == null) {
        break missingId;
      }

      id = R.id.rlExport;
      // The cast to MBFormInputView happens at assignment, so a view of another class under this
      // ID throws ClassCastException instead of breaking.
      MBFormInputView rlExport = ViewBindings.findChildViewById(rootView, id);
      if (rlExport == null) {
        break missingId;
      }

      id = R.id.ivExportCopy;
      ImageView ivExportCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivExportCopy == null) {
        break missingId;
      }

      id = R.id.rlExportWatermark;
      RelativeLayout rlExportWatermark = ViewBindings.findChildViewById(rootView, id);
      if (rlExportWatermark == null) {
        break missingId;
      }

      id = R.id.rlExportRemoveWatermark;
      RelativeLayout rlExportRemoveWatermark = ViewBindings.findChildViewById(rootView, id);
      if (rlExportRemoveWatermark == null) {
        break missingId;
      }

      id = R.id.btnFirst;
      MBFormButtonView btnFirst = ViewBindings.findChildViewById(rootView, id);
      if (btnFirst == null) {
        break missingId;
      }

      id = R.id.btnSecond;
      MBFormButtonView btnSecond = ViewBindings.findChildViewById(rootView, id);
      if (btnSecond == null) {
        break missingId;
      }

      id = R.id.btExportSave;
      TextView btExportSave = ViewBindings.findChildViewById(rootView, id);
      if (btExportSave == null) {
        break missingId;
      }

      id = R.id.loadingView;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed; the root cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new FragmentExportBinding((ConstraintLayout) rootView, ivExportBack, tvTitle, rvExport, ivExportImage, vpExportImages, ivExportImagesExpand, dotsIndicator, pageCountContainer, tvPageCount, etPrompt, tvExportPromptTitle, llExportPrompt, rlExport, ivExportCopy, rlExportWatermark, rlExportRemoveWatermark, btnFirst, btnSecond, btExportSave, loadingView);
    }
    // Runs only after a break; for example, if the first nineteen views exist but R.id.loadingView
    // does not, id still holds that ID and the message gives its full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
