package com.brabebex.ai.art.generator.views.fragment.home.zenraZo.promt

import app.rx.action.OnboardingViewModel
import com.brabebex.ai.art.generator.base.customviews.MBFormInputView
import io.reactivex.rxjava3.disposables.CompositeDisposable

/** Binds the prompt input view to its input state, keeping the subscriptions in [bag]. */
fun MBFormInputView.bind(binder: OnboardingViewModel, bag: CompositeDisposable) = bindInputView(binder, bag)
