/*
 * Looks up one voucher by number in the repository map chosen by the voucher kind, and recomputes
 * a list of similar vouchers whenever that map emits. Both results come from one map
 * transformation. similarVouchers is written inside it rather than observed on its own. Card tier
 * data is read at emission time and not observed, so a card change alone refreshes neither list.
 */
package com.norlelio.pavilionbj.offer

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map

import com.norlelio.pavilionbj.models.Card
import com.norlelio.pavilionbj.models.Outcome
import com.norlelio.pavilionbj.models.Voucher
import com.norlelio.pavilionbj.models.VoucherKind
import com.norlelio.pavilionbj.services.DataRepository
import com.norlelio.pavilionbj.services_srm.SRMCollectVoucherAPI

class VoucherDetailViewModel(args: VoucherDetailArgs) : ViewModel() {

    /**
     * Any kind other than the three listed falls back to deals. This getter is read once, when
     * voucher is built.
     */
    private val vouchersSource: MutableLiveData<Map<String, Voucher>>
        get() {
            return when (kind) {
                VoucherKind.DEAL -> DataRepository.deals
                VoucherKind.REWARD -> DataRepository.rewards
                VoucherKind.WALLET -> DataRepository.walletVouchers
                else -> DataRepository.deals
            }
        }
    private val card: MutableLiveData<Card>
        get() = DataRepository.card
    /**
     * Must be declared before voucher, since voucher's initializer reads vouchersSource, which
     * reads kind.
     */
    private val kind = args.kind
    val voucherNo = args.voucherNo
    val voucher = vouchersSource.map {
        // Null when the map or this number is missing; that null is what voucher emits.
        val v = it?.get(args.voucherNo)
        val tier = card.value?.cardTier
        val juniorTier = if (card.value?.hasJuniors == true) "Junior" else null

        // An empty tier list becomes null so the filter below falls back to voucher.tiers. With no
        // tiers either way, any() is false and no similar vouchers result.
        val vTiers = v?.tiers?.toList()?.takeIf { it.isNotEmpty() }

        // Up to five random vouchers open to the member that share a tier with this one
        similarVouchers.value = v?.let { voucher ->
            it?.values
                ?.filter { tier in it.tiers || juniorTier in it.tiers }
                ?.filter { vTiers?.any { tier -> tier in it.tiers } ?: voucher.tiers.any { tier -> tier in it.tiers } }
                ?.toMutableList()
                ?.let {
                    // Removes the first element equal to this voucher. Example: 8 matches leave 7
                    // and take(5) keeps 5, while 3 matches leave 2.
                    it.remove(v)
                    it.shuffled().take(5)
                }
        }?.toMutableList()

        v
    }
    /**
     * Null until the voucher transformation first runs.
     */
    val similarVouchers = MutableLiveData<MutableList<Voucher>>()
    /**
     * Read from the card at each use. Null when there is no card.
     */
    val isMemberInactive get() = card.value?.isInactive

    fun isProfileComplete(): Boolean {
        val member = DataRepository.member.value
        // Complete means a member exists, has a non-empty gender code and has a date of birth.
        return member != null && member.genderCode.isNotEmpty() && member.dobDate != null
    }

    fun collectVoucher(callback: (Outcome) -> Unit) {
        SRMCollectVoucherAPI.request(voucherNo) { callback(it) }
    }
}
