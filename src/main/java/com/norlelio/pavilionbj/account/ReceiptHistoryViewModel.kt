/*
 * Serves the history screen: the repository's receipts, newest first, plus a refresh call.
 */
package com.norlelio.pavilionbj.account

import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.norlelio.pavilionbj.models.Outcome
import com.norlelio.pavilionbj.services.DataRepository
import com.norlelio.pavilionbj.services_srm.SRMGetReceiptsAPI

class ReceiptHistoryViewModel : ViewModel() {
    private val receiptsSource get() = DataRepository.receipts
    /**
     * A null map stays null. Receipts are sorted by submission time, latest first.
     */
    val receipts = receiptsSource.map { it?.values?.sortedByDescending { receipt -> receipt.submissionDateTime } }

    fun getReceipts(callback: (Outcome) -> Unit) {
        SRMGetReceiptsAPI.request(callback)
    }
}
