/*
 * Exposes the member's name and card details as LiveData mapped from DataRepository, plus a QR
 * bitmap filled by an API request.
 */
package com.norlelio.pavilionbj.account

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.norlelio.pavilionbj.models.Outcome
import com.norlelio.pavilionbj.services.DataRepository
import com.norlelio.pavilionbj.services_srm.SRMGenerateSecureMemberQRCodeAPI
import com.norlelio.pavilionbj.tools.qrCode

class ProfileQRCodeViewModel : ViewModel() {
    private fun memberLive() = DataRepository.member
    private fun cardLive() = DataRepository.card

    /**
     * The surname yields a trailing space, e.g. "Ali" and "Tan" give "Ali Tan ". A null surname
     * gives the name alone, and a null member gives null.
     */
    val name = Transformations.map(memberLive()) { it?.surname?.let{ surname -> it.name + " " + surname + " " } ?: it?.name }
    val cardNo = Transformations.map(cardLive()) { it?.cardNo }
    val cardTier = Transformations.map(cardLive()) { it?.cardTier }
    val secureQRCode = MutableLiveData<Bitmap?>()


    /**
     * The bitmap is set before the callback runs, so by the time the caller hides its spinner the
     * image is already updated. A null code clears the bitmap.
     */
    fun generateSecureMemberQRCode(callback : (Outcome) -> Unit) {
        SRMGenerateSecureMemberQRCodeAPI.request { outcome, code ->
            secureQRCode.value = code?.qrCode
            callback(outcome)
        }
    }
}
