package app.prompt

/** Saving a prepared artwork image is ArtworkCallbacks' bitmap kind. */
typealias PreparedFileConsumer = ArtworkCallbacks
