/*
 * Holds a mutable, nullable list of supplementary cards; null differs from an empty list.
 */
package com.norlelio.pavilionbj.models

data class GetJuniorsItems(
    var items: List<SupplementaryCard>?
)
