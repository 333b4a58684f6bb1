/*
 * Builds list-row holders for one layout, chosen by the viewType given at construction. Each
 * request inflates that layout, looks up each required child, wraps the children in a binding and
 * passes it, with this adapter, to a holder. viewType 0, 1 and any value above 3 produce
 * ItemViewHolder (its types 0, 1 and 4), 2 produces MyArtworksViewHolder and 3 produces
 * SettingViewHolder. If a child lookup returns null, a NullPointerException naming that child's
 * resource is thrown.
 */
package app.ui.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.base.BaseListAdapter;
import app.base.BaseViewHolder;
import app.databinding.ItemBinding;
import app.databinding.ListItemBinding;
import app.databinding.MyArtworksItemBinding;
import app.databinding.SimpleBinding;
import app.databinding.ToolbarBinding;
import app.history.MyArtworksViewHolder;
import app.settings.SettingViewHolder;

import com.bumptech.glide.d_2;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.brabebex.ai.art.generator.R;

import java.util.ArrayList;

public final class MultiTypeAdapter extends BaseListAdapter {
  // Selects which layout the created holders inflate
  public final int viewType;

  /**
   * context and list go to BaseListAdapter. The list is null-checked only after super has received
   * it.
   */
  public MultiTypeAdapter(Context context, ArrayList arrayList, int viewType) {
    super(context, arrayList);
    this.viewType = viewType;
    Intrinsics.checkNotNullParameter(arrayList, "list");
  }

  @Override
  public final BaseViewHolder createItemViewHolder(ViewGroup viewGroup, int i) {
    switch (viewType) {
      case 0: {
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        final View view = LayoutInflater.from(viewGroup.getContext())
            .inflate(R.layout.layout_tutorial_category_item, viewGroup, false);
        // id moves forward before each lookup, so when any lookup returns null the code falls
        // through and reports that child. For example, if the arrow lookup fails, the message
        // names ivTutorialCategoryItemArrow.
        int id = R.id.cvTutorialCategoryItemImage;
        final CardView imageCard = (CardView) d_2.f(R.id.cvTutorialCategoryItemImage, view);
        if (imageCard != null) {
          id = R.id.ivTutorialCategoryItemArrow;
          final ImageView arrow = (ImageView) d_2.f(R.id.ivTutorialCategoryItemArrow, view);
          if (arrow != null) {
            id = R.id.ivTutorialCategoryItemImage;
            final ImageView image = (ImageView) d_2.f(R.id.ivTutorialCategoryItemImage, view);
            if (image != null) {
              id = R.id.tvTutorialCategoryItemTitle;
              final TextView title = (TextView) d_2.f(R.id.tvTutorialCategoryItemTitle, view);
              if (title != null) {
                // ListItemBinding selects ItemViewHolder's type 0 constructor, whose bind expects
                // TutorialCategory models.
                return new ItemViewHolder(this, new ListItemBinding((ConstraintLayout) view, imageCard, arrow, image, title));
              }
            }
          }
        }
        final String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + name);
      }
      case 1: {
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        final View view2 = LayoutInflater.from(viewGroup.getContext())
            .inflate(R.layout.layout_home_ai_video_text_input_item, viewGroup, false);
        // This layout needs only one child, so it is checked directly and no id tracking is used.
        final ImageView imageView = (ImageView) d_2.f(R.id.ivHomeMivoViaTextInputItemImage, view2);
        if (imageView == null) {
          final String name = view2.getResources().getResourceName(R.id.ivHomeMivoViaTextInputItemImage);
          throw new NullPointerException("Missing required view with ID: " + name);
        }
        // SimpleBinding selects ItemViewHolder's type 1, which loads the model's image URL with
        // Glide.
        return new ItemViewHolder(this, new SimpleBinding((ConstraintLayout) view2, imageView, 0));
      }
      case 2: {
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        final View view3 = LayoutInflater.from(viewGroup.getContext())
            .inflate(R.layout.layout_home_my_artworks_item, viewGroup, false);
        int id = R.id.clHomeMyArtworksItemProcessing;
        final LinearLayout linearLayout = (LinearLayout) d_2.f(R.id.clHomeMyArtworksItemProcessing, view3);
        if (linearLayout != null) {
          id = R.id.ivHomeMyArtworksItemCarousel;
          final ImageView carousel = (ImageView) d_2.f(R.id.ivHomeMyArtworksItemCarousel, view3);
          if (carousel != null) {
            id = R.id.ivHomeMyArtworksItemImage;
            final ImageView image = (ImageView) d_2.f(R.id.ivHomeMyArtworksItemImage, view3);
            if (image != null) {
              id = R.id.pbHomeMyArtworksItemProcessing;
              final CircularProgressIndicator progressIndicator =
                  (CircularProgressIndicator) d_2.f(R.id.pbHomeMyArtworksItemProcessing, view3);
              if (progressIndicator != null) {
                id = R.id.rlHomeMyArtworkPlay;
                final RelativeLayout relativeLayout = (RelativeLayout) d_2.f(R.id.rlHomeMyArtworkPlay, view3);
                if (relativeLayout != null) {
                  // All five children were found, so the artworks holder receives this adapter and
                  // the assembled binding.
                  return new MyArtworksViewHolder(this, new MyArtworksItemBinding((ConstraintLayout) view3, linearLayout, carousel, image, progressIndicator, relativeLayout, 0));
                }
              }
            }
          }
        }
        final String name = view3.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + name);
      }
      case 3: {
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        final View view = LayoutInflater.from(viewGroup.getContext())
            .inflate(R.layout.layout_settings_item, viewGroup, false);
        int id = R.id.cvSettingsView;
        final CardView settingsView = (CardView) d_2.f(R.id.cvSettingsView, view);
        if (settingsView != null) {
          id = R.id.ivSettingsArrow;
          final ImageView arrow = (ImageView) d_2.f(R.id.ivSettingsArrow, view);
          if (arrow != null) {
            id = R.id.tvSettingsItemTitle;
            final TextView settingsTitle = (TextView) d_2.f(R.id.tvSettingsItemTitle, view);
            if (settingsTitle != null) {
              id = R.id.tvSettingsText;
              final TextView description = (TextView) d_2.f(R.id.tvSettingsText, view);
              if (description != null) {
                id = R.id.tvSettingsView;
                final TextView settingsView2 = (TextView) d_2.f(R.id.tvSettingsView, view);
                if (settingsView2 != null) {
                  id = R.id.vSettingsItemDivider;
                  final View divider = d_2.f(R.id.vSettingsItemDivider, view);
                  if (divider != null) {
                    // This ToolbarBinding goes to SettingViewHolder. ItemViewHolder also has a
                    // ToolbarBinding constructor, but that one expects an ItemAdapter, not this
                    // class.
                    return new SettingViewHolder(this, new ToolbarBinding((ConstraintLayout) view, settingsView, arrow, settingsTitle, description, settingsView2, divider, 2));
                  }
                }
              }
            }
          }
        }
        final String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + name);
      }
      // Any viewType other than 0 to 3 inflates the caption-features layout. This yields
      // ItemViewHolder type 4, which binds a Pair of an icon id and a label.
      default: {
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        final View view4 = LayoutInflater.from(viewGroup.getContext())
            .inflate(R.layout.layout_caption_features_item, viewGroup, false);
        int id16 = R.id.cvCaptionFeaturesItemImage;
        final CardView image2 = (CardView) d_2.f(R.id.cvCaptionFeaturesItemImage, view4);
        if (image2 != null) {
          id16 = R.id.ivCaptionFeaturesItemImage;
          final ImageView imageView2 = (ImageView) d_2.f(R.id.ivCaptionFeaturesItemImage, view4);
          if (imageView2 != null) {
            id16 = R.id.tvCaptionFeaturesItemText;
            final TextView text = (TextView) d_2.f(R.id.tvCaptionFeaturesItemText, view4);
            if (text != null) {
              return new ItemViewHolder(this, new ItemBinding((ConstraintLayout) view4, image2, imageView2, text));
            }
          }
        }
        // id16 still holds the id of the first lookup that returned null, as in the other
        // branches.
        final String name = view4.getResources().getResourceName(id16);
        throw new NullPointerException("Missing required view with ID: " + name);
      }
    }
  }
}
