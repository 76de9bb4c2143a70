/*
 * Holds a mutable, nullable list of deals; null differs from an empty list.
 */
package com.norlelio.pavilionbj.models

data class GetDealsInfo(
    var deal: List<Deal>?
)
