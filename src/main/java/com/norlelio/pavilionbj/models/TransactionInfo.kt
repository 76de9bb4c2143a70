/*
 * Wraps TransactionDetail items with a totalCount that nothing here ties to the list size.
 */
package com.norlelio.pavilionbj.models

data class TransactionInfo(var totalCount: Int, var items: List<TransactionDetail>)
