/*
 * Routes the prompt screen's UI and stream events to the fragment. accept is the entry point: it
 * handles the actions whose payload carries data itself (a new input image, new journey items, a
 * journey entry with its index, a touch, a Boolean) and passes the rest to onEvent after casting
 * the payload to Unit. onEvent covers the button actions: creating an artwork after prompt and
 * credit checks, opening the paywall, showing a rewarded ad, turning the ad button on or off,
 * picking a ratio and filling in a random suggestion. Both methods read and change state held by
 * the fragment and its view model, such as artwork, imageUri, the adapter and the prompt input.
 */
package app.prompt;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import ads.RewardedAdManager;

import app.artwork.DeviceRequests;
import app.artwork.PreferenceReader;

import app.base.BaseDialogFragment;
import app.base.BaseViewModel;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;

import collections.CollectionUtils;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import kotlin.jvm.internal.Intrinsics;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.brabebex.ai.art.generator.R;
import com.brabebex.ai.art.generator.models.response.create.AIArtwork;
import com.brabebex.ai.art.generator.models.response.create.MivoViaCriteria;
import com.brabebex.ai.art.generator.models.response.create.GetVideoJourneyData;
import com.brabebex.ai.art.generator.service.create.CreateServiceProvider;
import com.brabebex.ai.art.generator.utils.enums.AppSubscriptionPermissionType;
import com.brabebex.ai.art.generator.utils.enums.EventType;
import com.brabebex.ai.art.generator.utils.enums.IAPEvent;
import com.brabebex.ai.art.generator.utils.enums.RatioType;
import com.brabebex.ai.art.generator.views.fragment.home.zenraZo.promt.PromtFragment;

import kotlin.Unit;
import kotlin.Pair;

import app.ui.credit.CreditDialogFragment;


import app.events.EventChangeInputImage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Transformation;

import io.reactivex.rxjava3.functions.Consumer;

import com.bumptech.glide.request.BaseRequestOptions;

import app.startup.MultiStepFunction;

import app.tasks.DispatchRunnable;

import app.collections.ArrayUtils;

/**
 * Handles the prompt screen's events; actionId selects which action runs.
 */
public final class PromtEventHandler implements Consumer {
    /**
     * Set at construction, so a given id always takes the same branch. Through accept, ids above
     * 20 or below 0 reach the highlight fade-out in onEvent's default case.
     */
    public final int actionId;
    public final PromtFragment fragment;

    public PromtEventHandler(PromtFragment fragment, int actionId) {
        this.actionId = actionId;
        this.fragment = fragment;
    }

    /**
     * The event argument is never read, so only actionId picks the branch. Each case returns at
     * its end, so exactly one branch runs per call.
     */
    public final void onEvent(Unit event) {
        Unit instance = Unit.INSTANCE;
        int actionId = this.actionId;
        // Starting paywall source. Cases 1, 3 and 6 switch it to "calleRix_textToImg" only when the
        // artwork's required image count is at least 1. A null artwork, criteria or count keeps
        // this value.
        String source = "calleRix_imgToImg";
        PromtFragment promtFragment = this.fragment;
        switch (actionId) {
            case 0:
                // Cases 0 to 3 push the click into promtInput.clicks before any validation, so the
                // stream gets the tap even when the prompt is rejected.
                promtFragment.getViewModel().promtInput.clicks.onNext(instance);
                if (PromtFragment.validatePrompt(promtFragment)) {
                    // PRO users need lastCredits of at least retryLimit: with retryLimit 2 and
                    // lastCredits 1 the credit dialog opens. Other users need pendingCount of at
                    // least retryLimit, and nothing happens when they fall short.
                    if (PreferenceReader.hasPermission(AppSubscriptionPermissionType.PRO)) {
                        if (DeviceRequests.lastCredits >= DeviceRequests.retryLimit) {
                            promtFragment.onCreateClick();
                        } else {
                            // Not enough credits: offer the credit dialog instead.
                            BaseDialogFragment creditDialogFragment = new CreditDialogFragment();
                            FragmentManager childFragmentManager = promtFragment.getChildFragmentManager();
                            creditDialogFragment.show(childFragmentManager, "credit");
                        }
                    } else if (DeviceRequests.pendingCount >= DeviceRequests.retryLimit) {
                        promtFragment.onCreateClick();
                    }
                }
                return;
            case 1:
                {
                    promtFragment.getViewModel().promtInput.clicks.onNext(instance);
                    IAPEvent iAPEvent = IAPEvent.Create;
                    AIArtwork aIArtwork = promtFragment.artwork;
                    if (aIArtwork != null) {
                        MivoViaCriteria criteria = aIArtwork.getCriteria();
                        if (criteria != null) {
                            Integer requiredImageCount = criteria.getRequiredImageCount();
                            if (requiredImageCount != null && requiredImageCount.intValue() >= 1) {
                                source = "calleRix_textToImg";
                            }
                        }
                    }
                    promtFragment.showPaywall(iAPEvent, source, promtFragment.artworkParam);
                    // The event is chosen by a non-zero count. A count of 2 gives
                    // PaywallCalleRixImgToImgScreenShown, while 0 or any null gives
                    // PaywallCalleRixTextToImgScreenShown.
                    AIArtwork aIArtwork2 = promtFragment.artwork;
                    if (aIArtwork2 != null) {
                        MivoViaCriteria criteria2 = aIArtwork2.getCriteria();
                        if (criteria2 != null) {
                            Integer requiredImageCount2 = criteria2.getRequiredImageCount();
                            if (requiredImageCount2 != null && requiredImageCount2.intValue() != 0) {
                                EventType eventType = EventType.PaywallCalleRixImgToImgScreenShown;
                                Context context = promtFragment.getContext();
                                if (context != null) {
                                    // The event value goes to FirebaseAnalytics' a method only
                                    // when the fragment has a context. Without one, the call is
                                    // skipped and the case still returns.
                                    FirebaseAnalytics.getInstance(context).a(null, eventType.getValue());
                                }
                                return;
                            }
                        }
                    }
                    EventType eventType2 = EventType.PaywallCalleRixTextToImgScreenShown;
                    Context context2 = promtFragment.getContext();
                    if (context2 != null) {
                        FirebaseAnalytics.getInstance(context2).a(null, eventType2.getValue());
                    }
                    return;
                }
            case 2:
                promtFragment.getViewModel().promtInput.clicks.onNext(instance);
                if (PromtFragment.validatePrompt(promtFragment)) {
                    // The static rewardedAd must exist and be ready. Otherwise the ad_active_error
                    // string is pushed to the view model's errors stream and no ad is shown.
                    MaxRewardedAd maxRewardedAd = RewardedAdManager.rewardedAd;
                    if (maxRewardedAd != null && maxRewardedAd.isReady()) {
                        EventType eventType3 = EventType.AdDidDisplay;
                        Context context3 = promtFragment.getContext();
                        if (context3 != null) {
                            FirebaseAnalytics.getInstance(context3).a(null, eventType3.getValue());
                        }
                        // The field is read again before showAd; a null there skips the show, but
                        // the credit-count load below still runs.
                        MaxRewardedAd maxRewardedAd2 = RewardedAdManager.rewardedAd;
                        if (maxRewardedAd2 != null) {
                            maxRewardedAd2.showAd();
                        }
                        // Starts right after showAd returns, with a CreateServiceProvider built
                        // from 18.
                        DeviceRequests.loadCreditCount(new CreateServiceProvider(18));
                    } else {
                        BaseViewModel viewModel = promtFragment.getViewModel();
                        String message = promtFragment.getString(R.string.ad_active_error);
                        viewModel.errors.onNext(message);
                    }
                }
                return;
            case 3:
                {
                    promtFragment.getViewModel().promtInput.clicks.onNext(instance);
                    IAPEvent iAPEvent2 = IAPEvent.Create;
                    AIArtwork aIArtwork3 = promtFragment.artwork;
                    if (aIArtwork3 != null) {
                        MivoViaCriteria criteria3 = aIArtwork3.getCriteria();
                        if (criteria3 != null) {
                            Integer requiredImageCount3 = criteria3.getRequiredImageCount();
                            if (requiredImageCount3 != null && requiredImageCount3.intValue() >= 1) {
                                source = "calleRix_textToImg";
                            }
                        }
                    }
                    promtFragment.showPaywall(iAPEvent2, source, promtFragment.artworkParam);
                    AIArtwork aIArtwork4 = promtFragment.artwork;
                    if (aIArtwork4 != null) {
                        MivoViaCriteria criteria4 = aIArtwork4.getCriteria();
                        if (criteria4 != null) {
                            Integer requiredImageCount4 = criteria4.getRequiredImageCount();
                            // Unlike case 1, here a count of at least 1 picks
                            // PaywallCalleRixTextToImgScreenShown, and everything else, null
                            // included, picks PaywallCalleRixImgToImgScreenShown.
                            if (requiredImageCount4 != null && requiredImageCount4.intValue() >= 1) {
                                EventType eventType5 = EventType.PaywallCalleRixTextToImgScreenShown;
                                Context context5 = promtFragment.getContext();
                                if (context5 != null) {
                                    FirebaseAnalytics.getInstance(context5).a(null, eventType5.getValue());
                                }
                                return;
                            }
                        }
                    }
                    EventType eventType4 = EventType.PaywallCalleRixImgToImgScreenShown;
                    Context context4 = promtFragment.getContext();
                    if (context4 != null) {
                        FirebaseAnalytics.getInstance(context4).a(null, eventType4.getValue());
                    }
                    return;
                }
            case 5:
                {
                    EventType eventType6 = EventType.AdDidReward;
                    Context context8 = promtFragment.getContext();
                    if (context8 != null) {
                        FirebaseAnalytics.getInstance(context8).a(null, eventType6.getValue());
                    }
                    // Goes straight to creation with no prompt validation or credit check, unlike
                    // case 0.
                    promtFragment.onCreateClick();
                    return;
                }
            case 6:
                {
                    // Chooses the source the same way as cases 1 and 3, but pushes no click and
                    // sends no paywall event to analytics.
                    IAPEvent iAPEvent3 = IAPEvent.Create;
                    AIArtwork aIArtwork5 = promtFragment.artwork;
                    if (aIArtwork5 != null) {
                        MivoViaCriteria criteria6 = aIArtwork5.getCriteria();
                        if (criteria6 != null) {
                            Integer requiredImageCount6 = criteria6.getRequiredImageCount();
                            if (requiredImageCount6 != null && requiredImageCount6.intValue() >= 1) {
                                source = "calleRix_textToImg";
                            }
                        }
                    }
                    promtFragment.showPaywall(iAPEvent3, source, promtFragment.artworkParam);
                    return;
                }
            // A loaded ad turns the ad button on while rewarded-ad creates are left today.
            case 7:
                // Any non-zero value, negative ones included, turns the button on; only 0 turns it
                // off.
                if (DeviceRequests.showRateDialog == 0) {
                    promtFragment.getViewModel().createAdButton.set(false);
                } else {
                    promtFragment.getViewModel().createAdButton.set(true);
                }
                return;
            case 8:
                // Turns the ad button off whatever showRateDialog holds.
                promtFragment.getViewModel().createAdButton.set(false);
                return;
            case 10:
                promtFragment.exitApp();
                return;
            case 13:
                {
                    // The three ratio cases differ only in the RatioType passed to selectRatio.
                    RatioType ratioType = RatioType.SQUARE;
                    int initialIndex = PromtFragment.initialIndex;
                    promtFragment.selectRatio(ratioType);
                    return;
                }
            case 14:
                {
                    RatioType ratioType = RatioType.PORTRAIT;
                    int initialIndex = PromtFragment.initialIndex;
                    promtFragment.selectRatio(ratioType);
                    return;
                }
            case 15:
                {
                    RatioType ratioType = RatioType.LANDSCAPE;
                    int initialIndex = PromtFragment.initialIndex;
                    promtFragment.selectRatio(ratioType);
                    return;
                }
            case 18:
                promtFragment.hideKeyboard();
                return;
            case 19:
                {
                    Uri imageUri = promtFragment.imageUri;
                    // The current imageUri is passed as it is, so a null one reaches
                    // ChangeImageAction as null.
                    promtFragment.navigate(new ChangeImageAction(imageUri));
                    return;
                }
            case 20:
                {
                    // Fill the prompt with a randomly picked suggestion.
                    PromtViewModel promtViewModel = promtFragment.getViewModel();
                    List journeys = promtFragment.getViewModel().journeys;
                    String str;
                    if (journeys != null) {
                        // The list from toMutableList is shuffled and its first entry is used. A
                        // null journeys list, an empty one or a null first entry all set the text
                        // to an empty string.
                        List list = CollectionUtils.toMutableList(journeys);
                        Collections.shuffle(list);
                        str = (String) CollectionUtils.firstOrNull(list);
                        if (str == null) {
                            str = "";
                        }
                    } else {
                        str = "";
                    }
                    promtViewModel.promtInput.setText(str);
                    return;
                }
            default:
                {
                    int initialIndex = PromtFragment.initialIndex;
                    // Title and overlay fade to fully transparent over the same 150 ms. Only the
                    // overlay carries the end action, PromtAnimationListener with code 3, so it
                    // runs when the overlay fade ends.
                    promtFragment.getBinding().highlightTitle.animate().alpha(0.0f).setDuration(150L);
                    promtFragment.getBinding().highlightOverlay.animate().alpha(0.0f).withEndAction(new PromtAnimationListener(promtFragment, 3)).setDuration(150L);
                    return;
                }
        }
    }

    @Override
    public final void accept(Object obj) {
        int actionId = this.actionId;
        PromtFragment promtFragment = this.fragment;
        switch (actionId) {
            case 0:
                onEvent((Unit) obj);
                return;
            case 1:
                onEvent((Unit) obj);
                return;
            case 2:
                onEvent((Unit) obj);
                return;
            case 3:
                onEvent((Unit) obj);
                return;
            case 4:
                {
                    EventChangeInputImage eventChangeInputImage = (EventChangeInputImage) obj;
                    // The fragment's imageUri is replaced even when there is no context, so a
                    // later case 19 navigation uses the new image even though nothing was drawn.
                    promtFragment.imageUri = eventChangeInputImage.image;
                    Context context6 = promtFragment.getContext();
                    if (context6 != null) {
                        BaseRequestOptions requestOptions = Glide.with(context6).load(promtFragment.imageUri);
                        Context context1;
                        Context context2;
                        Context context3;
                        Context context4;
                        // Glide applies CenterCrop first and then rounds all four corners. Each
                        // radius is 8 dp converted by dpToPx, or a raw 8 when the fragment has no
                        // context at that moment.
                        Transformation[] transformations = {new CenterCrop(),
                                new GranularRoundedCorners((context1 = promtFragment.getContext()) != null ? ArrayUtils.dpToPx(context1, 8.0f) : 8.0f,
                                (context2 = promtFragment.getContext()) != null ? ArrayUtils.dpToPx(context2, 8.0f) : 8.0f,
                                (context3 = promtFragment.getContext()) != null ? ArrayUtils.dpToPx(context3, 8.0f) : 8.0f,
                                (context4 = promtFragment.getContext()) != null ? ArrayUtils.dpToPx(context4, 8.0f) : 8.0f)};
                        ((RequestBuilder) requestOptions.transform(new MultiTransformation(transformations))).into(promtFragment.getBinding().inputImage);
                    }
                    return;
                }
            case 5:
                onEvent((Unit) obj);
                return;
            case 6:
                onEvent((Unit) obj);
                return;
            case 7:
                onEvent((Unit) obj);
                return;
            case 8:
                onEvent((Unit) obj);
                return;
            case 9:
                {
                    List list = (List) obj;
                    PromtJourneyAdapter adapter = promtFragment.adapter;
                    if (adapter != null) {
                        // Checked only when an adapter exists; with no adapter the list is dropped
                        // unread.
                        Intrinsics.checkNotNull(list);
                        ArrayList newItems = CollectionUtils.toArrayList(list);
                        List items = adapter.items;
                        // start is taken before addAll: with 5 existing items and 3 new ones it is
                        // 6, and the insertion of 3 items is announced from position 6.
                        int start = items.size() + 1;
                        items.addAll(newItems);
                        adapter.notifyItemRangeInserted(start, newItems.size());
                    }
                    return;
                }
            case 10:
                onEvent((Unit) obj);
                return;
            case 11:
                {
                    Pair pair = (Pair) obj;
                    // The pair holds an index and a GetVideoJourneyData; a first value that is not
                    // a Number, or a second value of another type, fails the cast.
                    int intValue = ((Number) pair.getFirst()).intValue();
                    GetVideoJourneyData getVideoJourneyData = (GetVideoJourneyData) pair.getSecond();
                    int initialIndex = PromtFragment.initialIndex;
                    Context context9 = promtFragment.getContext();
                    if (context9 != null) {
                        // The image load needs a context, but the layout update and the delayed
                        // runnable below run either way.
                        Glide.with(context9).load(getVideoJourneyData.getImageUrl()).into(promtFragment.getBinding().journeyImage);
                    }
                    ConstraintLayout constraintLayout = promtFragment.getBinding().clPromtHL;
                    ArrayUtils.updateView(constraintLayout, new MultiStepFunction(2));
                    // After 550 ms on the main thread, DispatchRunnable runs with the fragment,
                    // the index, the data and code 8.
                    new Handler(Looper.getMainLooper()).postDelayed(new DispatchRunnable(promtFragment, intValue, getVideoJourneyData, 8), 550L);
                    return;
                }
            case 12:
                // The payload is ignored, so any value triggers observeData.
                promtFragment.observeData();
                return;
            case 13:
                onEvent((Unit) obj);
                return;
            case 14:
                onEvent((Unit) obj);
                return;
            case 15:
                onEvent((Unit) obj);
                return;
            case 16:
                {
                    MotionEvent motionEvent = (MotionEvent) obj;
                    // Only ACTION_DOWN (0) is passed to promtInput.touches; moves, ups and cancels
                    // are dropped.
                    if (motionEvent.getAction() == 0) {
                        promtFragment.getViewModel().promtInput.touches.onNext(motionEvent);
                    }
                    return;
                }
            case 17:
                // A false value hides the keyboard, and true does nothing.
                if (!(Boolean) obj) {
                    promtFragment.hideKeyboard();
                }
                return;
            case 18:
                onEvent((Unit) obj);
                return;
            case 19:
                onEvent((Unit) obj);
                return;
            case 20:
                onEvent((Unit) obj);
                return;
            default:
                onEvent((Unit) obj);
                return;
        }
    }
}
