package app.events

/** The connection was lost (reported by the network layer). */
class ProState
