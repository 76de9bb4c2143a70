/*
 * Groups collected vouchers into expired, active, redeemed and voided sets, each with a count and
 * a nullable list; nothing here keeps the counts equal to the list sizes.
 */
package com.norlelio.pavilionbj.models

data class CollectedVoucherInfo (
    var totalExpiredVoucherCount: Int,
    var totalActiveVoucherCount: Int,
    var totalRedeemedVoucherCount: Int,
    var totalVoidedVoucherCount: Int,
    var expiredVoucherLists: List<CollectedVoucher>?,
    var activeVoucherLists: List<CollectedVoucher>?,
    var redeemedVoucherLists: List<CollectedVoucher>?,
    var voidedVoucherLists: List<CollectedVoucher>?
)
