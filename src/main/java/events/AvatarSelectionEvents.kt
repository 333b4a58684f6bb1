package events

/** The current avatar photo page is complete (every slot holds a photo) or not. */
class ImageValidityEvent(val isValid: Boolean)

/** Pick pictures with the system picker for the current page. */
class PickImagesEvent

/** Show or hide the avatar photo screen's Next button. */
class VisibilityEvent(val isVisible: Boolean)
