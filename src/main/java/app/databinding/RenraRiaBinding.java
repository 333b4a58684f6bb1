/*
 * Binds the views of the fragment_splice_pro layout to typed final fields, so callers reach them
 * without their own findViewById calls. The inflate overloads build the view tree from that layout
 * and hand it to bind. bind looks up ten child views by id and passes them, with the root, to the
 * constructor. If any lookup fails, bind throws before an object exists, so a returned binding
 * never holds a null field; the fields are fixed after construction and point at views inside the
 * inflated tree.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brabebex.ai.art.generator.R;
import com.brabebex.ai.art.generator.base.customviews.MBFormButtonView;
import com.brabebex.ai.art.generator.base.customviews.MBSegmentView;

/** View binding for fragment_splice_pro.xml, written by hand in the shape of a generated one. */
public final class RenraRiaBinding implements ViewBinding {
  /**
   * The root is private and reached only through getRoot, while the child views are public fields.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MBFormButtonView btRenraRiaStart;

  @NonNull
  public final ImageView ivRenraRiaClose;

  @NonNull
  public final MBSegmentView svSplicePrices;

  @NonNull
  public final TextView tvProPrivacyTerm;

  @NonNull
  public final TextView tvProRestore;

  @NonNull
  public final TextView tvRenraRiaPrice;

  @NonNull
  public final TextView tvRenraRiaPriceDivider;

  @NonNull
  public final TextView tvRenraRiaPriceWeekly;

  @NonNull
  public final TextView tvSpliceRemaining;

  @NonNull
  public final VideoView vvRenraRiaVideo;

  /**
   * Stores the references as given, with no lookups or checks; bind is the path that checks each
   * view exists before calling this.
   */
  public RenraRiaBinding(@NonNull RelativeLayout rootView, @NonNull MBFormButtonView btRenraRiaStart, @NonNull ImageView ivRenraRiaClose, @NonNull MBSegmentView svSplicePrices, @NonNull TextView tvProPrivacyTerm, @NonNull TextView tvProRestore, @NonNull TextView tvRenraRiaPrice, @NonNull TextView tvRenraRiaPriceDivider, @NonNull TextView tvRenraRiaPriceWeekly, @NonNull TextView tvSpliceRemaining, @NonNull VideoView vvRenraRiaVideo) {
    this.rootView = rootView;
    this.btRenraRiaStart = btRenraRiaStart;
    this.ivRenraRiaClose = ivRenraRiaClose;
    this.svSplicePrices = svSplicePrices;
    this.tvProPrivacyTerm = tvProPrivacyTerm;
    this.tvProRestore = tvProRestore;
    this.tvRenraRiaPrice = tvRenraRiaPrice;
    this.tvRenraRiaPriceDivider = tvRenraRiaPriceDivider;
    this.tvRenraRiaPriceWeekly = tvRenraRiaPriceWeekly;
    this.tvSpliceRemaining = tvSpliceRemaining;
    this.vvRenraRiaVideo = vvRenraRiaVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RenraRiaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container; the caller adds getRoot() wherever it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RenraRiaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching is asked for, so inflate returns the layout's
    // own root, which bind needs, rather than the parent; passing the parent still lets the root's
    // layout params be built for it.
    View root = inflater.inflate(R.layout.fragment_splice_pro, parent, false);
    if (attachToParent) {
      // Attaching here, after inflation, has the same effect as attaching inside inflate but keeps
      // the layout root as the value handed to bind.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RenraRiaBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the resource id of
    // the lookup that failed.
    int id;
    missingId: {
      // Lookups run in field order and the first absent view ends the block, so only one id is
      // reported even when several are missing; with tvProRestore and vvRenraRiaVideo both absent,
      // the message names tvProRestore.
      id = R.id.btRenraRiaStart;
      MBFormButtonView btRenraRiaStart = ViewBindings.findChildViewById(rootView, id);
      if (btRenraRiaStart == null) {
        break missingId;
      }

      id = R.id.ivRenraRiaClose;
      ImageView ivRenraRiaClose = ViewBindings.findChildViewById(rootView, id);
      if (ivRenraRiaClose == null) {
        break missingId;
      }

      id = R.id.svSplicePrices;
      MBSegmentView svSplicePrices = ViewBindings.findChildViewById(rootView, id);
      if (svSplicePrices == null) {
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

      id = R.id.tvRenraRiaPrice;
      TextView tvRenraRiaPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRenraRiaPrice == null) {
        break missingId;
      }

      id = R.id.tvRenraRiaPriceDivider;
      TextView tvRenraRiaPriceDivider = ViewBindings.findChildViewById(rootView, id);
      if (tvRenraRiaPriceDivider == null) {
        break missingId;
      }

      id = R.id.tvRenraRiaPriceWeekly;
      TextView tvRenraRiaPriceWeekly = ViewBindings.findChildViewById(rootView, id);
      if (tvRenraRiaPriceWeekly == null) {
        break missingId;
      }

      id = R.id.tvSpliceRemaining;
      TextView tvSpliceRemaining = ViewBindings.findChildViewById(rootView, id);
      if (tvSpliceRemaining == null) {
        break missingId;
      }

      id = R.id.vvRenraRiaVideo;
      VideoView vvRenraRiaVideo = ViewBindings.findChildViewById(rootView, id);
      if (vvRenraRiaVideo == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view; the cast requires the root to be a
      // RelativeLayout and runs only here, after the lookups.
      return new RenraRiaBinding((RelativeLayout) rootView, btRenraRiaStart, ivRenraRiaClose, svSplicePrices, tvProPrivacyTerm, tvProRestore, tvRenraRiaPrice, tvRenraRiaPriceDivider, tvRenraRiaPriceWeekly, tvSpliceRemaining, vvRenraRiaVideo);
    }
    // Converts the numeric id into its full package:type/name form so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
