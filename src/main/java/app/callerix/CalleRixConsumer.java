/*
 * Routes two event streams of the artwork screen into CalleRixFragment. Variant 0 takes lists from
 * the view model and submits them to the fragment's adapter, and any other variant handles a click
 * on an artwork item. A click takes one of three paths, chosen by the artwork's criteria: straight
 * to the prompt screen for text-only prompts, an image picker whose result leads to the prompt
 * screen, or an image picker, possibly with a preview, whose result leads to the ZenraZo input
 * screen. The picked image comes back through ImagePickedCallback, whose variant matches the path
 * taken here.
 */
package app.callerix;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import app.base.BaseBindingDialogFragment;
import app.base.BaseListAdapter;
import app.base.ItemClick;
import app.common.AppViewModel;
import app.home.ActionHomeFragmentToPromtFragment;
import app.ui.dialog.SelectImageDialogFragment;

import kotlin.jvm.internal.Intrinsics;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.brabebex.ai.art.generator.models.parcelable.SelectImageInfo;
import com.brabebex.ai.art.generator.models.response.create.AIArtwork;
import com.brabebex.ai.art.generator.models.response.create.MivoViaCriteria;
import com.brabebex.ai.art.generator.models.response.create.MivoViaPreview;
import com.brabebex.ai.art.generator.utils.enums.EventType;

import do_.b_2;

import java.util.List;

public final class CalleRixConsumer implements b_2 {
    /**
     * Chooses the branch in accept. The fragment builds variant 0 for the view model's list stream
     * and variant 1 for the adapter's click stream.
     */
    public final int variant;
    public final CalleRixFragment fragment;

    public CalleRixConsumer(CalleRixFragment calleRixFragment, int i) {
        this.variant = i;
        this.fragment = calleRixFragment;
    }

    @Override
    public final void accept(Object obj) {
        MivoViaPreview preview;
        final int i = 0;
        // Stays null unless the artwork has both an inner image and an inner video thumb; only
        // then does the picker dialog get a preview.
        SelectImageInfo selectImageInfo = null;
        int variant = this.variant;
        CalleRixFragment calleRixFragment = this.fragment;
        switch (variant) {
            // 0: a new artwork list from the view model; otherwise: a click on an artwork item
            case 0:
                List list = (List) obj;
                BaseListAdapter baseListAdapter = calleRixFragment.adapter;
                // The adapter is null when the fragment had no Context while building its views,
                // and the list is then dropped.
                if (baseListAdapter != null) {
                    Intrinsics.checkNotNull(list);
                    baseListAdapter.submitList(list);
                    return;
                }
                return;
            default:
                ItemClick itemClick = (ItemClick) obj;
                Context context = calleRixFragment.getContext();
                if (context != null) {
                    // This click event is logged for every click, before the criteria are looked
                    // at, and is skipped when the fragment has no Context.
                    FirebaseAnalytics.getInstance(context).a(null, "calleRix_all_click");
                }
                MivoViaCriteria criteria = ((AIArtwork) itemClick.item).getCriteria();
                // Applies only to prompt-required artworks. A required image count of exactly 0
                // goes straight to the text prompt; a null or non-zero count, such as 1, falls
                // through to the picker below. A null criteria, or a promptRequired that is false
                // or null, skips this whole block.
                if (criteria != null && Intrinsics.areEqual(criteria.getPromptRequired(), Boolean.TRUE)) {
                    MivoViaCriteria criteria2 = ((AIArtwork) itemClick.item).getCriteria();
                    if (criteria2 != null) {
                        Integer requiredImageCount = criteria2.getRequiredImageCount();
                        if (requiredImageCount != null && requiredImageCount.intValue() == 0) {
                            EventType eventType = EventType.HomeSelectedTextToImage;
                            Context context2 = calleRixFragment.getContext();
                            Intrinsics.checkNotNullParameter(eventType, "type");
                            if (context2 != null) {
                                FirebaseAnalytics.getInstance(context2).a(null, eventType.getValue());
                            }
                            // Navigates with a null image, since this artwork needs no picture.
                            calleRixFragment.runOnMain(new ActionHomeFragmentToPromtFragment(null, (AIArtwork) itemClick.item));
                            return;
                        }
                    }
                    // Variant 0 makes the picked image lead to the prompt screen.
                    ImagePickedCallback imagePickedCallback = new ImagePickedCallback(calleRixFragment, itemClick, i);
                    int initMarker = SelectImageDialogFragment.ZERO;
                    BaseBindingDialogFragment dialog = AppViewModel.createSelectImageDialog(false, null, imagePickedCallback);
                    FragmentManager fragmentManager = calleRixFragment.getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(fragmentManager, "getChildFragmentManager(...)");
                    dialog.showDialog(fragmentManager, "SelectImage");
                    return;
                }
                // Reached when the artwork is not prompt-required. Variant 1 makes the picked
                // image lead to the ZenraZo input screen.
                ImagePickedCallback imagePickedCallback2 = new ImagePickedCallback(calleRixFragment, itemClick, 1);
                MivoViaPreview preview2 = ((AIArtwork) itemClick.item).getPreview();
                if (!((preview2 != null ? preview2.getInnerImage() : null) == null || (preview = ((AIArtwork) itemClick.item).getPreview()) == null || preview.getInnerVideoThumb() == null)) {
                    String title = ((AIArtwork) itemClick.item).getTitle();
                    // A null title, thumb or image is replaced by an empty string before
                    // SelectImageInfo is built.
                    if (title == null) {
                        title = "";
                    }
                    MivoViaPreview preview3 = ((AIArtwork) itemClick.item).getPreview();
                    String innerVideoThumb = preview3 != null ? preview3.getInnerVideoThumb() : null;
                    if (innerVideoThumb == null) {
                        innerVideoThumb = "";
                    }
                    MivoViaPreview preview4 = ((AIArtwork) itemClick.item).getPreview();
                    String innerImage = preview4 != null ? preview4.getInnerImage() : null;
                    selectImageInfo = new SelectImageInfo(title, innerVideoThumb, innerImage != null ? innerImage : "");
                }
                int initMarker2 = SelectImageDialogFragment.ZERO;
                // Both picker paths show the dialog on the child fragment manager under the same
                // tag, "SelectImage".
                BaseBindingDialogFragment dialog2 = AppViewModel.createSelectImageDialog(false, selectImageInfo, imagePickedCallback2);
                FragmentManager fragmentManager2 = calleRixFragment.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(fragmentManager2, "getChildFragmentManager(...)");
                dialog2.showDialog(fragmentManager2, "SelectImage");
                return;
        }
    }
}
