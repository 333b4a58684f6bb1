/*
 * Holds direct references to the child views of one list row, in two groups that never coexist.
 * The constructor a caller picks fills one group from its arguments and sets every field of the
 * other group to null. Nothing here inflates a layout or looks up ids, so whoever builds the
 * instance must already hold each view. Only root is set by both constructors, and getRoot hands
 * it back, so code that works with either row shape can reach the row's top view through the
 * ViewBinding interface alone.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * A binding shared by two row layouts of the same shape: layout_features_price_item.xml (ItemAdapter's
 * features price rows) and the prompt screen's journey header (PromtJourneyAdapter). Each constructor
 * fills the views its layout has; the other layout's views stay null.
 */
public final class FeaturesPriceItemBinding implements ViewBinding {
    /**
     * Non-null under both constructors; it is the one field a caller can read without first
     * knowing which constructor built the instance.
     */
    @NonNull
    public final ConstraintLayout root;

    // layout_features_price_item
    /** clFeaturesPriceItemSelection */
    @Nullable
    public final ConstraintLayout contentLayout;
    /** ivFeaturesPriceItemSelection */
    @Nullable
    public final ImageView selectionIcon;
    /** llFeaturesPriceItemPerWeek */
    @Nullable
    public final LinearLayout perWeekLayout;
    /** tvFeaturesPriceItemBestValue */
    @Nullable
    public final TextView yearlyBadge;
    /** tvFeaturesPriceItemPerWeek */
    @Nullable
    public final TextView perWeekText;
    /** tvFeaturesPriceItemPeriod */
    @Nullable
    public final TextView periodView;
    /** tvFeaturesPriceItemPrice */
    @Nullable
    public final TextView priceView;
    /** tvFeaturesPriceItemPriceWeekly */
    @Nullable
    public final View weeklyPriceView;

    // the prompt journey header
    /** clPromtJourneyHeaderContainer */
    @Nullable
    public final ConstraintLayout container;
    /** cvPromtJourneyHeaderText */
    @Nullable
    public final CardView card;
    /** ivPromtJourneyHeaderHistory */
    @Nullable
    public final ImageView historyIcon;
    /** ivPromtJourneyHeaderSettings */
    @Nullable
    public final ImageView settingsIcon;
    /** tvPromtJourneyHeaderCategoryName */
    @Nullable
    public final TextView nameText;
    /** tvPromtJourneyHeaderPro */
    @Nullable
    public final TextView badgeText;
    /** tvPromtJourneyHeaderText */
    @Nullable
    public final TextView secondaryText;
    /** tvPromtJourneyHeaderTitle */
    @Nullable
    public final TextView primaryText;

    /** layout_features_price_item.xml */
    public FeaturesPriceItemBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout clFeaturesPriceItemSelection,
            @NonNull ImageView ivFeaturesPriceItemSelection, @NonNull LinearLayout llFeaturesPriceItemPerWeek,
            @NonNull TextView tvFeaturesPriceItemBestValue, @NonNull TextView tvFeaturesPriceItemPerWeek,
            @NonNull TextView tvFeaturesPriceItemPeriod, @NonNull TextView tvFeaturesPriceItemPrice,
            @NonNull TextView tvFeaturesPriceItemPriceWeekly) {
        // Each price-row argument is stored as given and nothing checks that the views belong to
        // root or to one another, so the caller must pass views taken from the same inflated row.
        this.root = root;
        this.contentLayout = clFeaturesPriceItemSelection;
        this.selectionIcon = ivFeaturesPriceItemSelection;
        this.perWeekLayout = llFeaturesPriceItemPerWeek;
        this.yearlyBadge = tvFeaturesPriceItemBestValue;
        this.perWeekText = tvFeaturesPriceItemPerWeek;
        this.periodView = tvFeaturesPriceItemPeriod;
        this.priceView = tvFeaturesPriceItemPrice;
        // The argument is a TextView but the field is declared as View, so callers must cast it
        // before using text methods on it.
        this.weeklyPriceView = tvFeaturesPriceItemPriceWeekly;
        // Java requires every final field to be assigned in each constructor, hence the explicit
        // nulls; reading any header field from a price-row instance yields null, not an exception.
        this.container = null;
        this.card = null;
        this.historyIcon = null;
        this.settingsIcon = null;
        this.nameText = null;
        this.badgeText = null;
        this.secondaryText = null;
        this.primaryText = null;
    }

    /** The prompt screen's journey header. */
    public FeaturesPriceItemBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout clPromtJourneyHeaderContainer,
            @NonNull CardView cvPromtJourneyHeaderText, @NonNull ImageView ivPromtJourneyHeaderHistory,
            @NonNull ImageView ivPromtJourneyHeaderSettings, @NonNull TextView tvPromtJourneyHeaderCategoryName,
            @NonNull TextView tvPromtJourneyHeaderPro, @NonNull TextView tvPromtJourneyHeaderText,
            @NonNull TextView tvPromtJourneyHeaderTitle) {
        // Mirrors the price-row constructor: only root and the header group are filled, one
        // argument to one field.
        this.root = root;
        this.container = clPromtJourneyHeaderContainer;
        this.card = cvPromtJourneyHeaderText;
        this.historyIcon = ivPromtJourneyHeaderHistory;
        this.settingsIcon = ivPromtJourneyHeaderSettings;
        this.nameText = tvPromtJourneyHeaderCategoryName;
        this.badgeText = tvPromtJourneyHeaderPro;
        this.secondaryText = tvPromtJourneyHeaderText;
        this.primaryText = tvPromtJourneyHeaderTitle;
        // Price-row fields are nulled here for the same final-field reason, so a header instance
        // returns null from contentLayout, priceView and the rest.
        this.contentLayout = null;
        this.selectionIcon = null;
        this.perWeekLayout = null;
        this.yearlyBadge = null;
        this.perWeekText = null;
        this.periodView = null;
        this.priceView = null;
        this.weeklyPriceView = null;
    }

    /**
     * Returns the same root for either shape, so generic ViewBinding code works with both without
     * knowing which constructor ran.
     */
    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
