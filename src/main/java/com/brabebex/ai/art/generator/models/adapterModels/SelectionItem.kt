/*
 * Wraps an optional item of any type with selection and loading flags.
 */
package com.brabebex.ai.art.generator.models.adapterModels

/**
 * Every parameter has a default, so SelectionItem() is unselected, not loading, and holds null.
 */
data class SelectionItem<T>(
    var selected: Boolean = false,
    var item: T? = null,
    var isLoading: Boolean = false,
)
