/*
 * Supplies the wallet screen's voucher list by mapping the repository's shared walletVouchers into
 * a list, and wraps the wallet fetches and promo-code redemption behind callbacks. qrCode holds
 * the code to redeem, so it must be set before collectVoucher is called.
 */
package com.norlelio.pavilionbj.wallet

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.norlelio.pavilionbj.models.Outcome
import com.norlelio.pavilionbj.models.Voucher
import com.norlelio.pavilionbj.services.DataRepository
import com.norlelio.pavilionbj.services_cxm.CXMGetRewardsAPI
import com.norlelio.pavilionbj.services_srm.SRMGetCollectedVouchersAPI
import com.norlelio.pavilionbj.services_srm.SRMRedeemPromoCodeAPI

class WalletListViewModel : ViewModel() {
    val vouchers: LiveData<List<Voucher>> = Transformations.map(DataRepository.walletVouchers) {
        // The list order follows the map's iteration order; a null map yields a null list.
        it?.values?.toMutableList()
    }
    val qrCode = MutableLiveData<String>()

    init {
       // Starts empty so observers ignore it until a scan sets a code.
       qrCode.value = ""
    }

    fun getWallets(callback: (Outcome) -> Unit) {
        // Rewards are fetched first, then the collected vouchers regardless of the outcome
        CXMGetRewardsAPI.request {
            SRMGetCollectedVouchersAPI.request {
                // Only the collected-vouchers outcome reaches the caller; the rewards outcome is
                // dropped.
                callback(it)
            }
        }
    }

    fun collectVoucher(callback: (Outcome) -> Unit) {
        // An unset code is sent as an empty string.
        SRMRedeemPromoCodeAPI.request(qrCode.value ?: "") {
            callback(it)
        }
    }

}
