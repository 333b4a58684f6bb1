/*
 * Carries out the delayed navigation after an image was picked for an artwork. Variant 0 logs an
 * image-to-image event and opens the prompt screen with the image; variant 1 opens the ZenraZo
 * input screen. The two constructors differ only in argument order, and that order fixes the
 * variant, so callers must choose the right overload.
 */
package app.callerix;

import android.content.Context;
import android.net.Uri;

import app.base.ItemClick;
import app.home.ActionHomeFragmentToZenraZoInputFragment;
import app.home.ActionHomeFragmentToPromtFragment;

import kotlin.jvm.internal.Intrinsics;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.brabebex.ai.art.generator.models.response.create.AIArtwork;
import com.brabebex.ai.art.generator.utils.enums.EventType;

public final class NavigateRunnable implements Runnable {
    /**
     * Set only by the constructors: 1 for (fragment, uri, itemClick) and 0 for (fragment,
     * itemClick, uri).
     */
    public final int variant;
    public final CalleRixFragment fragment;
    public final Uri uri;
    public final ItemClick itemClick;

    public NavigateRunnable(CalleRixFragment calleRixFragment, Uri uri, ItemClick itemClick) {
        this.variant = 1;
        this.fragment = calleRixFragment;
        this.uri = uri;
        this.itemClick = itemClick;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.variant;
        CalleRixFragment calleRixFragment = this.fragment;
        Uri uri = this.uri;
        ItemClick itemClick = this.itemClick;
        // Both branches cast the clicked item to AIArtwork and navigate through the fragment's
        // runOnMain.
        switch (i) {
            case 0:
                // Only variant 0 logs an analytics event, and the log is skipped when the fragment
                // has no Context.
                EventType eventType = EventType.HomeSelectedImageToImage;
                Context context = calleRixFragment.getContext();
                Intrinsics.checkNotNullParameter(eventType, "type");
                if (context != null) {
                    FirebaseAnalytics.getInstance(context).a(null, eventType.getValue());
                }
                AIArtwork artwork = (AIArtwork) itemClick.item;
                Intrinsics.checkNotNullParameter(artwork, "category");
                calleRixFragment.runOnMain(new ActionHomeFragmentToPromtFragment(uri, artwork));
                return;
            default:
                AIArtwork artwork2 = (AIArtwork) itemClick.item;
                // A null uri or artwork fails these checks with an exception before any navigation
                // happens.
                Intrinsics.checkNotNullParameter(uri, "imageUri");
                Intrinsics.checkNotNullParameter(artwork2, "category");
                calleRixFragment.runOnMain(new ActionHomeFragmentToZenraZoInputFragment(uri, artwork2));
                return;
        }
    }

    public NavigateRunnable(CalleRixFragment calleRixFragment, ItemClick itemClick, Uri uri) {
        this.variant = 0;
        this.fragment = calleRixFragment;
        this.itemClick = itemClick;
        this.uri = uri;
    }
}
