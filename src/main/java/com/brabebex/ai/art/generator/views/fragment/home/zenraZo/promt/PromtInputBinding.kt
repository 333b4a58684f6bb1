package com.brabebex.ai.art.generator.views.fragment.home.zenraZo.promt

import app.ui2.InputBinder
import com.brabebex.ai.art.generator.base.customviews.MBFormInputView
import disposables.CompositeDisposable

/** Binds the prompt input view to its input state, keeping the subscriptions in [bag]. */
fun MBFormInputView.bind(binder: InputBinder, bag: CompositeDisposable) = bindInputView(binder, bag)
