/*
 * Builds list rows for one of five item layouts and reports which row the user has selected. The
 * layout is fixed when the adapter is constructed: createItemViewHolder switches on the stored
 * viewType, not on the per-position type it is passed. It inflates the matching layout, checks
 * each required child view, wraps them in a binding and hands the binding to a view holder. The
 * selection getters scan the items held by the base SelectableListAdapter, treat each one as a
 * SelectionItem, and unwrap the single selected one.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.internal.Intrinsics;
import com.brabebex.ai.art.generator.R;
import com.brabebex.ai.art.generator.models.adapterModels.Credit;
import com.brabebex.ai.art.generator.models.adapterModels.ProSubs;
import com.brabebex.ai.art.generator.models.adapterModels.SelectionItem;

import java.util.ArrayList;
import java.util.Iterator;

import app.base.BaseViewHolder;
import app.base.SelectableListAdapter;

import app.pro.CaptionProPriceViewHolder;

import app.databinding.FeaturesPriceItemBinding;
import app.databinding.ListItemBinding;
import app.databinding.LiteProSubsItemBinding;
import app.databinding.ToolbarBinding;
import app.databinding.VideoItemBinding;

import app.ui.list.ItemViewHolder;

/**
 * Every row an instance creates uses the same layout, chosen once by viewType.
 */
public final class ItemAdapter extends SelectableListAdapter {
    /**
     * Selects the layout: 0 is the language row, 1 the credit row, 2 the caption-pro price row and
     * 3 the features price row; any other value gives the lite-pro subscription row. It is final,
     * so it cannot change after rows exist.
     */
    public final int viewType;

    /**
     * The context and list go to SelectableListAdapter and i becomes viewType; for example new
     * ItemAdapter(ctx, list, 1) produces credit rows.
     */
    public ItemAdapter(Context context, ArrayList<Object> arrayList, int i) {
        super(context, arrayList);
        this.viewType = i;
    }

    /**
     * The i argument is ignored and the branch comes from viewType. Every branch follows one
     * pattern: inflate without attaching, so the parent only supplies layout params; check each
     * required child in order; build the binding; then wrap it in a holder that also receives this
     * adapter. A failed check throws NullPointerException naming the missing resource, so a layout
     * edit that drops or renames an ID fails on the first row created.
     */
    @Override
    public final BaseViewHolder createItemViewHolder(ViewGroup viewGroup, int i) {
        switch (this.viewType) {
            case 0:
                // Fails fast with a Kotlin null-parameter error when viewGroup is null, before
                // anything is inflated.
                Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
                View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_language_item, viewGroup, false);
                // Holds the ID about to be checked and is reassigned before each check, so the
                // message names the first one that comes back null; for example, if
                // ivLanguageCheck is found but tvLanguageTitle is not, the exception names
                // tvLanguageTitle.
                int languageMissingId = R.id.ivLanguageCheck;
                ImageView imageView = (ImageView) com.bumptech.glide.d_2.f(R.id.ivLanguageCheck, inflate);
                if (imageView != null) {
                    languageMissingId = R.id.tvLanguageTitle;
                    TextView textView = (TextView) com.bumptech.glide.d_2.f(R.id.tvLanguageTitle, inflate);
                    if (textView != null) {
                        languageMissingId = R.id.vLanguageSeperator;
                        View separator = com.bumptech.glide.d_2.f(R.id.vLanguageSeperator, inflate);
                        if (separator != null) {
                            // The root is cast to ConstraintLayout, so the layout's root element
                            // must be one; the trailing 6 is passed through to the binding
                            // unchanged.
                            return new ItemViewHolder(this, new VideoItemBinding((ConstraintLayout) inflate, imageView, textView, separator, 6));
                        }
                    }
                }
                // Reached only when a check above fails; getResourceName gives the ID in
                // package:type/entry form.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(languageMissingId)));
            case 1:
                Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
                View inflate2 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_credit_item, viewGroup, false);
                // Same first-missing-ID tracking as the language row, over six views in order:
                // container, icon, count, credits, price and save.
                int creditMissingId = R.id.cvCreditItemContainer;
                ConstraintLayout constraintLayout = (ConstraintLayout) com.bumptech.glide.d_2.f(R.id.cvCreditItemContainer, inflate2);
                if (constraintLayout != null) {
                    creditMissingId = R.id.ivCreditItemIcon;
                    ImageView imageView2 = (ImageView) com.bumptech.glide.d_2.f(R.id.ivCreditItemIcon, inflate2);
                    if (imageView2 != null) {
                        creditMissingId = R.id.tvCreditItemCount;
                        TextView textView2 = (TextView) com.bumptech.glide.d_2.f(R.id.tvCreditItemCount, inflate2);
                        if (textView2 != null) {
                            creditMissingId = R.id.tvCreditItemCredits;
                            TextView textView3 = (TextView) com.bumptech.glide.d_2.f(R.id.tvCreditItemCredits, inflate2);
                            if (textView3 != null) {
                                creditMissingId = R.id.tvCreditItemPrice;
                                TextView textView4 = (TextView) com.bumptech.glide.d_2.f(R.id.tvCreditItemPrice, inflate2);
                                if (textView4 != null) {
                                    creditMissingId = R.id.tvCreditItemSave;
                                    TextView textView5 = (TextView) com.bumptech.glide.d_2.f(R.id.tvCreditItemSave, inflate2);
                                    if (textView5 != null) {
                                        // The inflated root and the inner container are separate
                                        // views, and both are passed, root first.
                                        return new ItemViewHolder(this, new ToolbarBinding((ConstraintLayout) inflate2, constraintLayout, imageView2, textView2, textView3, textView4, textView5, 0));
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(creditMissingId)));
            case 2:
                Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
                View inflate3 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_caption_pro_item, viewGroup, false);
                // Four checks in order: selection container, selection image, price and weekly
                // price.
                int captionMissingId = R.id.clCaptionProPriceItemSelection;
                ConstraintLayout constraintLayout2 = (ConstraintLayout) com.bumptech.glide.d_2.f(R.id.clCaptionProPriceItemSelection, inflate3);
                if (constraintLayout2 != null) {
                    captionMissingId = R.id.ivCaptionProPriceItemSelection;
                    ImageView imageView3 = (ImageView) com.bumptech.glide.d_2.f(R.id.ivCaptionProPriceItemSelection, inflate3);
                    if (imageView3 != null) {
                        captionMissingId = R.id.tvCaptionProPriceItemPrice;
                        TextView textView6 = (TextView) com.bumptech.glide.d_2.f(R.id.tvCaptionProPriceItemPrice, inflate3);
                        if (textView6 != null) {
                            captionMissingId = R.id.tvCaptionProPriceItemPriceWeekly;
                            TextView textView7 = (TextView) com.bumptech.glide.d_2.f(R.id.tvCaptionProPriceItemPriceWeekly, inflate3);
                            if (textView7 != null) {
                                // This row kind gets a CaptionProPriceViewHolder, unlike the other
                                // four branches, which return ItemViewHolder.
                                return new CaptionProPriceViewHolder(this, new ListItemBinding((ConstraintLayout) inflate3, constraintLayout2, imageView3, textView6, textView7, 0));
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate3.getResources().getResourceName(captionMissingId)));
            case 3:
                Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
                View inflate4 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_features_price_item, viewGroup, false);
                // This is the longest chain, with eight checks. For example, if both selection
                // views, the per-week container, the best-value text and the per-week text exist
                // but the period text does not, the message names tvFeaturesPriceItemPeriod.
                int featuresMissingId = R.id.clFeaturesPriceItemSelection;
                ConstraintLayout constraintLayout3 = (ConstraintLayout) com.bumptech.glide.d_2.f(R.id.clFeaturesPriceItemSelection, inflate4);
                if (constraintLayout3 != null) {
                    featuresMissingId = R.id.ivFeaturesPriceItemSelection;
                    ImageView imageView4 = (ImageView) com.bumptech.glide.d_2.f(R.id.ivFeaturesPriceItemSelection, inflate4);
                    if (imageView4 != null) {
                        featuresMissingId = R.id.llFeaturesPriceItemPerWeek;
                        LinearLayout linearLayout = (LinearLayout) com.bumptech.glide.d_2.f(R.id.llFeaturesPriceItemPerWeek, inflate4);
                        if (linearLayout != null) {
                            featuresMissingId = R.id.tvFeaturesPriceItemBestValue;
                            TextView textView8 = (TextView) com.bumptech.glide.d_2.f(R.id.tvFeaturesPriceItemBestValue, inflate4);
                            if (textView8 != null) {
                                featuresMissingId = R.id.tvFeaturesPriceItemPerWeek;
                                TextView textView9 = (TextView) com.bumptech.glide.d_2.f(R.id.tvFeaturesPriceItemPerWeek, inflate4);
                                if (textView9 != null) {
                                    featuresMissingId = R.id.tvFeaturesPriceItemPeriod;
                                    TextView textView10 = (TextView) com.bumptech.glide.d_2.f(R.id.tvFeaturesPriceItemPeriod, inflate4);
                                    if (textView10 != null) {
                                        featuresMissingId = R.id.tvFeaturesPriceItemPrice;
                                        TextView textView11 = (TextView) com.bumptech.glide.d_2.f(R.id.tvFeaturesPriceItemPrice, inflate4);
                                        if (textView11 != null) {
                                            featuresMissingId = R.id.tvFeaturesPriceItemPriceWeekly;
                                            TextView textView12 = (TextView) com.bumptech.glide.d_2.f(R.id.tvFeaturesPriceItemPriceWeekly, inflate4);
                                            if (textView12 != null) {
                                                // The root and all eight children go to the binding
                                                // in the order they were checked.
                                                return new ItemViewHolder(this, new FeaturesPriceItemBinding((ConstraintLayout) inflate4, constraintLayout3, imageView4, linearLayout, textView8, textView9, textView10, textView11, textView12));
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate4.getResources().getResourceName(featuresMissingId)));
            // Catches viewType 4 and any value outside 0 to 3, negatives included, so an
            // unexpected type yields the lite-pro subscription row rather than an error.
            default:
                Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
                View inflate5 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_lite_pro_subs_item, viewGroup, false);
                int subsMissingId = R.id.clLiteProSubsContainer;
                ConstraintLayout constraintLayout4 = (ConstraintLayout) com.bumptech.glide.d_2.f(R.id.clLiteProSubsContainer, inflate5);
                if (constraintLayout4 != null) {
                    subsMissingId = R.id.llLiteProSubsPrice;
                    // Only the presence of llLiteProSubsPrice is checked and it is not kept;
                    // removing it from the layout still throws here, although it is never passed
                    // to the binding.
                    if (((LinearLayout) com.bumptech.glide.d_2.f(R.id.llLiteProSubsPrice, inflate5)) != null) {
                        subsMissingId = R.id.tvLiteProSubsDeal;
                        TextView textView13 = (TextView) com.bumptech.glide.d_2.f(R.id.tvLiteProSubsDeal, inflate5);
                        if (textView13 != null) {
                            subsMissingId = R.id.tvLiteProSubsDiscountRaTe;
                            TextView textView14 = (TextView) com.bumptech.glide.d_2.f(R.id.tvLiteProSubsDiscountRaTe, inflate5);
                            if (textView14 != null) {
                                subsMissingId = R.id.tvLiteProSubsPerWeek;
                                TextView textView15 = (TextView) com.bumptech.glide.d_2.f(R.id.tvLiteProSubsPerWeek, inflate5);
                                if (textView15 != null) {
                                    subsMissingId = R.id.tvLiteProSubsPrice;
                                    TextView textView16 = (TextView) com.bumptech.glide.d_2.f(R.id.tvLiteProSubsPrice, inflate5);
                                    if (textView16 != null) {
                                        subsMissingId = R.id.tvLiteProSubsTitle;
                                        TextView textView17 = (TextView) com.bumptech.glide.d_2.f(R.id.tvLiteProSubsTitle, inflate5);
                                        if (textView17 != null) {
                                            // Takes the root, the container and five texts; the
                                            // price container checked above is not among them.
                                            return new ItemViewHolder(this, new LiteProSubsItemBinding((ConstraintLayout) inflate5, constraintLayout4, textView13, textView14, textView15, textView16, textView17));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate5.getResources().getResourceName(subsMissingId)));
        }
    }

    // Returns the only selected item, or null when none or more than one is selected.
    public final Credit getSelectedCredit() {
        // items comes from SelectableListAdapter and is iterated as SelectionItem values; an
        // element of any other type throws ClassCastException at the cast below.
        Iterator it = ((Iterable) this.items).iterator();
        Object obj = null;
        // found records that one selected entry has been seen; a second hit clears obj and ends
        // the scan early.
        boolean found = false;
        while (true) {
            if (it.hasNext()) {
                Object next = it.next();
                SelectionItem selectionItem = (SelectionItem) next;
                // Null entries and unselected entries are skipped rather than treated as errors.
                if ((selectionItem == null || !selectionItem.getSelected()) ? false : true) {
                    // Example: with selected flags false, true, true, the second entry sets obj;
                    // the third finds found already true, resets obj to null and breaks, so the
                    // method returns null.
                    if (found) {
                        obj = null;
                        break;
                    }
                    obj = next;
                    found = true;
                }
            } else {
                break;
            }
        }
        SelectionItem selectionItem2 = (SelectionItem) obj;
        // The wrapped item is cast to Credit, so this suits only an adapter whose items wrap
        // Credit values; an empty list also returns null.
        return selectionItem2 != null ? (Credit) selectionItem2.getItem() : null;
    }

    // Returns the only selected item, or null when none or more than one is selected.
    public final ProSubs getSelectedProSubs() {
        // All three branches run the same single-selection scan and the same cast to ProSubs, so
        // viewType does not change the result; flags false, true, false return the second entry's
        // item for any viewType.
        switch (this.viewType) {
            case 2:
                Iterator it = ((Iterable) this.items).iterator();
                Object obj = null;
                boolean found = false;
                while (true) {
                    if (it.hasNext()) {
                        Object next = it.next();
                        SelectionItem selectionItem = (SelectionItem) next;
                        if ((selectionItem == null || !selectionItem.getSelected()) ? false : true) {
                            if (found) {
                                obj = null;
                                break;
                            }
                            obj = next;
                            found = true;
                        }
                    } else {
                        break;
                    }
                }
                SelectionItem selectionItem2 = (SelectionItem) obj;
                // The cast to ProSubs fails if the selected entry wraps another type, such as a
                // Credit.
                return selectionItem2 != null ? (ProSubs) selectionItem2.getItem() : null;
            case 3:
                Iterator it2 = ((Iterable) this.items).iterator();
                Object obj2 = null;
                boolean found2 = false;
                while (true) {
                    if (it2.hasNext()) {
                        Object next2 = it2.next();
                        SelectionItem selectionItem3 = (SelectionItem) next2;
                        if ((selectionItem3 == null || !selectionItem3.getSelected()) ? false : true) {
                            if (found2) {
                                obj2 = null;
                                break;
                            }
                            obj2 = next2;
                            found2 = true;
                        }
                    } else {
                        break;
                    }
                }
                SelectionItem selectionItem4 = (SelectionItem) obj2;
                return selectionItem4 != null ? (ProSubs) selectionItem4.getItem() : null;
            // Covers viewType 0, 1 and every other value, with the same outcome as the two cases
            // above.
            default:
                Iterator it3 = ((Iterable) this.items).iterator();
                Object obj3 = null;
                boolean found3 = false;
                while (true) {
                    if (it3.hasNext()) {
                        Object next3 = it3.next();
                        SelectionItem selectionItem5 = (SelectionItem) next3;
                        if ((selectionItem5 == null || !selectionItem5.getSelected()) ? false : true) {
                            if (found3) {
                                obj3 = null;
                                break;
                            }
                            obj3 = next3;
                            found3 = true;
                        }
                    } else {
                        break;
                    }
                }
                SelectionItem selectionItem6 = (SelectionItem) obj3;
                return selectionItem6 != null ? (ProSubs) selectionItem6.getItem() : null;
        }
    }
}
