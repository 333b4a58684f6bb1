/*
 * Pairs a LiteProAnimViewItemType with an Int item id, and both can be reassigned.
 */
package com.brabebex.ai.art.generator.models.common

import com.brabebex.ai.art.generator.utils.enums.LiteProAnimViewItemType

data class LiteProAnimViewItem(var type:LiteProAnimViewItemType,var itemId:Int)
