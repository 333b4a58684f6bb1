/*
 * Holds the views of one subscription row: a ConstraintLayout root, an inner container and five
 * text views, stored under the names the row holder reads. Instances come only from the public
 * constructor, so whoever inflates the row finds each view and passes it in.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for layout_lite_pro_subs_item.xml (ItemAdapter's default rows), with its views under
 * the names ItemViewHolder reads them by.
 */
public final class LiteProSubsItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    /** clLiteProSubsContainer */
    @NonNull
    public final ConstraintLayout contentLayout;
    /** tvLiteProSubsDeal */
    @NonNull
    public final TextView labelView;
    /** tvLiteProSubsDiscountRaTe */
    @NonNull
    public final TextView saveView;
    /** tvLiteProSubsPerWeek */
    @NonNull
    public final TextView weeklyPriceView;
    /** tvLiteProSubsPrice */
    @NonNull
    public final TextView priceView;
    /** tvLiteProSubsTitle */
    @NonNull
    public final TextView titleView;

    /**
     * Parameters carry the layout's id names and are stored under the reader names. Five
     * parameters share the type TextView, so swapping two still compiles but fills the wrong
     * fields.
     */
    public LiteProSubsItemBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout clLiteProSubsContainer,
            @NonNull TextView tvLiteProSubsDeal, @NonNull TextView tvLiteProSubsDiscountRaTe, @NonNull TextView tvLiteProSubsPerWeek,
            @NonNull TextView tvLiteProSubsPrice, @NonNull TextView tvLiteProSubsTitle) {
        this.root = root;
        this.contentLayout = clLiteProSubsContainer;
        this.labelView = tvLiteProSubsDeal;
        this.saveView = tvLiteProSubsDiscountRaTe;
        this.weeklyPriceView = tvLiteProSubsPerWeek;
        this.priceView = tvLiteProSubsPrice;
        this.titleView = tvLiteProSubsTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the root typed as View, although the field is a ConstraintLayout.
        return root;
    }
}
