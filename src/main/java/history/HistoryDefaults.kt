package history

import android.view.LayoutInflater
import databinding.HistoryBinding

/** Inflates the history screen's binding (the inflater the history screen hands its base). */
object HistoryDefaults : (LayoutInflater) -> HistoryBinding {
    override fun invoke(inflater: LayoutInflater): HistoryBinding = HistoryBinding.inflate(inflater)
}
