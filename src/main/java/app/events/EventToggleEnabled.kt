package app.events

/** Shows (true) or hides (false) the processing card on the main screen. */
class EventToggleEnabled(@JvmField val enabled: Boolean)
