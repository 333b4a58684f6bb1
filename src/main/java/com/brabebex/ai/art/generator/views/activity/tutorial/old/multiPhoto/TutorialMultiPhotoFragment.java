/*
 * Runs a tutorial screen with two photo slots, each shown through an empty placeholder, a face
 * card, a clear icon and an example image, plus a back icon and a create button. initView sends
 * the screen-shown event value to analytics, reads the TutorialCategory from the navigation
 * arguments and resolves the two example image URIs. observeData later reads that same category
 * for the title and description, so both show empty text unless initView ran first. initListeners
 * turns clicks on ten views into integer codes for TutorialClickHandler, and showSelectImageDialog
 * opens the image picker with FragmentPickerCallbacks. When a context is attached, observeData
 * also picks light or dark colors and drawables through DarkModeColors.
 */
package com.brabebex.ai.art.generator.views.activity.tutorial.old.multiPhoto;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentManager;

import io.reactivex.rxjava3.core.Observable;

import app.artwork.DarkModeColors;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.brabebex.ai.art.generator.base.customviews.MBFormButtonView;
import com.brabebex.ai.art.generator.models.adapterModels.TutorialCategory;
import com.brabebex.ai.art.generator.utils.enums.EventType;

import app.ui.dialog.SelectImageDialogFragment;
import app.tutorial2.TutorialMultiPhotoFragmentArgs;

import observers.ConsumerObserver;

import app.imagevideo.input.FragmentPickerCallbacks;

import java.util.concurrent.TimeUnit;

import text.StringFormatter;

import app.tutorial2.TutorialClickHandler;
import app.tutorial2.TutorialMultiPhotoBindingInflater;
import app.tutorial2.TutorialMultiPhotoFragmentNavArgs;

import app.base.BaseBindingDialogFragment;
import app.base.BaseBindingFragment;

import app.collections.ClickableTextUtils;

import com.jakewharton.rxbinding4.view.RxView;

import app.databinding.FragmentTutorialMultiPhotoBinding;

public final class TutorialMultiPhotoFragment extends BaseBindingFragment {
    /**
     * Zero, used as the starting value of imageCount.
     */
    public static final int INITIAL_STATE = 0;
    /**
     * Set in initView from the navigation arguments; stays null when the fragment was created
     * without arguments.
     */
    public TutorialCategory category;
    public int imageCount = INITIAL_STATE;
    public boolean imageOneSelected;
    public boolean imageTwoSelected;
    /**
     * Both example URIs are filled in initView from bundled drawables through getResourceUri.
     */
    public Uri exampleOneUri;
    public Uri exampleTwoUri;
    public Uri selectedImageUriOne;
    public Uri selectedImageUriTwo;

    public TutorialMultiPhotoFragment() {
        // The base class receives the nav-args class and the binding inflater singleton;
        // getBinding is then cast to FragmentTutorialMultiPhotoBinding throughout.
        super(TutorialMultiPhotoFragmentNavArgs.class, TutorialMultiPhotoBindingInflater.INSTANCE);
    }

    @Override
    public final void initView() {
        // The event value reaches the FirebaseAnalytics instance only when a context is attached;
        // with none, this step is skipped.
        EventType eventType = EventType.OnBoardingCreateScreenShown;
        Context context = getContext();
        if (context != null) {
            FirebaseAnalytics.getInstance(context).a(null, eventType.getValue());
        }

        Bundle args = getArguments();
        // fromBundle is reached only when a Bundle exists, so a missing Bundle leaves category
        // null instead of failing.
        this.category = args != null ? TutorialMultiPhotoFragmentArgs.fromBundle(args).category : null;
        // The example photo URIs are resolved here and need a context. Without one, each part of the URI
        // comes out null.
        exampleOneUri = getResourceUri(2131231231);
        exampleTwoUri = getResourceUri(2131231232);
    }

    @Override
    public final void initListeners() {

        // Each of the ten views below is wired the same way: clicks pass throttleFirst with an 800
        // ms window, a TutorialClickHandler gets this fragment and an action code, and the
        // observer joins the shared disposables. With taps at 0, 300 and 900 ms, the tap at 0
        // passes and opens a window until 800, the tap at 300 is dropped, and the tap at 900
        // passes.
        ImageView tutorialMultiPhotoBack = ((FragmentTutorialMultiPhotoBinding) getBinding()).ivTutorialMultiPhotoBack;
        // ImageViews go through StringFormatter.imageViewClicks with their binding name, while the
        // LinearLayout and CardView targets below use RxView.clicks directly.
        Observable observableBack = StringFormatter.imageViewClicks(tutorialMultiPhotoBack, "ivTutorialMultiPhotoBack", tutorialMultiPhotoBack).throttleFirst(800L, TimeUnit.MILLISECONDS);
        // The codes used here are 1 through 9 in wiring order, with 0 for the create button; the
        // handler receives only this number to tell the views apart.
        TutorialClickHandler tutorialClickHandlerBack = new TutorialClickHandler(this, 1);
        ConsumerObserver consumerObserverBack = new ConsumerObserver(tutorialClickHandlerBack);
        observableBack.subscribe(consumerObserverBack);
        this.disposables.add(consumerObserverBack);


        ImageView tutorialMultiPhotoClearOne = ((FragmentTutorialMultiPhotoBinding) getBinding()).ivTutorialMultiPhotoClearOne;
        Observable observableClearOne = StringFormatter.imageViewClicks(tutorialMultiPhotoClearOne, "ivTutorialMultiPhotoClearOne", tutorialMultiPhotoClearOne).throttleFirst(800L, TimeUnit.MILLISECONDS);
        // Codes 2 and 3 go to the clear icons of slot one and slot two.
        TutorialClickHandler tutorialClickHandlerClearOne = new TutorialClickHandler(this, 2);
        ConsumerObserver consumerObserverClearOne = new ConsumerObserver(tutorialClickHandlerClearOne);
        observableClearOne.subscribe(consumerObserverClearOne);
        this.disposables.add(consumerObserverClearOne);

        ImageView tutorialMultiPhotoClearTwo = ((FragmentTutorialMultiPhotoBinding) getBinding()).ivTutorialMultiPhotoClearTwo;
        Observable observableClearTwo = StringFormatter.imageViewClicks(tutorialMultiPhotoClearTwo, "ivTutorialMultiPhotoClearTwo", tutorialMultiPhotoClearTwo).throttleFirst(800L, TimeUnit.MILLISECONDS);
        TutorialClickHandler tutorialClickHandlerClearTwo = new TutorialClickHandler(this, 3);
        ConsumerObserver consumerObserverClearTwo = new ConsumerObserver(tutorialClickHandlerClearTwo);
        observableClearTwo.subscribe(consumerObserverClearTwo);
        this.disposables.add(consumerObserverClearTwo);

        LinearLayout tutorialMultiPhotoEmptyOne = ((FragmentTutorialMultiPhotoBinding) getBinding()).llTutorialMultiPhotoEmptyOne;
        Observable observableEmptyOne = RxView.clicks(tutorialMultiPhotoEmptyOne).throttleFirst(800L, TimeUnit.MILLISECONDS);
        // The empty placeholders of the two slots send codes 4 and 5.
        TutorialClickHandler tutorialClickHandlerEmptyOne = new TutorialClickHandler(this, 4);
        ConsumerObserver consumerObserverEmptyOne = new ConsumerObserver(tutorialClickHandlerEmptyOne);
        observableEmptyOne.subscribe(consumerObserverEmptyOne);
        this.disposables.add(consumerObserverEmptyOne);

        LinearLayout tutorialMultiPhotoEmptyTwo = ((FragmentTutorialMultiPhotoBinding) getBinding()).llTutorialMultiPhotoEmptyTwo;
        Observable observableEmptyTwo = RxView.clicks(tutorialMultiPhotoEmptyTwo).throttleFirst(800L, TimeUnit.MILLISECONDS);
        TutorialClickHandler tutorialClickHandlerEmptyTwo = new TutorialClickHandler(this, 5);
        ConsumerObserver consumerObserverEmptyTwo = new ConsumerObserver(tutorialClickHandlerEmptyTwo);
        observableEmptyTwo.subscribe(consumerObserverEmptyTwo);
        this.disposables.add(consumerObserverEmptyTwo);

        CardView tutorialMultiPhotoImageFaceOne = ((FragmentTutorialMultiPhotoBinding) getBinding()).cvTutorialMultiPhotoImageFaceOne;
        Observable observableImageFaceOne = RxView.clicks(tutorialMultiPhotoImageFaceOne).throttleFirst(800L, TimeUnit.MILLISECONDS);
        // The face cards send codes 6 and 7.
        TutorialClickHandler tutorialClickHandlerImageFaceOne = new TutorialClickHandler(this, 6);
        ConsumerObserver consumerObserverImageFaceOne = new ConsumerObserver(tutorialClickHandlerImageFaceOne);
        observableImageFaceOne.subscribe(consumerObserverImageFaceOne);
        this.disposables.add(consumerObserverImageFaceOne);

        CardView tutorialMultiPhotoImageFaceTwo = ((FragmentTutorialMultiPhotoBinding) getBinding()).cvTutorialMultiPhotoImageFaceTwo;
        Observable observableImageFaceTwo = RxView.clicks(tutorialMultiPhotoImageFaceTwo).throttleFirst(800L, TimeUnit.MILLISECONDS);
        TutorialClickHandler tutorialClickHandlerImageFaceTwo = new TutorialClickHandler(this, 7);
        ConsumerObserver consumerObserverImageFaceTwo = new ConsumerObserver(tutorialClickHandlerImageFaceTwo);
        observableImageFaceTwo.subscribe(consumerObserverImageFaceTwo);
        this.disposables.add(consumerObserverImageFaceTwo);


        ImageView tutorialMultiPhotoExampleOne = ((FragmentTutorialMultiPhotoBinding) getBinding()).ivTutorialMultiPhotoExampleOne;
        Observable observableExampleOne = StringFormatter.imageViewClicks(tutorialMultiPhotoExampleOne, "ivTutorialMultiPhotoExampleOne", tutorialMultiPhotoExampleOne).throttleFirst(800L, TimeUnit.MILLISECONDS);
        // The example images send codes 8 and 9.
        TutorialClickHandler tutorialClickHandlerExampleOne = new TutorialClickHandler(this, 8);
        ConsumerObserver consumerObserverExampleOne = new ConsumerObserver(tutorialClickHandlerExampleOne);
        observableExampleOne.subscribe(consumerObserverExampleOne);
        this.disposables.add(consumerObserverExampleOne);

        ImageView tutorialMultiPhotoExampleTwo = ((FragmentTutorialMultiPhotoBinding) getBinding()).ivTutorialMultiPhotoExampleTwo;
        Observable observableExampleTwo = StringFormatter.imageViewClicks(tutorialMultiPhotoExampleTwo, "ivTutorialMultiPhotoExampleTwo", tutorialMultiPhotoExampleTwo).throttleFirst(800L, TimeUnit.MILLISECONDS);
        TutorialClickHandler tutorialClickHandlerExampleTwo = new TutorialClickHandler(this, 9);
        ConsumerObserver consumerObserverExampleTwo = new ConsumerObserver(tutorialClickHandlerExampleTwo);
        observableExampleTwo.subscribe(consumerObserverExampleTwo);
        this.disposables.add(consumerObserverExampleTwo);

        MBFormButtonView tutorialMultiPhotoCreate = ((FragmentTutorialMultiPhotoBinding) getBinding()).btTutorialMultiPhotoCreate;
        // As an MBFormButtonView, the create button uses buttonClicks instead of imageViewClicks
        // and sends code 0.
        Observable observableCreate = StringFormatter.buttonClicks(tutorialMultiPhotoCreate, "btTutorialMultiPhotoCreate", tutorialMultiPhotoCreate).throttleFirst(800L, TimeUnit.MILLISECONDS);
        TutorialClickHandler tutorialClickHandlerCreate = new TutorialClickHandler(this, 0);
        ConsumerObserver consumerObserverCreate = new ConsumerObserver(tutorialClickHandlerCreate);
        observableCreate.subscribe(consumerObserverCreate);
        this.disposables.add(consumerObserverCreate);
    }

    @Override
    public final void observeData() {
        // All theming below is skipped when no context is attached, leaving the layout's own
        // colors and drawables.
        Context contextQ = getContext();
        if (contextQ != null) {
            int darkPrimary = com.brabebex.ai.art.generator.R.color.dark_primary;
            int primaryFallback = com.brabebex.ai.art.generator.R.color.primary;
            int primaryDarkFallback = com.brabebex.ai.art.generator.R.color.primary_dark;
            int progressBackground = com.brabebex.ai.art.generator.R.color.progress_track;
            int progressBackgroundDark = com.brabebex.ai.art.generator.R.color.progress_track_dark;

            ((FragmentTutorialMultiPhotoBinding) getBinding()).rootView.setBackgroundColor(DarkModeColors.resolveDarkColor(contextQ, darkPrimary, primaryFallback));
            ((FragmentTutorialMultiPhotoBinding) getBinding()).cvTutorialMultiPhotoTrack.setCardBackgroundColor(DarkModeColors.resolveDarkColor(contextQ, progressBackgroundDark, progressBackground));
            // selectThemeColor returns one of two resource ids; here and below it chooses
            // drawables and backgrounds, not colors.
            final int resource = DarkModeColors.selectThemeColor(2131231117, 2131231116);
            ((FragmentTutorialMultiPhotoBinding) getBinding()).ivTutorialMultiPhotoBack.setImageResource(resource);
            final int resource2 = DarkModeColors.selectThemeColor(2131231214, 2131231213);
            ((FragmentTutorialMultiPhotoBinding) getBinding()).ivTutorialMultiPhotoIconOne.setImageResource(resource2);
            // Both slot icons get the same id pair, as do the two image backings at the end of
            // this block.
            final int resource3 = DarkModeColors.selectThemeColor(2131231214, 2131231213);
            ((FragmentTutorialMultiPhotoBinding) getBinding()).ivTutorialMultiPhotoIconTwo.setImageResource(resource3);
            // The four text views all pass primary first and primary_dark second.
            final int color = DarkModeColors.resolveDarkColor(contextQ, primaryFallback, primaryDarkFallback);
            ((FragmentTutorialMultiPhotoBinding) getBinding()).tvTutorialMultiPhotoDesc.setTextColor(color);
            final int color2 = DarkModeColors.resolveDarkColor(contextQ, primaryFallback, primaryDarkFallback);
            ((FragmentTutorialMultiPhotoBinding) getBinding()).tvTutorialMultiPhotoTextOne.setTextColor(color2);
            final int color3 = DarkModeColors.resolveDarkColor(contextQ, primaryFallback, primaryDarkFallback);
            ((FragmentTutorialMultiPhotoBinding) getBinding()).tvTutorialMultiPhotoTextTwo.setTextColor(color3);
            final int color4 = DarkModeColors.resolveDarkColor(contextQ, primaryFallback, primaryDarkFallback);
            ((FragmentTutorialMultiPhotoBinding) getBinding()).tvTutorialMultiPhotoTextThree.setTextColor(color4);
            final int resource4 = DarkModeColors.selectThemeColor(com.brabebex.ai.art.generator.R.drawable.bg_button_white, com.brabebex.ai.art.generator.R.drawable.bg_button);
            ((FragmentTutorialMultiPhotoBinding) getBinding()).btTutorialMultiPhotoCreate.setBackgroundButton(resource4);
            // The create button text passes the same two colors in reverse order, so it gets the
            // color the texts do not get in the same mode.
            final int color5 = DarkModeColors.resolveDarkColor(contextQ, primaryDarkFallback, primaryFallback);
            ((FragmentTutorialMultiPhotoBinding) getBinding()).btTutorialMultiPhotoCreate.setTextColor(color5);
            final int resource5 = DarkModeColors.selectThemeColor(com.brabebex.ai.art.generator.R.drawable.bg_tutorial_multi_image_back_dark, com.brabebex.ai.art.generator.R.drawable.bg_tutorial_multi_image_back);
            ((FragmentTutorialMultiPhotoBinding) getBinding()).tutorialMultiPhotoImageBackOne.setBackgroundResource(resource5);
            final int resource6 = DarkModeColors.selectThemeColor(com.brabebex.ai.art.generator.R.drawable.bg_tutorial_multi_image_back_dark, com.brabebex.ai.art.generator.R.drawable.bg_tutorial_multi_image_back);
            ((FragmentTutorialMultiPhotoBinding) getBinding()).tutorialMultiPhotoImageBackTwo.setBackgroundResource(resource6);
        }
        // The description and name are set even without a context. With a null category both get
        // null text, which a TextView shows as empty.
        String desc = null;
        TutorialCategory category = this.category;
        if (category != null) {
            desc = category.getDesc();
        }
        ((FragmentTutorialMultiPhotoBinding) getBinding()).tvTutorialMultiPhotoDesc.setText(desc);
        TutorialCategory category2 = this.category;
        String title = category2 != null ? category2.getTitle() : null;
        ((FragmentTutorialMultiPhotoBinding) getBinding()).tvTutorialMultiPhotoName.setText(title);

        // The context is read again here because this block does not depend on the theming block
        // above having run.
        Context contextQ2 = getContext();
        if (contextQ2 != null) {
            TextView tutorialMultiPhotoName = ((FragmentTutorialMultiPhotoBinding) getBinding()).tvTutorialMultiPhotoName;

            // All three title views share the same start, center and end gradient colors from the
            // context.
            ClickableTextUtils.applyGradient(tutorialMultiPhotoName, contextQ2.getColor(com.brabebex.ai.art.generator.R.color.subs_title_start), contextQ2.getColor(com.brabebex.ai.art.generator.R.color.subs_title_center), contextQ2.getColor(com.brabebex.ai.art.generator.R.color.subs_title_end));

            TextView tutorialMultiPhotoTitleTop = ((FragmentTutorialMultiPhotoBinding) getBinding()).tvTutorialMultiPhotoTitleTop;
            ClickableTextUtils.applyGradient(tutorialMultiPhotoTitleTop, contextQ2.getColor(com.brabebex.ai.art.generator.R.color.subs_title_start), contextQ2.getColor(com.brabebex.ai.art.generator.R.color.subs_title_center), contextQ2.getColor(com.brabebex.ai.art.generator.R.color.subs_title_end));
            TextView tutorialMultiPhotoTitleBottom = ((FragmentTutorialMultiPhotoBinding) getBinding()).tvTutorialMultiPhotoTitleBottom;

            ClickableTextUtils.applyGradient(tutorialMultiPhotoTitleBottom, contextQ2.getColor(com.brabebex.ai.art.generator.R.color.subs_title_start), contextQ2.getColor(com.brabebex.ai.art.generator.R.color.subs_title_center), contextQ2.getColor(com.brabebex.ai.art.generator.R.color.subs_title_end));
        }
    }

    /**
     * The dialog goes to this fragment's child FragmentManager under the tag SelectImage, so it is
     * tied to the fragment rather than to the activity. SelectImageDialogFragment.create receives
     * the flag true, a null second argument, and a FragmentPickerCallbacks built from this
     * fragment with code 0.
     */
    public static final void showSelectImageDialog(TutorialMultiPhotoFragment fragment) {
        BaseBindingDialogFragment dialog = SelectImageDialogFragment.create(true, null, new FragmentPickerCallbacks(fragment, 0));
        FragmentManager fragmentManagerP = fragment.getChildFragmentManager();
        dialog.showDialog(fragmentManagerP, "SelectImage");
    }

    // Builds an android.resource:// URI for the given resource id.
    public final Uri getResourceUri(int resourceId) {
        Context contextQ = getContext();
        String resourceEntryName = null;
        Resources resources;
        String resourcePackageName = (contextQ == null || (resources = contextQ.getResources()) == null) ? null : resources.getResourcePackageName(resourceId);
        Context contextQ2 = getContext();
        Resources resources2;
        String resourceTypeName = (contextQ2 == null || (resources2 = contextQ2.getResources()) == null) ? null : resources2.getResourceTypeName(resourceId);
        Context contextQ3 = getContext();
        if (contextQ3 != null) {
            Resources resources3 = contextQ3.getResources();
            if (resources3 != null) {
                // An id that is not in the app's resources makes these lookups throw
                // Resources.NotFoundException.
                resourceEntryName = resources3.getResourceEntryName(resourceId);
            }
        }
        Uri uri = Uri.parse(new StringBuilder("android.resource://").append(resourcePackageName).append("/").append(resourceTypeName).append("/").append(resourceEntryName).toString());
        return uri;
    }
}
