package ui

import app.reactive.EventRelay
import app.rx.action.OnboardingViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * The editor's choice export screen's keyword bar: the keyword typed ([prompt]), the input it is
 * typed in, and [rateObservable], the answers of the rate prompt.
 */
class ExportKeywordModel(disposables: CompositeDisposable) {
    var prompt: String? = null

    val input = OnboardingViewModel("exportKeyword", disposables) { it }

    val rateObservable = EventRelay<Boolean>()
}
