package gi

/** The watermark was removed (after a purchase); the make-it-more result saves without it. */
class RemoveWatermarkEvent
