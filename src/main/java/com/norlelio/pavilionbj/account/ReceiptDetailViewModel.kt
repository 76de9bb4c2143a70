/*
 * Exposes one receipt, picked by the id in the screen arguments, as LiveData built from the shared
 * repository's receipts. Each field below maps from that receipt, so all of them change together.
 */
package com.norlelio.pavilionbj.account

import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.norlelio.pavilionbj.models.Outcome
import com.norlelio.pavilionbj.services.DataRepository
import com.norlelio.pavilionbj.services_srm.SRMGetReceiptDetailsAPI

class ReceiptDetailViewModel(private val args: ReceiptDetailArgs) : ViewModel() {
    /**
     * A getter, but it is read only once, when receipt is built during construction.
     */
    private val receiptsSource get() = DataRepository.receipts
    /**
     * If the map is null or lacks this id, the receipt and every value derived from it are null.
     */
    val receipt = receiptsSource.map { it?.get(args.receiptId) }
    /**
     * Only the first detail entry is checked, so an empty list gives null.
     */
    val rejectedReason = receipt.map { it?.receiptDetails?.firstOrNull()?.rejectedReason }
    // Only the first image of the receipt is shown
    val images = receipt.map { it?.images?.take(1)?.toMutableList() }
    val id = receipt.map { it?.id }
    val status = receipt.map { it?.status }
    val date = receipt.map { it?.submissionDateTime }

    /**
     * The outcome is only passed on to the caller. Receipt changes only if the repository's
     * receipts change.
     */
    fun getReceipt(callback: (Outcome) -> Unit) {
        SRMGetReceiptDetailsAPI.request(args.receiptId) { callback(it) }
    }
}
