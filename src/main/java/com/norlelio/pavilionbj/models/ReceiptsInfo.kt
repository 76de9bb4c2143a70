/*
 * Groups a list of receipts with a separately supplied total count.
 */
package com.norlelio.pavilionbj.models

data class ReceiptsInfo(var totalCount: Int,
                        var items: List<Receipt>)
