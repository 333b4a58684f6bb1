package com.brabebex.ai.art.generator.utils.enums

/** Which permission the permission screen explains. */
enum class PermissionTypeForView {
    CAMERA,
    GALLERY,
    WRITE
}
