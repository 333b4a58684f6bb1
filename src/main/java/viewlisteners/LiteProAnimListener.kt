package viewlisteners

/** Listener a screen may hand to MBLiteProAnimView; the view keeps no reference to it. */
interface LiteProAnimListener
