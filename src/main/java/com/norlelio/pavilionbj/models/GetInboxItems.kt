/*
 * Pairs a total count with a non-null list of inbox items; the count is stored separately, not
 * taken from items.size.
 */
package com.norlelio.pavilionbj.models

data class GetInboxItems(
    var totalCount: Int,
    var items: List<Inbox>
)
