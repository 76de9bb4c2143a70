/*
 * Pairs the void fields with related Transaction records, which Moshi reads from
 * salesRelatedTransactionList.
 */
package com.norlelio.pavilionbj.models

import com.squareup.moshi.Json

data class TransactionDetail(
    var voidBy: String,
    var voidReason: String,
    @Json (name = "salesRelatedTransactionList") var salesList: List<Transaction>
)
