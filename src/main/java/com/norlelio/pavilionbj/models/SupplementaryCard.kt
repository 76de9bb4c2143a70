/*
 * Describes one card: its number, membership type, status, tier and supplementary flag.
 */
package com.norlelio.pavilionbj.models

data class SupplementaryCard(
    var cardNo: String,
    var membershipTypeCode: String,
    var membershipStatusCode: String,
    var tierCode: String,
    var isSupplementary: Boolean,
)
