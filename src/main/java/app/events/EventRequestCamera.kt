package app.events

import com.brabebex.ai.art.generator.utils.enums.PermissionType

/** The result of a camera permission request. */
class EventRequestCamera(@JvmField val type: PermissionType)
