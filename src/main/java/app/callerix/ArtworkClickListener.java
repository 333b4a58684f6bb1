/*
 * Handles a click on an artwork row for both holder kinds. It passes an ItemClick with the row's
 * view, artwork and position to the adapter's tracker. Then, when the artwork has a param and a
 * context is present, it hands a bundle with that param under style_name and the
 * CalleRixEffectsClick event name to the analytics instance. The two switch branches differ only
 * in which holder class they cast to: VideoArtworkViewHolder builds this listener with kind 0, and
 * CategoryViewHolder with kind 1.
 */
package app.callerix;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.brabebex.ai.art.generator.models.response.create.AIArtwork;
import com.brabebex.ai.art.generator.utils.enums.EventType;

import text.StringFormatter;

import app.base.BaseViewHolder;
import app.base.ItemClick;

import ep.b_2;

import kotlin.Unit;

public final class ArtworkClickListener implements b_2 {
    /**
     * May be null; then a click does nothing but return Unit.
     */
    public final AIArtwork artwork;
    public final ArtworkAdapter adapter;
    public final BaseViewHolder holder;
    /**
     * Adapter position captured when the row was bound, not re-read at click time.
     */
    public final int position;
    /**
     * May be null, in which case the analytics step is skipped.
     */
    public final Context context;

    // 0: holder is a VideoArtworkViewHolder, otherwise a CategoryViewHolder
    public final int kind;

        public ArtworkClickListener(AIArtwork artwork, ArtworkAdapter adapter, BaseViewHolder holder, int position, Context context, int kind) {
            this.kind = kind;
            this.artwork = artwork;
            this.adapter = adapter;
            this.holder = holder;
            this.position = position;
            this.context = context;
        }

        @Override
        public final Object invoke(Object obj) {
            // Unit is returned on every path, including when nothing is reported.
            Unit unit = Unit.INSTANCE;
            FirebaseAnalytics analytics;

    switch (kind){
        case 0:
            // Throws ClassCastException if kind 0 is paired with a holder of another class.
            VideoArtworkViewHolder vvh = (VideoArtworkViewHolder) holder;
            // The argument must be a non-null View; a null one throws here before anything is
            // reported.
            Intrinsics.checkNotNullParameter((View)obj, "it");
            AIArtwork artwork = this.artwork;
            if (artwork != null) {
                adapter.tracker.f(new ItemClick(vvh.itemView, artwork, position));
                String value = artwork.getParam();
                // A null param skips only the analytics step; the tracker call above has already
                // happened.
                if (value != null) {
                    EventType type = EventType.CalleRixEffectsClick;
                    Intrinsics.checkNotNullParameter(type, "type");
                    Context context = this.context;
                    if (context != null) {
                        analytics = FirebaseAnalytics.getInstance(context);
                    } else {
                        analytics = null;
                    }
                    // The param goes under the key style_name; the event name comes from the
                    // type's value.
                    Bundle bundle = StringFormatter.bundleOf("style_name", value);

                    if (analytics != null) {
                        analytics.a(bundle, type.getValue());
                    }
                }
            }
            return unit;

        default:
            // Any kind other than 0 is treated as a category photo row.
            CategoryViewHolder cvh = (CategoryViewHolder) holder;
            int defaultType = CategoryViewHolder.defaultViewType;
            Intrinsics.checkNotNullParameter((View)obj, "it");
            AIArtwork artwork2 = this.artwork;
            if (artwork2 != null) {
                adapter.tracker.f(new ItemClick(cvh.itemView, artwork2, position));
                String value2 = artwork2.getParam();
                if (value2 != null) {
                    EventType type2 = EventType.CalleRixEffectsClick;
                    Intrinsics.checkNotNullParameter(type2, "type");
                    Context context2 = this.context;
                    if (context2 != null) {
                        analytics = FirebaseAnalytics.getInstance(context2);
                    } else {
                        analytics = null;
                    }
                    Bundle bundle = StringFormatter.bundleOf("style_name", value2);

                    if (analytics != null) {
                        analytics.a(bundle, type2.getValue());
                    }
                }
            }
            return unit;
    }
    }
}
