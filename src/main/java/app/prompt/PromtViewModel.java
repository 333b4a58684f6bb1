/*
 * Holds the prompt screen's state. This covers a lazily built create service, relays for the pro
 * and ad paths, three create buttons and the prompt input, all set up in the constructor. Each
 * button and the input start not loading and active, so the screen begins usable before any call
 * is made.
 */
package app.prompt;

import com.google.android.gms.internal.play_billing.s_2;
import com.brabebex.ai.art.generator.service.create.CreateArtworkViewModel;
import com.brabebex.ai.art.generator.service.create.CreateServiceProvider;

import app.base.BaseViewModel;
import app.rx.action.MainViewModel;
import app.rx.action.OnboardingViewModel;
import app.startup.MultiStepFunction;

import kotlin.Lazy;

import app.reactive.EventRelay;

import java.util.List;

public final class PromtViewModel extends BaseViewModel {
    public final Lazy lazyService;
    public final EventRelay<Object> proAction;
    public final EventRelay<Object> adAction;
    public final OnboardingViewModel promtInput;
    public final MainViewModel createProButton;
    public final MainViewModel createAdButton;
    public final MainViewModel createAdProButton;
    /**
     * Not set in the constructor, so it is null until assigned.
     */
    public List journeys;

    /** The create service, made on first use. */
    public final CreateArtworkViewModel getCreateService() {
        return (CreateArtworkViewModel) lazyService.getValue();
    }

    /** Messages about a refused create (empty prompt, banned word, one already running): the error stream. */
    public final EventRelay<String> getOnFailed() {
        return errors;
    }

    /** The prompt text input. */
    public final OnboardingViewModel getPromptText() {
        return promtInput;
    }

    public PromtViewModel() {
        // Nothing is built here; the Lazy is only read in getCreateService.
        this.lazyService = s_2.s0(new CreateServiceProvider(19));
        this.proAction = new EventRelay();
        this.adAction = new EventRelay();
        MainViewModel mainViewModel = new MainViewModel("createProButton");
        this.createProButton = mainViewModel;
        mainViewModel.stopLoading();
        mainViewModel.setActive(true);
        MainViewModel mainViewModel2 = new MainViewModel("createAdButton");
        this.createAdButton = mainViewModel2;
        mainViewModel2.stopLoading();
        mainViewModel2.setActive(true);
        MainViewModel mainViewModel3 = new MainViewModel("createAdProButton");
        this.createAdProButton = mainViewModel3;
        mainViewModel3.stopLoading();
        mainViewModel3.setActive(true);
        // The input is given the disposables from the base view model, so its subscriptions sit in
        // the same collection as this view model's own.
        OnboardingViewModel onboardingViewModel = new OnboardingViewModel("promtInput", this.disposables, new MultiStepFunction(4));
        this.promtInput = onboardingViewModel;
        onboardingViewModel.stopLoading();
        onboardingViewModel.setActive(true);
        Boolean bool = Boolean.FALSE;
        // Loading and dismiss states are set to FALSE on top of stopLoading; one Boolean instance
        // serves both.
        onboardingViewModel.loadingState.setValue(bool);
        onboardingViewModel.dismissState.setValue(bool);
    }
}
