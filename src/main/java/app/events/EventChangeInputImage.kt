package app.events

import android.net.Uri

/** The prompt screen's input image was changed on the change-image screen. */
class EventChangeInputImage(@JvmField val image: Uri?)
