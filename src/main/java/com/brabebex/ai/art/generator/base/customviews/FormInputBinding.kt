package com.brabebex.ai.art.generator.base.customviews

import app.rx.action.OnboardingViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable

/** Binds the input to [binder] under the name the older screens call (bindInputView). */
fun MBFormInputView.bind(binder: OnboardingViewModel, bag: CompositeDisposable) = bindInputView(binder, bag)

/** Binds the input to the export screen's keyword bar: what is typed becomes the bar's keyword. */
fun MBFormInputView.bind(model: ui.ExportKeywordModel, bag: CompositeDisposable) {
    bindInputView(model.input, bag)
    bag.add(model.input.textChanges.subscribe { model.prompt = it })
}

/** Binds the button to the instructions' button. */
fun MBFormButtonView.bind(state: instructions.InstructionsState, bag: CompositeDisposable) = bind(state.button, bag)
