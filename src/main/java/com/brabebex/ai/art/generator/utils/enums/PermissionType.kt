package com.brabebex.ai.art.generator.utils.enums

/** The outcome of a permission request. */
enum class PermissionType {
    ACCESS,
    DENIED,
    OPEN_SETTING
}
