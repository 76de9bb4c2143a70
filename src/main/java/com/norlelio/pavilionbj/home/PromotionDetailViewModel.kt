/*
 * Exposes the promotion whose id came in the arguments, picked from the repository's shared
 * id-to-promotion map, and fills a second LiveData with similar promotions as a side effect of
 * that lookup.
 */
package com.norlelio.pavilionbj.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.norlelio.pavilionbj.models.Promotion
import com.norlelio.pavilionbj.services.DataRepository

class PromotionDetailViewModel(args: PromotionDetailArgs) : ViewModel() {
    val id: String

    // Also publishes up to five other promotions, in random order, as similar ones.
    @Suppress("UNCHECKED_CAST")
    val promotion: LiveData<Promotion?> =
        promotions
            .map<Map<String, Promotion>, Promotion?> {
                val promotion = it?.get(args.promotionId)
                val similarPromotions = promotion?.let { promotion ->
                    if (it == null) return@let null
                    val promotions = it.values.minus(promotion)
                    promotions.shuffled().take(5)
                }
                // Set only when the mapped promotion LiveData has an observer, so similar
                // promotions stay empty unless promotion is observed too; an unknown id sets null
                // here.
                this@PromotionDetailViewModel.similarPromotions.value =
                    similarPromotions?.toMutableList()
                promotion
            } as LiveData<Promotion?>

    val similarPromotions: MutableLiveData<MutableList<Promotion>> = MutableLiveData()

    init {
        id = args.promotionId
    }

    private val promotions: MutableLiveData<Map<String, Promotion>>
        get() = DataRepository.promotions
}
