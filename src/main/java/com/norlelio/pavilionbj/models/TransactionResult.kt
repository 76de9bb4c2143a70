/*
 * Pairs a success flag with a TransactionInfo, the outermost of these nested transaction models.
 */
package com.norlelio.pavilionbj.models

data class TransactionResult(var result: TransactionInfo, var success: Boolean)
