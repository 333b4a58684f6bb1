package com.brabebex.ai.art.generator.views.fragment.home.zenraZo.promt.changeImage

import app.changeimage.ChangeImageState
import com.brabebex.ai.art.generator.base.customviews.MBFormButtonView
import io.reactivex.rxjava3.disposables.CompositeDisposable

/** Binds the Change button to the screen state's button, keeping the subscriptions in [bag]. */
fun MBFormButtonView.bind(state: ChangeImageState, bag: CompositeDisposable) = bind(state.button, bag)
