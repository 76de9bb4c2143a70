/*
 * Pairs an optional ReceiptsInfo with the response's success flag.
 */
package com.norlelio.pavilionbj.models

data class ReceiptsResult(var result: ReceiptsInfo?,
                          var success: Boolean)
