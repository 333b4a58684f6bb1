/*
 * Wraps a History database entity together with a mutable isBottom flag.
 */
package com.brabebex.ai.art.generator.models.adapterModels

import com.brabebex.ai.art.generator.models.dbEntity.History

data class HistoryModel(var history: History, var isBottom : Boolean)
