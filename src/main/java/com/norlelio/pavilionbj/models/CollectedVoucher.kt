/*
 * Holds one voucher decoded by Moshi, mapping the voucherNo and voucherType JSON keys onto shorter
 * properties, and derives its outlet code and image link from pipe-separated ref strings.
 */
package com.norlelio.pavilionbj.models

import com.squareup.moshi.Json
import java.util.Date

data class CollectedVoucher (
    @Json(name = "voucherNo")
    var id: String,
    @Json(name = "voucherTypeCode")
    var code: String,
    @Json(name = "voucherTypeName")
    var name: String,
    @Json(name = "voucherTypeDescription")
    var description: String,
    var type: String,
    var validFrom: Date?,
    var validTo: Date?,
    var ref1: String,
    var ref7: String,
    var isRedeemed: Boolean = false
) {
    /**
     * Takes the text after the last pipe, so "A|B|OUT1" gives "OUT1"; if there is no pipe, the
     * whole ref1 is returned.
     */
    val outletCode: String
        get() = ref1.substringAfterLast("|")
    val imageLink: String
        get() = ref7.substringAfterLast("|")
}
