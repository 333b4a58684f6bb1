package gi

/** An app event on the bus; the make-it-more screen re-checks its create button on each one. */
class AppEvent
