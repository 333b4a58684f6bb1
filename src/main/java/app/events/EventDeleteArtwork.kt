package app.events

/** An artwork was deleted; lists showing it reload. */
class EventDeleteArtwork(@JvmField val artworkId: Int)
