package app.events

/** Closes the "creating" sheet of the matching kind (video or image). */
class EventCreatingClose(@JvmField val isVideo: Boolean)
