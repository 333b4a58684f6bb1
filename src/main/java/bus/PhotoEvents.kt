package bus

/** Asks the change-image screen to pick another photo. */
class ChangePhotoEvent

/** Asks the change-image screen to drop its photo. */
class RemovePhotoEvent
