package com.brabebex.ai.art.generator.utils.enums

/**
 * Status of a creation job as the server reports it. Any other string reads as null and counts
 * as still pending.
 */
enum class ArtworkStatus {
    succeeded,
    failed,
    canceled,
    rejected,
    deleted,
    processing
}
