package app.events

/** A creation finished. */
class EventCreationDone
