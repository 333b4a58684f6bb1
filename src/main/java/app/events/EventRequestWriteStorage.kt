package app.events

import com.brabebex.ai.art.generator.utils.enums.PermissionType

/** The result of a write-storage (or gallery) permission request. */
class EventRequestWriteStorage(@JvmField val type: PermissionType)
