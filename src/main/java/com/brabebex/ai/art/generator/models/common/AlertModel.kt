/*
 * Holds an alert's title, message and type, plus two button labels, each with its own callback.
 */
package com.brabebex.ai.art.generator.models.common

import com.brabebex.ai.art.generator.utils.enums.AlertType

/**
 * Every field defaults to null, so callers set only the parts they need.
 */
data class AlertModel(
    var title: String? = null,
    var message: CharSequence? = null,
    var btnTextFirst: String? = null,
    var btnTextSecond: String? = null,
    var actionFirst: (() -> Unit)? = null,
    var actionSecond: (() -> Unit)? = null,
    var type: AlertType? = null
)
