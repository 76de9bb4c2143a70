/*
 * Exposes deals, rewards, promotions and pop-up advertisements held in the shared repository, and
 * starts the remote requests behind them. Promotions and advertisements are shuffled with the
 * app-wide seed. completeList merges card-matching and tier-free vouchers into one seeded shuffle,
 * built from current repository values on each read. Loading runs the deals request, then the
 * rewards request, before reporting.
 */
package com.norlelio.pavilionbj.offer

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map

import com.norlelio.pavilionbj.App
import com.norlelio.pavilionbj.models.Card
import com.norlelio.pavilionbj.models.Outcome
import com.norlelio.pavilionbj.models.PopUp
import com.norlelio.pavilionbj.models.Promotion
import com.norlelio.pavilionbj.models.Voucher
import com.norlelio.pavilionbj.services.DataRepository
import com.norlelio.pavilionbj.services_cxm.CXMGetDealsAPI
import com.norlelio.pavilionbj.services_cxm.CXMGetRewardsAPI
import com.norlelio.pavilionbj.services_prodigious.ProdigiousGetDataAPI

import kotlin.random.Random

class VoucherListViewModel(val argsList: VoucherListArgs) : ViewModel() {

    private val card: MutableLiveData<Card>
        get() = DataRepository.card
    val deals: MutableLiveData<Map<String, Voucher>>
        get() = DataRepository.deals
    val rewards: MutableLiveData<Map<String, Voucher>>
        get() = DataRepository.rewards
    private val promotionsSource: MutableLiveData<Map<String, Promotion>>
        get() = DataRepository.promotions
    private val advertisementSource: MutableLiveData<Map<String, PopUp>>
        get() = DataRepository.advertisement
    val promotions = promotionsSource.map {
        // A new Random from App.seedLong on each emission gives the same permutation for the same
        // input order, so repeated emissions do not reorder visibly.
        it?.values?.shuffled(Random(App.seedLong))?.toMutableList()
    }
    val advertisement = advertisementSource.map {
        it?.values?.shuffled(Random(App.seedLong))?.toMutableList()
    }

    // Recomputed on every read.
    val completeList: List<Voucher> get() {
        val tier = card.value?.cardTier
        val juniorTier = if (card.value?.hasJuniors == true) "Junior" else null

        val dealsVal = deals.value?.values ?: emptyList()
        val rewardsVal = rewards.value?.values ?: emptyList()

        val dealsWithoutTiers = dealsVal.filter { it.tiers.isEmpty() }
        // Matches the card tier, or "Junior" when the card has juniors. A voucher with an empty
        // tier list cannot match here, so the with-tiers and without-tiers lists never overlap.
        val dealsWithTiers = dealsVal.filter { tier in it.tiers || juniorTier in it.tiers }
        val rewardsWithoutTiers = rewardsVal.filter { it.tiers.isEmpty() }
        val rewardsWithTiers = rewardsVal.filter { tier in it.tiers || juniorTier in it.tiers }

        // The seeded shuffle discards the concatenation order. The same seed and the same inputs
        // give the same order on every read.
        return (rewardsWithTiers + rewardsWithoutTiers + dealsWithTiers + dealsWithoutTiers).shuffled(Random(App.seedLong))
    }

    fun getVouchers(callback: (Outcome) -> Unit) {
        // Rewards are requested only after the deals request calls back. The deals outcome is
        // discarded, so the caller sees only the rewards outcome.
        CXMGetDealsAPI.request {
            CXMGetRewardsAPI.request {
                callback(it)
            }
        }
    }

    fun getPromotions(callback: (Outcome) -> Unit) {
        ProdigiousGetDataAPI.request { callback(it) }
    }
}
