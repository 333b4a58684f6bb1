/*
 * Shows a screen where the user fills two face-photo slots for one tutorial category and then
 * creates a result. initData reads the category from the fragment arguments and builds resource
 * URIs for two example images. setupViews fills the name and description from that category and
 * applies dark or light colours, images and gradient titles. bindEvents wires ten views to
 * MultiPhotoClickHandler instances, each with its own selector value and an 800 ms throttleFirst.
 * The face URIs, selection flags and selectedSlot are public and are not assigned in this file.
 */
package com.brabebex.ai.art.generator.views.activity.tutorial.multiPhoto;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentManager;

import base.BaseFragment;
import base.ImagePickerDialog;

import clicksource.ViewClickSource;

import com.google.android.gms.internal.measurement.x6_2;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.brabebex.ai.art.generator.R;
import com.brabebex.ai.art.generator.base.customviews.MBFormButtonView;
import com.brabebex.ai.art.generator.models.adapterModels.TutorialCategory;
import com.brabebex.ai.art.generator.utils.enums.EventType;

import databinding.FragmentTutorialMultiPhotoBinding;

import dialogs.ImagePickerDialogs;

import disposables.DisposableBag;

import imagepicker.ImagePickerListener;

import java.util.concurrent.TimeUnit;

import navargs.TutorialMultiPhotoFragmentArgs;

import observables.ClickObservable;

import observers.ActionConsumer;

import textstyle.GradientText;

import app.artwork.DarkModeColors;

import tutorialmultiphoto.MultiPhotoClickHandler;
import tutorialmultiphoto.TutorialMultiPhotoBindingFactory;
import tutorialmultiphoto.TutorialMultiPhotoViewModel;

import viewclicks.ViewClicks;

public final class TutorialMultiPhotoFragment extends BaseFragment<FragmentTutorialMultiPhotoBinding, TutorialMultiPhotoViewModel> {

    /**
     * Holds 0, which is also the value selectedSlot starts with as an int field.
     */
    public static final int DEFAULT_SLOT = 0;

    /**
     * Null when the fragment has no arguments, in which case setupViews shows empty name and
     * description text.
     */
    public TutorialCategory category;
    public Uri faceOneUri;
    public Uri faceTwoUri;
    public boolean imageOneSelected;
    public boolean imageTwoSelected;
    /**
     * Set in initData from a drawable resource id through getResourceUri, and null parts result
     * when no context is available.
     */
    public Uri exampleOneUri;
    public Uri exampleTwoUri;
    public int selectedSlot;

    public TutorialMultiPhotoFragment() {
        super(TutorialMultiPhotoViewModel.class, TutorialMultiPhotoBindingFactory.INSTANCE);
    }

    @Override
    public final void bindEvents() {
        ImageView backButton = getBinding().backButton;
        ClickObservable backClicks = ViewClicks.clicks(backButton, "ivTutorialMultiPhotoBack", backButton);
        TimeUnit unit = TimeUnit.MILLISECONDS;
        ClickObservable throttledBackClicks = backClicks.throttleFirst(800L, unit);
        // Each view below gets a distinct selector value: 1 for back, 2 and 3 for the clear
        // buttons, 4 and 5 for the empty layouts, 6 and 7 for the face cards, 8 and 9 for the
        // examples, and 0 for create.
        ActionConsumer backConsumer = new ActionConsumer(new MultiPhotoClickHandler(this, 1));
        throttledBackClicks.subscribe(backConsumer);
        // The same bag and the same 800 ms TimeUnit value are reused for every subscription below,
        // so all of them are released together.
        DisposableBag disposableBag = this.disposables;
        disposableBag.add(backConsumer);

        ImageView clearOneButton = getBinding().clearOneButton;
        ClickObservable clearOneClicks = ViewClicks.clicks(clearOneButton, "ivTutorialMultiPhotoClearOne", clearOneButton).throttleFirst(800L, unit);
        ActionConsumer clearOneConsumer = new ActionConsumer(new MultiPhotoClickHandler(this, 2));
        clearOneClicks.subscribe(clearOneConsumer);
        disposableBag.add(clearOneConsumer);

        ImageView clearTwoButton = getBinding().clearTwoButton;
        ClickObservable clearTwoClicks = ViewClicks.clicks(clearTwoButton, "ivTutorialMultiPhotoClearTwo", clearTwoButton).throttleFirst(800L, unit);
        ActionConsumer clearTwoConsumer = new ActionConsumer(new MultiPhotoClickHandler(this, 3));
        clearTwoClicks.subscribe(clearTwoConsumer);
        disposableBag.add(clearTwoConsumer);

        final LinearLayout llTutorialMultiPhotoEmptyOne = getBinding().emptyOneLayout;
        // The empty layouts, face cards and create button use ViewClickSource directly instead of
        // ViewClicks.clicks with a name string.
        ClickObservable emptyOneClicks = new ViewClickSource(llTutorialMultiPhotoEmptyOne).throttleFirst(800L, unit);
        ActionConsumer emptyOneConsumer = new ActionConsumer(new MultiPhotoClickHandler(this, 4));
        emptyOneClicks.subscribe(emptyOneConsumer);
        disposableBag.add(emptyOneConsumer);

        final LinearLayout llTutorialMultiPhotoEmptyTwo = getBinding().emptyTwoLayout;
        ClickObservable emptyTwoClicks = new ViewClickSource(llTutorialMultiPhotoEmptyTwo).throttleFirst(800L, unit);
        ActionConsumer emptyTwoConsumer = new ActionConsumer(new MultiPhotoClickHandler(this, 5));
        emptyTwoClicks.subscribe(emptyTwoConsumer);
        disposableBag.add(emptyTwoConsumer);

        final CardView cvTutorialMultiPhotoImageFaceOne = getBinding().faceOneCard;
        ClickObservable faceOneClicks = new ViewClickSource(cvTutorialMultiPhotoImageFaceOne).throttleFirst(800L, unit);
        ActionConsumer faceOneConsumer = new ActionConsumer(new MultiPhotoClickHandler(this, 6));
        faceOneClicks.subscribe(faceOneConsumer);
        disposableBag.add(faceOneConsumer);

        final CardView cvTutorialMultiPhotoImageFaceTwo = getBinding().faceTwoCard;
        ClickObservable faceTwoClicks = new ViewClickSource(cvTutorialMultiPhotoImageFaceTwo).throttleFirst(800L, unit);
        ActionConsumer faceTwoConsumer = new ActionConsumer(new MultiPhotoClickHandler(this, 7));
        faceTwoClicks.subscribe(faceTwoConsumer);
        disposableBag.add(faceTwoConsumer);

        ImageView exampleOneImage = getBinding().exampleOneImage;
        ClickObservable exampleOneClicks = ViewClicks.clicks(exampleOneImage, "ivTutorialMultiPhotoExampleOne", exampleOneImage).throttleFirst(800L, unit);
        ActionConsumer exampleOneConsumer = new ActionConsumer(new MultiPhotoClickHandler(this, 8));
        exampleOneClicks.subscribe(exampleOneConsumer);
        disposableBag.add(exampleOneConsumer);

        ImageView exampleTwoImage = getBinding().exampleTwoImage;
        ClickObservable exampleTwoClicks = ViewClicks.clicks(exampleTwoImage, "ivTutorialMultiPhotoExampleTwo", exampleTwoImage).throttleFirst(800L, unit);
        ActionConsumer exampleTwoConsumer = new ActionConsumer(new MultiPhotoClickHandler(this, 9));
        exampleTwoClicks.subscribe(exampleTwoConsumer);
        disposableBag.add(exampleTwoConsumer);

        final MBFormButtonView btTutorialMultiPhotoCreate = getBinding().createButton;
        ClickObservable createClicks = new ViewClickSource(btTutorialMultiPhotoCreate).throttleFirst(800L, unit);
        // The create button is subscribed last but uses selector 0.
        ActionConsumer createConsumer = new ActionConsumer(new MultiPhotoClickHandler(this, 0));
        createClicks.subscribe(createConsumer);
        disposableBag.add(createConsumer);
    }

    @Override
    public final void initData() {
        EventType type = EventType.OnBoardingCreateScreenShown;
        Context context = getContext();
        if (context != null) {
            // Logs the create-screen-shown event each time initData runs, only when a context
            // exists.
            FirebaseAnalytics.getInstance(context).a(null, type.getValue());
        }
        final Bundle arguments = getArguments();
        // The tutorial category comes from the navigation arguments read through
        // TutorialMultiPhotoFragmentArgs.fromBundle.
        this.category = (arguments != null ? TutorialMultiPhotoFragmentArgs.fromBundle(arguments).tutorialCategory : null);
        // Both example images are referenced by raw drawable ids and turned into URIs here, so
        // this call needs an attached context to produce real names.
        this.exampleOneUri = getResourceUri(2131231211);
        this.exampleTwoUri = getResourceUri(2131231212);
    }

    @Override
    public final void setupViews() {
        final Context context = getContext();
        // All colour and drawable styling is skipped without a context, while the texts and
        // gradients below are still attempted.
        if (context != null) {
            getBinding().root.setBackgroundColor(DarkModeColors.resolveColor(context, R.color.dark_primary, R.color.primary));
            getBinding().progressCard.setCardBackgroundColor(DarkModeColors.resolveColor(context, R.color.progress_track_dark, R.color.progress_track));
            // Unlike resolveColor, resolveDrawable takes no context, and each call passes the
            // dark-mode resource first and the light-mode one second.
            getBinding().backButton.setImageResource(DarkModeColors.resolveDrawable(2131231104, 2131231103));
            // Both face images use the same placeholder drawable pair, so the two slots look
            // identical until filled.
            getBinding().faceOneImage.setImageResource(DarkModeColors.resolveDrawable(2131231197, 2131231196));
            getBinding().faceTwoImage.setImageResource(DarkModeColors.resolveDrawable(2131231197, 2131231196));
            getBinding().descText.setTextColor(DarkModeColors.resolveColor(context, R.color.primary, R.color.primary_dark));
            getBinding().labelTwo.setTextColor(DarkModeColors.resolveColor(context, R.color.primary, R.color.primary_dark));
            getBinding().labelThree.setTextColor(DarkModeColors.resolveColor(context, R.color.primary, R.color.primary_dark));
            getBinding().labelFour.setTextColor(DarkModeColors.resolveColor(context, R.color.primary, R.color.primary_dark));
            getBinding().createButton.setBackgroundButton(DarkModeColors.resolveDrawable(R.drawable.bg_button_white, R.drawable.bg_button));
            getBinding().createButton.setTextColor(DarkModeColors.resolveColor(context, R.color.primary_dark, R.color.primary));
            getBinding().faceOneBackground.setBackgroundResource(DarkModeColors.resolveDrawable(R.drawable.bg_tutorial_multi_image_back_dark, R.drawable.bg_tutorial_multi_image_back));
            getBinding().faceTwoBackground.setBackgroundResource(DarkModeColors.resolveDrawable(R.drawable.bg_tutorial_multi_image_back_dark, R.drawable.bg_tutorial_multi_image_back));
        }
        // When category is null, setText(null) leaves the TextView empty rather than throwing.
        getBinding().descText.setText(this.category != null ? category.getDesc() : null);
        getBinding().nameText.setText(this.category != null ? category.getTitle() : null);
        final Context gradientContext = getContext();
        // The three title views get the same three-stop gradient from the start, centre and end
        // colours, so changing one colour changes all three.
        if (gradientContext != null) {
            final TextView tvTutorialMultiPhotoName = getBinding().nameText;
            GradientText.applyGradient(tvTutorialMultiPhotoName, gradientContext.getColor(R.color.subs_title_start), gradientContext.getColor(R.color.subs_title_center), gradientContext.getColor(R.color.subs_title_end));
            final TextView tvTutorialMultiPhotoTitleTop = getBinding().titleTopText;
            GradientText.applyGradient(tvTutorialMultiPhotoTitleTop, gradientContext.getColor(R.color.subs_title_start), gradientContext.getColor(R.color.subs_title_center), gradientContext.getColor(R.color.subs_title_end));
            final TextView tvTutorialMultiPhotoTitleBottom = getBinding().titleBottomText;
            GradientText.applyGradient(tvTutorialMultiPhotoTitleBottom, gradientContext.getColor(R.color.subs_title_start), gradientContext.getColor(R.color.subs_title_center), gradientContext.getColor(R.color.subs_title_end));
        }
    }

    // Builds an android.resource:// URI for the given resource id.
    public final Uri getResourceUri(final int resId) {
        // Each of the three name lookups fetches the context again and yields null when the
        // context or its resources are missing. For an id not present in the app's resources,
        // these Resources calls throw Resources.NotFoundException.
        final Context packageContext = getContext();
        String resourcePackageName;
        if (packageContext != null) {
            final Resources resources = packageContext.getResources();
            if (resources != null) {
                resourcePackageName = resources.getResourcePackageName(resId);
            } else {
                resourcePackageName = null;
            }
        } else {
            resourcePackageName = null;
        }
        final Context typeContext = getContext();
        String resourceTypeName;
        if (typeContext != null) {
            final Resources resources2 = typeContext.getResources();
            if (resources2 != null) {
                resourceTypeName = resources2.getResourceTypeName(resId);
            } else {
                resourceTypeName = null;
            }
        } else {
            resourceTypeName = null;
        }
        final Context entryContext = getContext();
        String resourceEntryName;
        if (entryContext != null) {
            final Resources resources3 = entryContext.getResources();
            if (resources3 != null) {
                resourceEntryName = resources3.getResourceEntryName(resId);
            } else {
                resourceEntryName = null;
            }
        } else {
            resourceEntryName = null;
        }
        // No null check guards this step: the three parts are passed on as they are, even when all
        // of them are null.
        final Uri parse = Uri.parse(x6_2.o("android.resource://", resourcePackageName, "/", resourceTypeName, "/").append(resourceEntryName).toString());
        return parse;
    }

    /**
     * The static helper takes the fragment explicitly and hosts the picker in its child fragment
     * manager, so the dialog belongs to this fragment. Choices come back through an
     * ImagePickerListener built with the fragment and 0.
     */
    public static final void showSelectImageDialog(final TutorialMultiPhotoFragment tutorialMultiPhotoFragment) {
        final ImagePickerDialog create = ImagePickerDialogs.create(false, true, null, new ImagePickerListener(tutorialMultiPhotoFragment, 0));
        final FragmentManager childFragmentManager = tutorialMultiPhotoFragment.getChildFragmentManager();
        // The "SelectImage" tag lets the dialog be looked up later with findFragmentByTag on the
        // same child fragment manager.
        create.show(childFragmentManager, "SelectImage");
    }
}
