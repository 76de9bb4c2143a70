/*
 * Turns the repository's used-voucher map into a list for the screen and refreshes it by chaining
 * two network requests.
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

class UsedListViewModel : ViewModel() {

    private val usedVouchers: MutableLiveData<Map<String, Voucher>> get() = DataRepository.usedVouchers
    /**
     * A null map yields a null list, and the list order follows the map's value order.
     */
    val vouchers: LiveData<MutableList<Voucher>> = Transformations.map(usedVouchers) { it?.values?.toMutableList() }

    // Rewards are fetched first, then the collected vouchers
    fun getUsed(callback: (Outcome) -> Unit) {
        // The rewards outcome is discarded, so the collected-vouchers request starts once rewards
        // calls back, whether it succeeded or not.
        CXMGetRewardsAPI.request {
            SRMGetCollectedVouchersAPI.request { callback(it) }
        }
    }

}
