package com.norlelio.pavilionbj.offer

import androidx.recyclerview.widget.DiffUtil
import com.norlelio.pavilionbj.models.Promotion

/**
 * Similar-promotion rows are the same promotion when the ids match; contents are the same when the promotions are equal.
 */
class SimilarPromotionDiffCallback : DiffUtil.ItemCallback<Promotion>() {

    override fun areItemsTheSame(oldItem: Promotion, newItem: Promotion): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: Promotion, newItem: Promotion): Boolean {
        return oldItem == newItem
    }
}
