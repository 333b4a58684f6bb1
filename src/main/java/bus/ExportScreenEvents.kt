package bus

/** The watermark was removed from the export screen's pictures. */
class WatermarkEvent

/** The export screen's pictures are loaded (it then scrolls to its end). */
class ImagesLoadedEvent

/** Scroll the export screen to its end. */
class ScrollToEndEvent

/** Take the focus off the export screen's keyword input. */
class HideFocusEvent
