/*
 * Handles three click streams of the single-photo tutorial screen, picked by the index fixed at
 * construction. accept casts each event to Unit and forwards it to handleClick, which does the
 * work: index 0 shows an image-selection dialog in the fragment's child fragment manager, index 1
 * records a back-click event and calls exitApp, and any other index records a continue-click event
 * and navigates to the progress step with the category and the chosen video URI. State read from
 * the fragment is its context, videoUri and category.
 */
package app.tutorial4;

import android.content.Context;
import android.net.Uri;

import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.Intrinsics;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.brabebex.ai.art.generator.models.adapterModels.TutorialCategory;
import com.brabebex.ai.art.generator.utils.enums.EventType;
import com.brabebex.ai.art.generator.views.activity.tutorial.old.singlePhoto.TutorialSinglePhotoFragment;

import app.base.BaseBindingDialogFragment;


import do_.b_2;

import app.imagevideo.input.FragmentPickerCallbacks;

import app.ui.dialog.SelectImageDialogFragment;

import kotlin.Unit;

public final class TutorialSinglePhotoConsumer implements b_2 {
    public final int index;
    public final TutorialSinglePhotoFragment fragment;

    public TutorialSinglePhotoConsumer(TutorialSinglePhotoFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    public final void handleClick(Unit event) {
        int action = this.index;
        TutorialSinglePhotoFragment tutorialSinglePhotoFragment = this.fragment;
        switch (action) {
            case 0:
                Intrinsics.checkNotNullParameter(event, "it");
                int code = SelectImageDialogFragment.ZERO;
                // The picker gets a FragmentPickerCallbacks tied to this fragment with the number
                // 1, and is shown under the tag "SelectImage".
                BaseBindingDialogFragment selectImageDialog = SelectImageDialogFragment.create(true, null, new FragmentPickerCallbacks(tutorialSinglePhotoFragment, 1));
                FragmentManager childFragmentManager = tutorialSinglePhotoFragment.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
                selectImageDialog.showDialog(childFragmentManager, "SelectImage");
                return;
            case 1:
                Intrinsics.checkNotNullParameter(event, "it");
                EventType eventType = EventType.OnBoardingCreateBackClick;
                Context context = tutorialSinglePhotoFragment.getContext();
                Intrinsics.checkNotNullParameter(eventType, "type");
                // With no context the analytics call is skipped, but exitApp still runs.
                if (context != null) {
                    FirebaseAnalytics.getInstance(context).a(null, eventType.getValue());
                }
                tutorialSinglePhotoFragment.exitApp();
                return;
            default:
                Intrinsics.checkNotNullParameter(event, "it");
                // Continue does nothing until a video URI has been set, and nothing when the
                // category is null.
                if (tutorialSinglePhotoFragment.videoUri != null) {
                    TutorialCategory tutorialCategory = tutorialSinglePhotoFragment.category;
                    if (tutorialCategory == null) {
                        return;
                    }
                    EventType continueEventType = EventType.OnBoardingCreateContinueClick;
                    Context continueContext = tutorialSinglePhotoFragment.getContext();
                    Intrinsics.checkNotNullParameter(continueEventType, "type");
                    if (continueContext != null) {
                        FirebaseAnalytics.getInstance(continueContext).a(null, continueEventType.getValue());
                    }
                    // The URI goes in a one-element array, which the progress action takes
                    // together with the category.
                    Uri[] uris = new Uri[1];
                    Uri videoUri = tutorialSinglePhotoFragment.videoUri;
                    Intrinsics.checkNotNull(videoUri);
                    uris[0] = videoUri;
                    tutorialSinglePhotoFragment.navigate(new ActionTutorialSinglePhotoToProgress(tutorialCategory, uris));
                    return;
                }
                return;
        }
    }

    /**
     * Every index forwards to handleClick, which does the per-index dispatch. obj must be a Unit,
     * or the cast throws.
     */
    @Override
    public final void accept(Object obj) {
        switch (this.index) {
            case 0:
                handleClick((Unit) obj);
                return;
            case 1:
                handleClick((Unit) obj);
                return;
            default:
                handleClick((Unit) obj);
                return;
        }
    }
}
