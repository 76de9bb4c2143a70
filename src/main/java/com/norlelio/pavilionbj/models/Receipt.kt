/*
 * Holds one receipt read from JSON and turns its numeric status, amount and first detail entry
 * into display values. Images, payment mode and rejection reason all come from the first
 * ReceiptDetail. isResubmitEnabled combines the submission date, payment mode and rejection
 * reason.
 */
package com.norlelio.pavilionbj.models

import com.norlelio.pavilionbj.tools.isBetween
import com.norlelio.pavilionbj.tools.numberFormat
import com.norlelio.pavilionbj.tools.toDate
import com.squareup.moshi.Json
import java.time.LocalDateTime
import java.util.Date

data class Receipt(
        var id: String,
        var cardNo: String,
        var submissionDateTime: Date?,
        var processingStatus: Int,
        var declaredAmount: Float,
        @Json(name = "receipts") var receiptDetails: List<ReceiptDetail>?
) {
    private val validResubmitReason = listOf(
            "Unclear / Blurred Receipt",
            "Missing Information (missing store name/transaction date/receipt number/total amount)",
            "Credit Card slip / Payment slip / E-wallet digital receipt instead receipts",
            "Missing payment method"
    ).map { it.replace(" ", "").lowercase() }

    /**
     * These are read once, at construction, so assigning a new receiptDetails later does not
     * update them.
     */
    private val paymentMode = receiptDetails?.firstOrNull()?.paymentMode
    private val rejectedReason = receiptDetails?.firstOrNull()?.rejectedReason

    val status: String
        get() = when (processingStatus) {
            0 -> "Pending"
            1 -> "Approved"
            2 -> "Rejected"
            3 -> "Appeal"
            4 -> "Void"
            5 -> "Appeal Approved"
            6 -> "Appeal Rejected"
            7 -> "OCR Pending"
            else -> throw Throwable("Invalid processingStatus: $processingStatus")
        }

    val images: List<String>?
        get() = receiptDetails?.firstOrNull()?.imageUrls?.map { it.replace("\\", "/") }

    val amountSpent: String
        get() = "RM ${numberFormat.format(declaredAmount)}"

    val isResubmitEnabled: Boolean
        get() {
            // A null submission date gives false.
            return submissionDateTime?.let {
                // The window runs from eight days before now up to the current time.
                val minus7Days = LocalDateTime.now().minusDays(8).toDate()
                val isWithin7Days = it.isBetween(minus7Days, Date())
                // A null paymentMode fails this check, because null never equals "".
                val isPaymentModeEditable = paymentMode?.lowercase() == "" || paymentMode?.lowercase() == "submit spend"
                val isProperRejectReason = rejectedReason?.replace(" ", "")?.lowercase() in validResubmitReason

                isWithin7Days && isPaymentModeEditable && isProperRejectReason
            } ?: false
        }
}
