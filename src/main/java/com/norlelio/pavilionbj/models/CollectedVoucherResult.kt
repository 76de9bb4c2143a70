/*
 * Wraps voucher info with a success flag; result may be null whatever success says.
 */
package com.norlelio.pavilionbj.models

data class CollectedVoucherResult (
    var result: CollectedVoucherInfo?,
    var success: Boolean
)
