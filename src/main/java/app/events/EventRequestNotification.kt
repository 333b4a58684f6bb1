package app.events

import com.brabebex.ai.art.generator.utils.enums.PermissionType

/** The result of a notification permission request. */
class EventRequestNotification(@JvmField val type: PermissionType)
