/*
 * A single event key constant, ChangePhotoEditingSelection, at ordinal zero.
 */
package com.brabebex.ai.art.generator.utils.enums

enum class EventKey {
    ChangePhotoEditingSelection
}
