package bus

/** An export screen event on the bus (the history export screen listens for it). */
class ExportEvent
