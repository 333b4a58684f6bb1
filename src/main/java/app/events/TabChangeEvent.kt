package app.events

/** The home screen switched tabs. */
class TabChangeEvent
