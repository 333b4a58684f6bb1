/*
 * Bundles three MainViewModel binders with one RxJava CompositeDisposable, so subscriptions added
 * to it can be cleared as one.
 */
package com.brabebex.ai.art.generator.models.adapterModels.promtContainer

import io.reactivex.rxjava3.disposables.CompositeDisposable as DisposeBag
import app.rx.action.MainViewModel

data class PromtContainerCreate (
    var buttonProBinder: MainViewModel,
    var buttonAdProBinder: MainViewModel,
    var buttonAdBinder: MainViewModel,
    var disposeBag: DisposeBag,
)
