package common

/** A creation timed out on the server (kind 1); the screens waiting for it hear it on the bus. */
class TimeoutEvent(val kind: Int)
