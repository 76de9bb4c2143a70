/*
 * Exposes voucher and promotion lists built from the shared LiveData in DataRepository, filtered
 * by the current card's tier. The deals LiveData and getCompleteList use the same ordering rule.
 * Mapped LiveData only recomputes from its source, and only while it has an active observer, so a
 * card change alone does not refresh deals.
 */
package com.norlelio.pavilionbj.offer

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map

import com.norlelio.pavilionbj.models.Promotion
import com.norlelio.pavilionbj.models.Voucher
import com.norlelio.pavilionbj.services.DataRepository

class VoucherSearchViewModel : ViewModel() {
  private val card get() = DataRepository.card
  private val dealsData get() = DataRepository.deals
  private val rewardsData get() = DataRepository.rewards
  private val promotionsData get() = DataRepository.promotions

  var searchTerm: String = ""
  var promotionIds: List<String>? = null
  var keywords: List<String> = emptyList()
  var voucherCodes: List<String>? = null
  /**
   * Until promotions is observed its value stays null, so getPromos returns an empty list.
   */
  val promotions: LiveData<MutableList<Promotion>?> =
    promotionsData.map{ it?.values?.toMutableList() }
  val deals: LiveData<List<Voucher>> = dealsData.map { map ->
    val tier = card.value?.cardTier
    val vouchers = map?.values.orEmpty()
    // Vouchers for the card's tier come before vouchers open to all tiers
    vouchers.filter { it.tiers?.contains(tier) == true } + vouchers.filter { it.tiers.isNullOrEmpty() }
  }

  /**
   * Returns a new list each call, so callers may change it without touching the LiveData value.
   */
  fun getPromos() = promotions.value?.toMutableList() ?: mutableListOf()

  fun getCompleteList(): List<Voucher> {
    val tier = card.value?.cardTier
    // A card with juniors also matches vouchers tagged "Junior". For example, tiers of ["Junior"]
    // pass even when the card's own tier is absent from the list.
    val jTier = if (card.value?.hasJuniors == true) "Junior" else null
    fun matches(v: Voucher) = v.tiers?.run {
      contains(tier) || contains(jTier)
    } == true

    val dealsList = dealsData.value?.values.orEmpty()
    val rewardsList = rewardsData.value?.values.orEmpty()

    // Rewards first, then deals; within each, tier-specific before open vouchers
    return rewardsList.filter { matches(it) } + rewardsList.filter { it.tiers.isNullOrEmpty() } +
      dealsList.filter { matches(it) } + dealsList.filter { it.tiers.isNullOrEmpty() }
  }
}
