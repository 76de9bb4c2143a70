/*
 * Holds one transaction record, with Moshi mapping the JSON key autoID onto id, and formats its
 * spend for display.
 */
package com.norlelio.pavilionbj.models

import com.norlelio.pavilionbj.tools.getNumberFormat
import com.squareup.moshi.Json
import java.util.Date

data class Transaction(
    @Json (name="autoID") var id: String,
    var transactDate: Date?,
    var transactType: String,
    var transactOutletName: String,
    var receiptNo: String,
    var nettSpent: Float
){
    fun getAmountSpent(): String {
        val f = getNumberFormat()
        // The result is always "RM " followed by whatever getNumberFormat produces for nettSpent.
        val strRet = "RM " + f.format(nettSpent)
        return strRet
    }
}
