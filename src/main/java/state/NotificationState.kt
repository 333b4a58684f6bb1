package state

/**
 * A notification the user opened: set by the push click handler (historyActive, historyId) and
 * read once by the main screen, either when it starts (pending, value) or on the AnalyticsEvent
 * the click handler posts. Both pairs of names are the same state.
 */
object NotificationState {
    /** An opened notification named an artwork that was not shown yet. */
    @JvmField
    var historyActive = false

    /** The id of that artwork (null when the notification's id was not a number). */
    @JvmField
    var historyId: Int? = null

    var pending: Boolean
        get() = historyActive
        set(value) {
            historyActive = value
        }

    var value: Int?
        get() = historyId
        set(value) {
            historyId = value
        }
}
