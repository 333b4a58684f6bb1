/*
 * Feeds a RecyclerView with one header row followed by one row per journey item, so adapter
 * positions run one ahead of the item list. onCreateViewHolder inflates the header layout for view
 * type 0 and the item layout otherwise. onBindViewHolder then either fills the header or fills an
 * item row. The header gets theme colours, the category name, a PRO badge and two icon clicks. An
 * item row gets its image and a row click. Clicks are published through the two EventRelay fields
 * rather than handled here.
 */
package app.prompt;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.artwork.ClickHandler;
import app.artwork.DarkModeColors;
import app.artwork.PreferenceReader;
import app.collections.ArrayUtils;
import app.databinding.FeaturesPriceItemBinding;
import app.databinding.SimpleBinding;
import app.ui2.DispatchLambda2;

import kotlin.jvm.internal.Intrinsics;
import com.brabebex.ai.art.generator.R;
import com.brabebex.ai.art.generator.models.response.create.GetVideoJourneyData;
import com.brabebex.ai.art.generator.utils.enums.AppSubscriptionPermissionType;

import app.reactive.EventRelay;

import holders.PromtJourneyHeaderViewHolder;
import holders.PromtJourneyItemViewHolder;

import java.util.ArrayList;
import java.util.List;

public final class PromtJourneyAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final String category;
    /**
     * Held directly, not copied; element i is shown at adapter position i + 1.
     */
    public final List items;
    /**
     * View type of every non-header row: fixed at 1 so it never collides with the header's 0.
     */
    public final int viewType;
    /**
     * Receives the GetVideoJourneyData of a tapped item row.
     */
    public final EventRelay<GetVideoJourneyData> itemClickAction;
    /**
     * Receives header icon taps; the settings and history icons share this relay and differ only
     * in the integer passed to ClickHandler (1 and 2).
     */
    public final EventRelay headerClickAction;

    public PromtJourneyAdapter(Context context, String str, ArrayList arrayList) {
        this.context = context;
        this.category = str;
        this.items = arrayList;
        this.viewType = 1;
        this.itemClickAction = new EventRelay();
        this.headerClickAction = new EventRelay();
    }

    @Override
    public final int getItemCount() {
        // One extra slot for the header, so an empty list still gives a count of 1 and shows the
        // header alone.
        return this.items.size() + 1;
    }

    @Override
    public final int getItemViewType(int i) {
        // Only position 0 is the header; with 3 items, positions 1 to 3 all report type 1.
        return i == 0 ? 0 : this.viewType;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder recyclerHolder, int i) {
        Intrinsics.checkNotNullParameter(recyclerHolder, "recyclerHolder");
        if (recyclerHolder instanceof PromtJourneyHeaderViewHolder) {
            PromtJourneyHeaderViewHolder headerHolder = (PromtJourneyHeaderViewHolder) recyclerHolder;
            Context context = this.context;
            Intrinsics.checkNotNullParameter(context, "context");
            EventRelay eventRelay = this.headerClickAction;
            Intrinsics.checkNotNullParameter(eventRelay, "clickAction");
            FeaturesPriceItemBinding featuresPriceItemBinding = headerHolder.binding;
            // The text takes the primary/dark_primary pair while the container and card take the
            // same pair reversed, so text and its background come from opposite sides of the pair.
            featuresPriceItemBinding.primaryText.setTextColor(DarkModeColors.resolveDarkColor(context, R.color.primary, R.color.dark_primary));
            featuresPriceItemBinding.secondaryText.setTextColor(DarkModeColors.resolveDarkColor(context, R.color.primary, R.color.dark_primary));
            featuresPriceItemBinding.container.setBackgroundColor(DarkModeColors.resolveDarkColor(context, R.color.dark_primary, R.color.primary));
            featuresPriceItemBinding.card.setCardBackgroundColor(DarkModeColors.resolveDarkColor(context, R.color.dark_primary, R.color.primary));
            featuresPriceItemBinding.nameText.setText(this.category);
            // The badge is shown only with the PRO permission; otherwise it is GONE so it takes no
            // layout space.
            if (PreferenceReader.hasPermission(AppSubscriptionPermissionType.PRO)) {
                TextView textView = featuresPriceItemBinding.badgeText;
                textView.setVisibility(View.VISIBLE);
                textView.setText("PRO");
            } else {
                featuresPriceItemBinding.badgeText.setVisibility(View.GONE);
            }
            ImageView imageView = featuresPriceItemBinding.settingsIcon;
            Intrinsics.checkNotNullExpressionValue(imageView, "ivPromtJourneyHeaderSettings");
            ArrayUtils.setClickListener(imageView, new ClickHandler(eventRelay, 1));
            ImageView imageView2 = featuresPriceItemBinding.historyIcon;
            Intrinsics.checkNotNullExpressionValue(imageView2, "ivPromtJourneyHeaderHistory");
            ArrayUtils.setClickListener(imageView2, new ClickHandler(eventRelay, 2));
            return;
        }
        if (recyclerHolder instanceof PromtJourneyItemViewHolder) {
            PromtJourneyItemViewHolder itemHolder = (PromtJourneyItemViewHolder) recyclerHolder;
            // Subtract one for the header: position 1 reads items[0], and with 3 items position 3
            // reads items[2]. A null entry still binds, passing null to Glide's load.
            GetVideoJourneyData getVideoJourneyData = (GetVideoJourneyData) this.items.get(i - 1);
            Context context2 = this.context;
            Intrinsics.checkNotNullParameter(context2, "context");
            EventRelay eventRelay2 = this.itemClickAction;
            Intrinsics.checkNotNullParameter(eventRelay2, "clickAction");
            // The placeholder is picked from two drawable ids by DarkModeColors.selectThemeColor.
            com.bumptech.glide.RequestBuilder request = com.bumptech.glide.Glide.with(context2).load(getVideoJourneyData != null ? getVideoJourneyData.getImageUrl() : null).placeholder(DarkModeColors.selectThemeColor(2131231197, 2131231196));
            SimpleBinding binding = itemHolder.binding;
            request.into((ImageView) binding.divider);
            ConstraintLayout constraintLayout = binding.root;
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
            // The whole row is the click target; DispatchLambda2 is given the bound item, the code
            // 4 and the item relay.
            ArrayUtils.setClickListener(constraintLayout, new DispatchLambda2(getVideoJourneyData, 4, eventRelay2));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Type 0 is the header; any other type, including 1, falls through to the item layout.
        if (i == 0) {
            // attachToRoot is false because RecyclerView adds the row itself; the parent is passed
            // only so its layout params apply.
            View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_promt_journey_header_item, viewGroup, false);
            // i2 always holds the id of the view currently being looked up, so when a lookup
            // returns null the exception below names exactly that view.
            int i2 = R.id.clPromtJourneyHeaderContainer;
            ConstraintLayout constraintLayout = (ConstraintLayout) com.bumptech.glide.d_2.f(i2, inflate);
            if (constraintLayout != null) {
                i2 = R.id.cvPromtJourneyHeaderText;
                CardView cardView = (CardView) com.bumptech.glide.d_2.f(i2, inflate);
                if (cardView != null) {
                    i2 = R.id.ivPromtJourneyHeaderHistory;
                    ImageView imageView = (ImageView) com.bumptech.glide.d_2.f(i2, inflate);
                    if (imageView != null) {
                        i2 = R.id.ivPromtJourneyHeaderSettings;
                        ImageView imageView2 = (ImageView) com.bumptech.glide.d_2.f(i2, inflate);
                        if (imageView2 != null) {
                            i2 = R.id.tvPromtJourneyHeaderCategoryName;
                            TextView textView = (TextView) com.bumptech.glide.d_2.f(i2, inflate);
                            if (textView != null) {
                                i2 = R.id.tvPromtJourneyHeaderPro;
                                TextView textView2 = (TextView) com.bumptech.glide.d_2.f(i2, inflate);
                                if (textView2 != null) {
                                    i2 = R.id.tvPromtJourneyHeaderText;
                                    TextView textView3 = (TextView) com.bumptech.glide.d_2.f(i2, inflate);
                                    if (textView3 != null) {
                                        i2 = R.id.tvPromtJourneyHeaderTitle;
                                        TextView textView4 = (TextView) com.bumptech.glide.d_2.f(i2, inflate);
                                        if (textView4 != null) {
                                            return new PromtJourneyHeaderViewHolder(new FeaturesPriceItemBinding((ConstraintLayout) inflate, constraintLayout, cardView, imageView, imageView2, textView, textView2, textView3, textView4));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when one of the required header views was not found; the message
            // carries the resource name of the id left in i2.
            String resourceName = inflate.getResources().getResourceName(i2);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        View inflate2 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_promt_journey_item, viewGroup, false);
        ImageView imageView3 = (ImageView) com.bumptech.glide.d_2.f(R.id.ivPromtJourneyImage, inflate2);
        if (imageView3 != null) {
            return new PromtJourneyItemViewHolder(new SimpleBinding((ConstraintLayout) inflate2, imageView3, 1));
        }
        // Same failure path as the header: without the image view the item row cannot be built.
        String resourceName2 = inflate2.getResources().getResourceName(R.id.ivPromtJourneyImage);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName2));
    }
}
