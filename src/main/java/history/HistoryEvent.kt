package history

import com.brabebex.ai.art.generator.models.dbEntity.History

/** What the history screen does next: go back, show the saved rows, or open one of them. */
sealed class HistoryEvent {
    object Back : HistoryEvent()

    class BindData(val list: List<History>) : HistoryEvent()

    class OpenResultSceen(val item: Any) : HistoryEvent()
}
