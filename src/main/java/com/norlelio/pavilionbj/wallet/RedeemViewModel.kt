/*
 * Looks up one wallet voucher by its number and redeems it. The entered code is checked locally
 * against the voucher's outlet pins. Only a matching code is sent to the redeem API with the
 * voucher number, and each path answers the callback once.
 */
package com.norlelio.pavilionbj.wallet

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.norlelio.pavilionbj.models.Outcome
import com.norlelio.pavilionbj.models.Voucher
import com.norlelio.pavilionbj.services.DataRepository
import com.norlelio.pavilionbj.services_srm.SRMRedeemVoucherAPI

class RedeemViewModel(args: RedeemArgs) : ViewModel() {

    private val vouchers get() = DataRepository.walletVouchers

    val voucherNo = args.voucherNo
    /**
     * Starts as an empty string rather than null, which the non-null assertion in redeemVoucher
     * relies on.
     */
    val code = MutableLiveData<String>().apply { value = "" }

    /**
     * Null while the wallet map is null or has no entry for this number.
     */
    val voucher: LiveData<Voucher?> = vouchers.map { it?.get(voucherNo) }
    val image: LiveData<String?> = voucher.map {
        it?.imageURLs?.firstOrNull()
    }

    fun redeemVoucher(callback: (Outcome) -> Unit) {
        voucher.value?.let { voucher ->
            // the entered code must match one of the voucher's outlet pins
            val pins = voucher.outlets?.map { it.outletPin } ?: emptyList()
            val pin = code.value!!
            if (pins.contains(pin)) {
                val vouchers = listOf(voucherNo)

                SRMRedeemVoucherAPI.request(vouchers, pin) { outcome ->
                    callback(outcome)
                }
            } else {
                callback(Outcome.Failure("Either code or voucher is invalid. Please try again."))
            }
        } ?: callback(Outcome.Failure("Voucher not available."))
    }

}
