/*
 * Binds one list row whose layout is fixed when the holder is built. Each constructor pairs one
 * binding class with a viewType code from 0 to 6 and stores the creating adapter as callback. bind
 * switches on that code: types 0, 1 and 4 are filled directly from a TutorialCategory, a
 * GetVideoJourneyData or a Pair, and types 2, 3, 5 and 6 go to bindSelectionItem. That method
 * unwraps a SelectionItem into a LanguageModel, Credit or ProSubs and styles the row by its
 * selected flag. Every branch except type 4 ends by attaching an ArtworkDialogShowListener to the
 * root view. All casts rely on viewType, binding and callback coming from the same constructor.
 */
package app.ui.list;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.adapters.ItemAdapter;
import app.artwork.DarkModeColors;
import app.base.BaseListAdapter;
import app.base.BaseViewHolder;
import app.collections.ArrayUtils;
import app.databinding.FeaturesPriceItemBinding;
import app.databinding.ItemBinding;
import app.databinding.ListItemBinding;
import app.databinding.LiteProSubsItemBinding;
import app.databinding.SimpleBinding;
import app.databinding.ToolbarBinding;
import app.databinding.VideoItemBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import kotlin.jvm.internal.Intrinsics;
import com.brabebex.ai.art.generator.R;
import com.brabebex.ai.art.generator.models.adapterModels.Credit;
import com.brabebex.ai.art.generator.models.adapterModels.LanguageModel;
import com.brabebex.ai.art.generator.models.adapterModels.ProSubs;
import com.brabebex.ai.art.generator.models.adapterModels.SelectionItem;
import com.brabebex.ai.art.generator.models.adapterModels.TutorialCategory;
import com.brabebex.ai.art.generator.models.response.create.GetVideoJourneyData;
import com.brabebex.ai.art.generator.utils.enums.SubsPeriodType;

public final class ItemViewHolder extends BaseViewHolder {

  // Selects which layout this holder binds
  public final int viewType;

  /**
   * The adapter that built this holder. It is cast back to MultiTypeAdapter for types 0 and 1 and
   * to ItemAdapter for types 2, 3, 5 and 6, only when a click listener is created, so it must be
   * the class the matching constructor accepted.
   */
  public final BaseListAdapter callback;

  /**
   * Holds the binding given to the constructor. Its concrete class is fixed by viewType, and bind
   * and bindSelectionItem cast it on that basis alone, so the two fields must never be set
   * independently.
   */
  public final ViewBinding binding;

  /**
   * Type 0, a tutorial-category row. In every constructor the parameter named viewType is really
   * the adapter, stored as callback, while the viewType field gets a hard-coded code that each
   * switch below depends on.
   */
  public ItemViewHolder(MultiTypeAdapter viewType, ListItemBinding listitembinding) {
    super(listitembinding.root);
    this.viewType = 0;
    this.callback = viewType;
    // The root has already been passed to super by this point, so this check only reports a null
    // root; it does not stop it being used.
    Intrinsics.checkNotNullExpressionValue(listitembinding.root, "getRoot(...)");
    this.binding = listitembinding;
  }

  public ItemViewHolder(MultiTypeAdapter viewType, SimpleBinding simplebinding) {
    super(simplebinding.root);
    this.viewType = 1;
    this.callback = viewType;
    Intrinsics.checkNotNullExpressionValue(simplebinding.root, "getRoot(...)");
    this.binding = simplebinding;
  }

  public ItemViewHolder(ItemAdapter viewType, VideoItemBinding videoitembinding) {
    super(videoitembinding.root);
    this.viewType = 2;
    this.callback = viewType;
    Intrinsics.checkNotNullExpressionValue(videoitembinding.root, "getRoot(...)");
    this.binding = videoitembinding;
  }

  public ItemViewHolder(ItemAdapter viewType, ToolbarBinding toolbarbinding) {
    super(toolbarbinding.root);
    this.viewType = 3;
    this.callback = viewType;
    Intrinsics.checkNotNullExpressionValue(toolbarbinding.root, "getRoot(...)");
    this.binding = toolbarbinding;
  }

  public ItemViewHolder(MultiTypeAdapter viewType, ItemBinding itembinding) {
    super(itembinding.root);
    this.viewType = 4;
    this.callback = viewType;
    Intrinsics.checkNotNullExpressionValue(itembinding.root, "getRoot(...)");
    this.binding = itembinding;
  }

  public ItemViewHolder(ItemAdapter viewType, FeaturesPriceItemBinding featurespriceitembinding) {
    super(featurespriceitembinding.root);
    this.viewType = 5;
    this.callback = viewType;
    Intrinsics.checkNotNullExpressionValue(featurespriceitembinding.root, "getRoot(...)");
    this.binding = featurespriceitembinding;
  }

  public ItemViewHolder(ItemAdapter viewType, LiteProSubsItemBinding liteprosubsitembinding) {
    super(liteprosubsitembinding.root);
    this.viewType = 6;
    this.callback = viewType;
    Intrinsics.checkNotNullExpressionValue(liteprosubsitembinding.root, "getRoot(...)");
    this.binding = liteprosubsitembinding;
  }

  @Override
  public final void bind(final int n, boolean flag, Object obj, Context context) {
    Object model = obj;
    switch (viewType) {
      case 0:
        ListItemBinding listItemBinding = (ListItemBinding) binding;
        final TutorialCategory tutorialCategory = (TutorialCategory) model;
        // A null category leaves the image as it was, but the title is still set to null, which
        // clears any text left from a recycled row.
        if (tutorialCategory != null) {
          final int image = tutorialCategory.getImage();
          ((ImageView) (listItemBinding).footerView).setImageResource(image);
        }
        listItemBinding.titleView.setText(tutorialCategory != null ? tutorialCategory.getTitle() : null);
        ConstraintLayout root = listItemBinding.root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        // This cast holds because only constructors that take a MultiTypeAdapter produce types 0,
        // 1 and 4.
        final MultiTypeAdapter multiTypeAdapter = (MultiTypeAdapter) callback;
        // The final argument is a branch code passed to ArtworkDialogShowListener. Branches use 0,
        // 1, 4, 5, 7 and 8, and this one uses 0.
        ArrayUtils.setClickListener(
            root,
            new ArtworkDialogShowListener(tutorialCategory, multiTypeAdapter, this, n, 0));
        break;
      case 1:
        final GetVideoJourneyData videoJourneyData = (GetVideoJourneyData) model;
        // The request takes the image URL (null when the model is null), a resource picked by
        // DarkModeColors.selectThemeColor and a center crop. It is aimed at the divider
        // ImageView.
        RequestBuilder request =
            (RequestBuilder)
                ((RequestBuilder)
                        Glide.with(context)
                            .load(videoJourneyData != null ? videoJourneyData.getImageUrl() : null)
                            .placeholder(DarkModeColors.selectThemeColor(2131231197, 2131231196)))
                    .transform(new CenterCrop());
        SimpleBinding simpleBinding = (SimpleBinding) binding;
        // The request runs asynchronously. Binding the same ImageView again with a new request
        // lets Glide replace the earlier load for this row.
        request.into((ImageView) simpleBinding.divider);
        ConstraintLayout root2 = simpleBinding.root;
        Intrinsics.checkNotNullExpressionValue(root2, "getRoot(...)");
        final MultiTypeAdapter multiTypeAdapter2 = (MultiTypeAdapter) callback;
        // Branch code 1, with the GetVideoJourneyData, which may be null, as the payload.
        ArrayUtils.setClickListener(
            root2,
            new ArtworkDialogShowListener(videoJourneyData, multiTypeAdapter2, this, n, 1));
        break;
      // Types 2, 3, 5 and 6 all delegate to bindSelectionItem, which switches on viewType again. A
      // null obj passes the cast, and every field read there checks for a null item.
      case 2:
        this.bindSelectionItem(n, ((SelectionItem) obj), context);
        break;
      case 3:
        this.bindSelectionItem(n, ((SelectionItem) obj), context);
        break;
      case 4:
        // The Pair's first value is read as a Number and used as a drawable resource id, and its
        // second as the label String. A null pair leaves the icon unchanged and clears the label.
        // This branch attaches no click listener.
        ItemBinding itemBinding2 = (ItemBinding) binding;
        final kotlin.Pair featureItem = (kotlin.Pair) model;
        if (featureItem != null) {
          final int intValue = ((Number) featureItem.getFirst()).intValue();
          ((ImageView) (itemBinding2).secondView).setImageResource(intValue);
        }
        ((TextView) itemBinding2.firstView).setText(featureItem != null ? (String) featureItem.getSecond() : null);
        break;
      case 5:
        final SelectionItem selectionItem = (SelectionItem) model;
        final Context context2 = context;
        this.bindSelectionItem(n, selectionItem, context2);
        break;
      // Type 6 is the only constructor code not listed above, so it arrives here. Any other value
      // would also arrive here and then fail the LiteProSubsItemBinding cast inside
      // bindSelectionItem.
      default:
        bindSelectionItem(n, ((SelectionItem) model), context);
        break;
    }
  }

  /**
   * Precondition: call this only on holders of type 2, 3, 5 or 6. For type 0, 1 or 4 the default
   * branch casts binding to LiteProSubsItemBinding and throws. The wrapped model must be a
   * LanguageModel for type 2, a Credit for type 3 and a ProSubs for types 5 and 6.
   */
  public final void bindSelectionItem(final int n, final SelectionItem selectionItem, final Context context) {
    // A scratch slot that each branch fills once: the title for types 2 and 6, the price for type
    // 3, the period type for type 5. It starts as null so that a missing SelectionItem or model
    // produces null text.
    Object item = null;
    final int viewType = this.viewType;
    final BaseListAdapter callback = this.callback;
    final ViewBinding binding = this.binding;
    ConstraintLayout constraintLayout3;

    switch (viewType) {
      case 2:
        final VideoItemBinding videoItemBinding = (VideoItemBinding) binding;
        final TextView titleView = videoItemBinding.titleView;
        if (selectionItem != null) {
          final LanguageModel languageModel = (LanguageModel) selectionItem.getItem();
          if (languageModel != null) {
            item = languageModel.getTitle();
          }
        }
        titleView.setText((CharSequence) item);
        final ImageView thumbnail = videoItemBinding.thumbnail;
        // The thumbnail serves as the selection mark. It is INVISIBLE rather than GONE when
        // unselected, so the row keeps the same width in both states.
        if (selectionItem != null && selectionItem.getSelected()) {
          thumbnail.setVisibility(View.VISIBLE);
        } else {
          thumbnail.setVisibility(View.INVISIBLE);
        }
        // Colours are worked out again on every bind from a pair of resources passed to
        // DarkModeColors, so a recycled row picks up the current theme.
        videoItemBinding.titleView.setTextColor(DarkModeColors.resolveDarkColor(context, R.color.primary, R.color.primary_dark));
        final int resolveDarkColor2 = DarkModeColors.resolveDarkColor(context, R.color.dark_divider, R.color.edittext_bg);
        videoItemBinding.gradientView.setBackgroundColor(resolveDarkColor2);
        final ConstraintLayout root2 = videoItemBinding.root;
        Intrinsics.checkNotNullExpressionValue(root2, "getRoot(...)");
        // This cast matches the constructors for types 2, 3, 5 and 6, all of which take an
        // ItemAdapter.
        final ItemAdapter itemAdapter = (ItemAdapter) callback;
        // Branch code 4, for a language row.
        ArrayUtils.setClickListener(root2, new ArtworkDialogShowListener(selectionItem, itemAdapter, this, n, 4));
        return;
      case 3:
        // Selected and unselected rows each take a background drawable. Each one is chosen by
        // selectThemeColor from a _dark variant and a plain variant.
        if (selectionItem != null && selectionItem.getSelected()) {
          constraintLayout3 = (ConstraintLayout) ((ToolbarBinding) binding).container;
          final int selectThemeColor3 = DarkModeColors.selectThemeColor(R.drawable.bg_credit_selected_dark, R.drawable.bg_credit_selected);
          constraintLayout3.setBackgroundResource(selectThemeColor3);
        } else {
          constraintLayout3 = (ConstraintLayout) ((ToolbarBinding) binding).container;
          final int selectThemeColor4 = DarkModeColors.selectThemeColor(R.drawable.bg_credit_unselected_dark, R.drawable.bg_credit_unselected);
          constraintLayout3.setBackgroundResource(selectThemeColor4);
        }
        final ToolbarBinding toolbarBinding = (ToolbarBinding) binding;
        Credit credit;
        // The save label appears only when the Credit's save value is positive. For example, a
        // value of 20 becomes "20%" and is formatted into R.string.save_credit. A value of zero or
        // less, or a missing credit, sets the label to GONE, which removes its space.
        if (selectionItem != null && (credit = (Credit) selectionItem.getItem()) != null && credit.getSaveValue() > 0) {
          ((TextView) toolbarBinding.secondView).setVisibility(View.VISIBLE);
          final TextView textView = (TextView) toolbarBinding.secondView;
          final Object[] array = new Object[1];
          final Credit credit2 = (Credit) selectionItem.getItem();
          array[0] = (credit2 != null ? credit2.getSaveValue() : 0) + "%";
          textView.setText(context.getString(R.string.save_credit, array));
        } else {
          ((TextView) toolbarBinding.secondView).setVisibility(View.GONE);
        }
        if (selectionItem != null) {
          final Credit credit3 = (Credit) selectionItem.getItem();
          if (credit3 != null) {
            final int icon = credit3.getIcon();
            toolbarBinding.backIcon.setImageResource(icon);
          }
        }
        final TextView titleView2 = toolbarBinding.titleView;
        Credit credit4;
        final Integer creditCount;
        if (selectionItem != null && (credit4 = (Credit) selectionItem.getItem()) != null) {
          creditCount = credit4.getCreditCount();
        } else {
          creditCount = null;
        }
        // String.valueOf on a null Integer returns the text "null". So when the SelectionItem or
        // its Credit is missing, that word is what appears here.
        titleView2.setText(String.valueOf(creditCount));
        // Despite the local name, this is the binding's firstView, and it receives the Credit's
        // price.
        final TextView secondView = (TextView) toolbarBinding.firstView;
        if (selectionItem != null) {
          final Credit credit5 = (Credit) selectionItem.getItem();
          if (credit5 != null) {
            item = credit5.getPrice();
          }
        }
        secondView.setText((CharSequence) item);
        toolbarBinding.subtitleView.setTextColor(DarkModeColors.resolveDarkColor(context, R.color.primary, R.color.primary_dark));
        ((TextView) toolbarBinding.firstView).setTextColor(DarkModeColors.resolveDarkColor(context, R.color.primary, R.color.primary_dark));
        toolbarBinding.titleView.setTextColor(DarkModeColors.resolveDarkColor(context, R.color.primary, R.color.primary_dark));
        final ConstraintLayout root3 = toolbarBinding.root;
        Intrinsics.checkNotNullExpressionValue(root3, "getRoot(...)");
        final ItemAdapter itemAdapter2 = (ItemAdapter) callback;
        // Branch code 5, for a credit package row.
        ArrayUtils.setClickListener(root3, new ArtworkDialogShowListener(selectionItem, itemAdapter2, this, n, 5));
        return;
      case 5:
        final FeaturesPriceItemBinding featuresPriceItemBinding = (FeaturesPriceItemBinding) binding;
        // Selection state changes the content background and the selection icon together, so both
        // always match.
        if (selectionItem != null && selectionItem.getSelected()) {
          featuresPriceItemBinding.contentLayout.setBackgroundResource(R.drawable.bg_features_pro_selected);
          featuresPriceItemBinding.selectionIcon.setImageResource(2131231225);
        } else {
          featuresPriceItemBinding.contentLayout.setBackgroundResource(R.drawable.bg_features_pro_unselected);
          featuresPriceItemBinding.selectionIcon.setImageResource(R.drawable.ic_caption_passive);
        }
        final TextView priceView = featuresPriceItemBinding.priceView;
        ProSubs proSubs;
        final String price;
        if (selectionItem != null && (proSubs = (ProSubs) selectionItem.getItem()) != null) {
          price = proSubs.getPrice();
        } else {
          price = null;
        }
        priceView.setText(price);
        final TextView textView2 = (TextView) featuresPriceItemBinding.weeklyPriceView;
        ProSubs proSubs2;
        final String priceWeekly;
        if (selectionItem != null && (proSubs2 = (ProSubs) selectionItem.getItem()) != null) {
          priceWeekly = proSubs2.getPriceWeekly();
        } else {
          priceWeekly = null;
        }
        textView2.setText(priceWeekly);
        ProSubs proSubs3;
        final SubsPeriodType periodType;
        if (selectionItem != null && (proSubs3 = (ProSubs) selectionItem.getItem()) != null) {
          periodType = proSubs3.getPeriodType();
        } else {
          periodType = null;
        }
        final SubsPeriodType yearly = SubsPeriodType.YEARLY;
        // Any period other than YEARLY, including a null period, is labelled with R.string.weekly.
        final String periodText = periodType == yearly ? context.getString(R.string.annual) : context.getString(R.string.weekly);
        featuresPriceItemBinding.periodView.setText(periodText);
        if (selectionItem != null) {
          final ProSubs proSubs4 = (ProSubs) selectionItem.getItem();
          if (proSubs4 != null) {
            item = proSubs4.getPeriodType();
          }
        }
        // The values 0 and 8 are View.VISIBLE and View.GONE. The yearly badge therefore shows only
        // when the ProSubs period type read into item is YEARLY.
        final int n5 = item == yearly ? 0 : 8;
        featuresPriceItemBinding.yearlyBadge.setVisibility(n5);
        final ConstraintLayout root4 = featuresPriceItemBinding.root;
        Intrinsics.checkNotNullExpressionValue(root4, "getRoot(...)");
        final ItemAdapter itemAdapter3 = (ItemAdapter) callback;
        // Branch code 7, for a features price row.
        ArrayUtils.setClickListener(root4, new ArtworkDialogShowListener(selectionItem, itemAdapter3, this, n, 7));
        return;
      default:
        // Type 6. The selection flag chooses between a selected and an unselected background, each
        // picked from a _dark variant and a plain one.
        if (selectionItem != null && selectionItem.getSelected()) {
          ((LiteProSubsItemBinding) binding).contentLayout.setBackgroundResource(DarkModeColors.selectThemeColor(R.drawable.bg_lite_pro_subs_item_selected_dark, R.drawable.bg_lite_pro_subs_item_selected));
        } else {
          ((LiteProSubsItemBinding) binding).contentLayout.setBackgroundResource(DarkModeColors.selectThemeColor(R.drawable.bg_lite_pro_subs_item_dark, R.drawable.bg_lite_pro_subs_item));
        }
        final LiteProSubsItemBinding liteProSubsItemBinding = (LiteProSubsItemBinding) binding;
        // saveView gets its colour pair in reverse order, primary_dark first, compared with the
        // other four text views.
        liteProSubsItemBinding.saveView.setTextColor(DarkModeColors.resolveDarkColor(context, R.color.primary_dark, R.color.primary));
        liteProSubsItemBinding.titleView.setTextColor(DarkModeColors.resolveDarkColor(context, R.color.primary, R.color.primary_dark));
        liteProSubsItemBinding.priceView.setTextColor(DarkModeColors.resolveDarkColor(context, R.color.primary, R.color.primary_dark));
        liteProSubsItemBinding.weeklyPriceView.setTextColor(DarkModeColors.resolveDarkColor(context, R.color.primary, R.color.primary_dark));
        liteProSubsItemBinding.labelView.setTextColor(DarkModeColors.resolveDarkColor(context, R.color.primary, R.color.primary_dark));
        ProSubs liteProSubsItem;
        final String save;
        if (selectionItem != null && (liteProSubsItem = (ProSubs) selectionItem.getItem()) != null) {
          save = liteProSubsItem.getSave();
        } else {
          save = null;
        }
        final TextView textView3 = liteProSubsItemBinding.saveView;
        // The save text shows only when it is non-null and non-empty. Otherwise the view is
        // INVISIBLE but keeps its space, so the other views stay aligned.
        if (save != null && save.length() != 0) {
          textView3.setVisibility(View.VISIBLE);
          ProSubs liteProSubsItem2;
          final String save2;
          if (selectionItem != null && (liteProSubsItem2 = (ProSubs) selectionItem.getItem()) != null) {
            save2 = liteProSubsItem2.getSave();
          } else {
            save2 = null;
          }
          textView3.setText(save2);
        } else {
          textView3.setVisibility(View.INVISIBLE);
        }
        final TextView textView5 = liteProSubsItemBinding.priceView;
        ProSubs liteProSubsItem3;
        final String liteProSubsPrice;
        if (selectionItem != null && (liteProSubsItem3 = (ProSubs) selectionItem.getItem()) != null) {
          liteProSubsPrice = liteProSubsItem3.getPrice();
        } else {
          liteProSubsPrice = null;
        }
        textView5.setText(liteProSubsPrice);
        final TextView textView6 = liteProSubsItemBinding.weeklyPriceView;
        ProSubs liteProSubsItem4;
        final String liteProSubsPriceWeekly;
        if (selectionItem != null && (liteProSubsItem4 = (ProSubs) selectionItem.getItem()) != null) {
          liteProSubsPriceWeekly = liteProSubsItem4.getPriceWeekly();
        } else {
          liteProSubsPriceWeekly = null;
        }
        textView6.setText(liteProSubsPriceWeekly);
        final TextView textView7 = liteProSubsItemBinding.titleView;
        if (selectionItem != null) {
          final ProSubs liteProSubsItem5 = (ProSubs) selectionItem.getItem();
          if (liteProSubsItem5 != null) {
            item = liteProSubsItem5.getTitle();
          }
        }
        textView7.setText((CharSequence) item);
        final ConstraintLayout rootView = liteProSubsItemBinding.root;
        Intrinsics.checkNotNullExpressionValue(rootView, "getRoot(...)");
        final ItemAdapter adapter = (ItemAdapter) callback;
        // Branch code 8, for a subscription plan row.
        ArrayUtils.setClickListener(rootView, new ArtworkDialogShowListener(selectionItem, adapter, this, n, 8));
    }
  }
}
