/*
 * Holds the entered redeem code, starting as "", and sends it to the redeem API, passing the
 * outcome to the caller.
 */
package com.norlelio.pavilionbj.wallet

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.norlelio.pavilionbj.models.Outcome
import com.norlelio.pavilionbj.services_srm.SRMRedeemPromoCodeAPI

class RedeemScanViewModel : ViewModel() {

    val code = MutableLiveData<String>()

    init {
        code.value = ""
    }

    fun redeemPromoCode(callback: (outcome: Outcome) -> Unit) {
        // A null code is sent as an empty string.
        SRMRedeemPromoCodeAPI.request(code.value.orEmpty()) { callback.invoke(it) }
    }
}
