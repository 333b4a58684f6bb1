/*
 * Two transaction outcomes whose name() strings are lowercase success and failed.
 */
package com.brabebex.ai.art.generator.utils.enums

enum class TransactionStatusType {
    success,
    failed
}
