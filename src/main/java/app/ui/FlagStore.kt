package app.ui

import app.artwork.PlayerProvider

/**
 * Video players shared by the style lists, one per artwork video layer, so a row that is rebound
 * reuses its player.
 */
object FlagStore {
    @JvmField
    val registry = LinkedHashMap<String?, PlayerProvider>()

    /** Whether list videos play. */
    @JvmField
    var enabled = true
}
