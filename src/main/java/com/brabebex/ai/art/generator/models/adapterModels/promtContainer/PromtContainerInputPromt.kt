/*
 * Pairs an OnboardingViewModel binder with a CompositeDisposable so its subscriptions can be
 * disposed together.
 */
package com.brabebex.ai.art.generator.models.adapterModels.promtContainer

import io.reactivex.rxjava3.disposables.CompositeDisposable as DisposeBag
import app.rx.action.OnboardingViewModel

data class PromtContainerInputPromt (
    var promtBinder: OnboardingViewModel,
    var disposeBag: DisposeBag,
)
