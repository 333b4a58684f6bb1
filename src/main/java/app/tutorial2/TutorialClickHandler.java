/*
 * Handles Unit click events for the tutorial multi-photo screen, with kind choosing the action:
 * continue to progress, go back, clear either photo slot, open the image picker for a slot, or
 * place a sample photo. Every action reads and writes fields of the one fragment the handler was
 * built with. These are chiefly selectedImageUriOne and selectedImageUriTwo, the imageOneSelected
 * and imageTwoSelected flags, and imageCount. Most actions log a FirebaseAnalytics event, which is
 * skipped when the fragment has no context. accept is the entry point and casts its argument to
 * Unit before onClick dispatches on kind.
 */
package app.tutorial2;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import com.bumptech.glide.Glide;
import kotlin.jvm.internal.Intrinsics;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.brabebex.ai.art.generator.models.adapterModels.TutorialCategory;
import com.brabebex.ai.art.generator.utils.enums.EventType;
import com.brabebex.ai.art.generator.views.activity.tutorial.old.multiPhoto.TutorialMultiPhotoFragment;

import app.databinding.FragmentTutorialMultiPhotoBinding;

import kotlin.Unit;

public final class TutorialClickHandler implements do_.b_2 {
    /**
     * The fragment whose fields and binding every case reads and changes. The handler keeps no
     * copy of that state, so each change is visible in the fragment at once.
     */
    public final TutorialMultiPhotoFragment fragment;

    // Selects which view's clicks this handler serves.
    public final int kind;
    /**
     * kind maps to actions: 0 continues, 1 goes back, and 2 and 3 clear the first and second slot.
     * 4 and 6 open the picker for slot one, 5 and 7 open it for slot two, 8 places exampleOneUri,
     * and any other value places exampleTwoUri.
     */
    public TutorialClickHandler(TutorialMultiPhotoFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    /**
     * Dispatches on kind, and each case returns right after its action, so no case runs into
     * another.
     */
    public final void onClick(Unit event) {
        switch (this.kind) {
            case 0: {
                // Throws if event is null, before any state is touched or any event is logged.
                Intrinsics.checkNotNullParameter(event, "it");
                TutorialMultiPhotoFragment tutorialMultiPhotoFragment = this.fragment;
                // Continue needs both slots filled. If either URI is null, the click does nothing,
                // not even logging.
                if (tutorialMultiPhotoFragment.selectedImageUriOne != null && tutorialMultiPhotoFragment.selectedImageUriTwo != null) {
                    TutorialCategory tutorialCategory = tutorialMultiPhotoFragment.category;
                    // A null category also ends the click without logging or navigating.
                    if (tutorialCategory != null) {
                        EventType eventType = EventType.OnBoardingCreateContinueClick;
                        Context context = tutorialMultiPhotoFragment.getContext();
                        Intrinsics.checkNotNullParameter(eventType, "type");
                        if (context != null) {
                            // The event is logged before navigation, and only while the fragment
                            // still has a context.
                            FirebaseAnalytics.getInstance(context).a(null, eventType.getValue());
                        }

                        // The flag passed is true only when both imageOneSelected and
                        // imageTwoSelected are true. The URI array keeps slot order, first then
                        // second.
                        tutorialMultiPhotoFragment.navigate(new ActionTutorialMultiPhotoToProgress(tutorialCategory, tutorialMultiPhotoFragment.imageOneSelected && tutorialMultiPhotoFragment.imageTwoSelected, new Uri[]{tutorialMultiPhotoFragment.selectedImageUriOne, tutorialMultiPhotoFragment.selectedImageUriTwo}));

                        return;
                    }
                    return;
                }

                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(event, "it");
                TutorialMultiPhotoFragment tutorialMultiPhotoFragment2 = this.fragment;
                EventType eventType2 = EventType.OnBoardingCreateBackClick;
                Context context = tutorialMultiPhotoFragment2.getContext();
                Intrinsics.checkNotNullParameter(eventType2, "type");
                if (context != null) {
                    FirebaseAnalytics.getInstance(context).a(null, eventType2.getValue());
                }
                // Logging happens before navigateBack, and is skipped without a context while the
                // navigation still runs.
                tutorialMultiPhotoFragment2.navigateBack();
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(event, "it");
                // These visibility changes restore slot one to its empty look: photo container
                // hidden, placeholder shown, warning hidden.
                TutorialMultiPhotoFragment tutorialMultiPhotoFragment3 = this.fragment;
                ((FragmentTutorialMultiPhotoBinding) tutorialMultiPhotoFragment3.getBinding()).firstPhotoContainer.setVisibility(View.GONE);
                ((FragmentTutorialMultiPhotoBinding) tutorialMultiPhotoFragment3.getBinding()).firstPhotoPlaceholder.setVisibility(View.VISIBLE);
                ((FragmentTutorialMultiPhotoBinding) tutorialMultiPhotoFragment3.getBinding()).firstPhotoWarning.setVisibility(View.GONE);
                // With this URI null, continue does nothing until the first slot is filled again.
                tutorialMultiPhotoFragment3.selectedImageUriOne = null;
                return;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(event, "it");
                // Mirrors case 2 for the second slot: its views return to the empty look and
                // selectedImageUriTwo becomes null.
                TutorialMultiPhotoFragment tutorialMultiPhotoFragment4 = this.fragment;
                ((FragmentTutorialMultiPhotoBinding) tutorialMultiPhotoFragment4.getBinding()).secondPhotoContainer.setVisibility(View.GONE);
                ((FragmentTutorialMultiPhotoBinding) tutorialMultiPhotoFragment4.getBinding()).secondPhotoPlaceholder.setVisibility(View.VISIBLE);
                ((FragmentTutorialMultiPhotoBinding) tutorialMultiPhotoFragment4.getBinding()).secondPhotoWarning.setVisibility(View.GONE);
                tutorialMultiPhotoFragment4.selectedImageUriTwo = null;
                return;
            }
            case 4: {
                Intrinsics.checkNotNullParameter(event, "it");
                TutorialMultiPhotoFragment tutorialMultiPhotoFragment5 = this.fragment;
                // imageCount is set before showSelectImageDialog runs, so the slot number, here 1
                // for the first slot, is already in place when the picker opens.
                tutorialMultiPhotoFragment5.imageCount = 1;
                TutorialMultiPhotoFragment.showSelectImageDialog(tutorialMultiPhotoFragment5);
                EventType eventType3 = EventType.OnBoardingCreateAddPhotoFirstClick;
                Context context = tutorialMultiPhotoFragment5.getContext();
                Intrinsics.checkNotNullParameter(eventType3, "type");
                if (context != null) {
                    FirebaseAnalytics.getInstance(context).a(null, eventType3.getValue());
                }

                return;
            }
            case 5: {
                Intrinsics.checkNotNullParameter(event, "it");
                TutorialMultiPhotoFragment tutorialMultiPhotoFragment6 = this.fragment;
                // Same steps as case 4, with imageCount 2 and the second-slot analytics event.
                tutorialMultiPhotoFragment6.imageCount = 2;
                TutorialMultiPhotoFragment.showSelectImageDialog(tutorialMultiPhotoFragment6);
                EventType eventType4 = EventType.OnBoardingCreateAddPhotoSecondClick;
                Context context = tutorialMultiPhotoFragment6.getContext();
                Intrinsics.checkNotNullParameter(eventType4, "type");
                if (context != null) {
                    FirebaseAnalytics.getInstance(context).a(null, eventType4.getValue());
                }
                return;
            }
            case 6: {
                Intrinsics.checkNotNullParameter(event, "it");
                TutorialMultiPhotoFragment tutorialMultiPhotoFragment7 = this.fragment;
                // Repeats case 4 step for step, so two different kinds lead to the same first-slot
                // picker.
                tutorialMultiPhotoFragment7.imageCount = 1;
                TutorialMultiPhotoFragment.showSelectImageDialog(tutorialMultiPhotoFragment7);
                EventType eventType5 = EventType.OnBoardingCreateAddPhotoFirstClick;
                Context context = tutorialMultiPhotoFragment7.getContext();
                Intrinsics.checkNotNullParameter(eventType5, "type");
                if (context != null) {
                    FirebaseAnalytics.getInstance(context).a(null, eventType5.getValue());
                }

                return;
            }
            case 7: {
                Intrinsics.checkNotNullParameter(event, "it");
                TutorialMultiPhotoFragment tutorialMultiPhotoFragment8 = this.fragment;
                // Repeats case 5 step for step for another view.
                tutorialMultiPhotoFragment8.imageCount = 2;
                TutorialMultiPhotoFragment.showSelectImageDialog(tutorialMultiPhotoFragment8);
                EventType eventType6 = EventType.OnBoardingCreateAddPhotoSecondClick;
                Context context = tutorialMultiPhotoFragment8.getContext();
                Intrinsics.checkNotNullParameter(eventType6, "type");
                if (context != null) {
                    FirebaseAnalytics.getInstance(context).a(null, eventType6.getValue());
                }

                return;
            }
            case 8: {
                Intrinsics.checkNotNullParameter(event, "it");
                TutorialMultiPhotoFragment tutorialMultiPhotoFragment9 = this.fragment;
                EventType eventType7 = EventType.OnBoardingCreateSamplePhotoClick;
                Context context = tutorialMultiPhotoFragment9.getContext();
                Intrinsics.checkNotNullParameter(eventType7, "type");
                if (context != null) {
                    // The event is logged first, so it is recorded even when the sample is not
                    // placed below.
                    FirebaseAnalytics.getInstance(context).a(null, eventType7.getValue());
                }

                // The sample goes into the first empty slot, unless it is already in one.
                if (!Intrinsics.areEqual(tutorialMultiPhotoFragment9.selectedImageUriOne, tutorialMultiPhotoFragment9.exampleOneUri) && !Intrinsics.areEqual(tutorialMultiPhotoFragment9.selectedImageUriTwo, tutorialMultiPhotoFragment9.exampleOneUri)) {
                    // Example: if slot one holds a user photo and slot two is null, this test
                    // fails and the sample goes to slot two. If both slots hold other photos, only
                    // the analytics event happens.
                    if (tutorialMultiPhotoFragment9.selectedImageUriOne == null) {
                        ((FragmentTutorialMultiPhotoBinding) tutorialMultiPhotoFragment9.getBinding()).firstPhotoPlaceholder.setVisibility(View.GONE);
                        ((FragmentTutorialMultiPhotoBinding) tutorialMultiPhotoFragment9.getBinding()).firstPhotoContainer.setVisibility(View.VISIBLE);
                        ((FragmentTutorialMultiPhotoBinding) tutorialMultiPhotoFragment9.getBinding()).firstPhotoWarning.setVisibility(View.GONE);
                        Context imageContext = tutorialMultiPhotoFragment9.getContext();
                        // Without a context the image is not loaded, yet the URI and flag below
                        // are still set, so the stored state can differ from what is shown.
                        if (imageContext != null) {
                            Glide.with(imageContext).load(tutorialMultiPhotoFragment9.exampleOneUri).into(((FragmentTutorialMultiPhotoBinding) tutorialMultiPhotoFragment9.getBinding()).ivFirstPhoto);
                        }

                        tutorialMultiPhotoFragment9.selectedImageUriOne = tutorialMultiPhotoFragment9.exampleOneUri;
                        // This marks slot one as filled from a sample, which is one of the two
                        // flags that continue combines.
                        tutorialMultiPhotoFragment9.imageOneSelected = true;
                        return;
                    } else if (tutorialMultiPhotoFragment9.selectedImageUriTwo == null) {
                        ((FragmentTutorialMultiPhotoBinding) tutorialMultiPhotoFragment9.getBinding()).secondPhotoPlaceholder.setVisibility(View.GONE);
                        ((FragmentTutorialMultiPhotoBinding) tutorialMultiPhotoFragment9.getBinding()).secondPhotoContainer.setVisibility(View.VISIBLE);
                        ((FragmentTutorialMultiPhotoBinding) tutorialMultiPhotoFragment9.getBinding()).secondPhotoWarning.setVisibility(View.GONE);
                        Context imageContext = tutorialMultiPhotoFragment9.getContext();
                        if (imageContext != null) {
                            Glide.with(imageContext).load(tutorialMultiPhotoFragment9.exampleOneUri).into(((FragmentTutorialMultiPhotoBinding) tutorialMultiPhotoFragment9.getBinding()).ivSecondPhoto);
                        }

                        // Slot two takes the sample only because slot one was already filled.
                        tutorialMultiPhotoFragment9.selectedImageUriTwo = tutorialMultiPhotoFragment9.exampleOneUri;
                        tutorialMultiPhotoFragment9.imageTwoSelected = true;
                        return;
                    } else {
                        // Both slots hold other photos, so the sample is not placed.
                        return;
                    }
                } else {
                    // The sample already sits in one of the slots, so a second copy is never
                    // added.
                    return;
                }
            }
            // Every kind outside 0 to 8 lands here. It acts like case 8 with exampleTwoUri and
            // logs the same sample event.
            default: {
                Intrinsics.checkNotNullParameter(event, "it");
                TutorialMultiPhotoFragment tutorialMultiPhotoFragment10 = this.fragment;
                EventType eventType8 = EventType.OnBoardingCreateSamplePhotoClick;
                Context context = tutorialMultiPhotoFragment10.getContext();
                Intrinsics.checkNotNullParameter(eventType8, "type");
                if (context != null) {
                    FirebaseAnalytics.getInstance(context).a(null, eventType8.getValue());
                }

                // The duplicate check covers only this sample's URI. With exampleOneUri in slot
                // one, exampleTwoUri can still go into slot two.
                if (!Intrinsics.areEqual(tutorialMultiPhotoFragment10.selectedImageUriOne, tutorialMultiPhotoFragment10.exampleTwoUri) && !Intrinsics.areEqual(tutorialMultiPhotoFragment10.selectedImageUriTwo, tutorialMultiPhotoFragment10.exampleTwoUri)) {
                    if (tutorialMultiPhotoFragment10.selectedImageUriOne == null) {
                        ((FragmentTutorialMultiPhotoBinding) tutorialMultiPhotoFragment10.getBinding()).firstPhotoPlaceholder.setVisibility(View.GONE);
                        ((FragmentTutorialMultiPhotoBinding) tutorialMultiPhotoFragment10.getBinding()).firstPhotoContainer.setVisibility(View.VISIBLE);
                        ((FragmentTutorialMultiPhotoBinding) tutorialMultiPhotoFragment10.getBinding()).firstPhotoWarning.setVisibility(View.GONE);
                        Context imageContext = tutorialMultiPhotoFragment10.getContext();
                        if (imageContext != null) {
                            Glide.with(imageContext).load(tutorialMultiPhotoFragment10.exampleTwoUri).into(((FragmentTutorialMultiPhotoBinding) tutorialMultiPhotoFragment10.getBinding()).ivFirstPhoto);
                        }

                        tutorialMultiPhotoFragment10.selectedImageUriOne = tutorialMultiPhotoFragment10.exampleTwoUri;
                        tutorialMultiPhotoFragment10.imageOneSelected = true;
                        return;
                    } else if (tutorialMultiPhotoFragment10.selectedImageUriTwo == null) {
                        ((FragmentTutorialMultiPhotoBinding) tutorialMultiPhotoFragment10.getBinding()).secondPhotoPlaceholder.setVisibility(View.GONE);
                        ((FragmentTutorialMultiPhotoBinding) tutorialMultiPhotoFragment10.getBinding()).secondPhotoContainer.setVisibility(View.VISIBLE);
                        ((FragmentTutorialMultiPhotoBinding) tutorialMultiPhotoFragment10.getBinding()).secondPhotoWarning.setVisibility(View.GONE);
                        Context imageContext = tutorialMultiPhotoFragment10.getContext();
                        if (imageContext != null) {
                            Glide.with(imageContext).load(tutorialMultiPhotoFragment10.exampleTwoUri).into(((FragmentTutorialMultiPhotoBinding) tutorialMultiPhotoFragment10.getBinding()).ivSecondPhoto);
                        }

                        tutorialMultiPhotoFragment10.selectedImageUriTwo = tutorialMultiPhotoFragment10.exampleTwoUri;
                        tutorialMultiPhotoFragment10.imageTwoSelected = true;
                        return;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            }
        }
    }

    @Override
    public final void accept(Object obj) {
        // A value that is not Unit fails with ClassCastException before onClick runs.
        onClick((Unit) obj);
    }
}
