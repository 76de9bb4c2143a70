/*
 * Pairs a single optional Receipt with the response's success flag.
 */
package com.norlelio.pavilionbj.models

data class ReceiptDetailsResult(var result: Receipt?,
                                var success: Boolean)
