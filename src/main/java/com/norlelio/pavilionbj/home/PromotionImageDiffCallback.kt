package com.norlelio.pavilionbj.home

import androidx.recyclerview.widget.DiffUtil
import com.norlelio.pavilionbj.models.Promotion

/**
 * Rows are the same promotion when the ids match; contents are the same when the promotions are equal.
 */
class PromotionImageDiffCallback : DiffUtil.ItemCallback<Promotion>() {

    override fun areItemsTheSame(oldItem: Promotion, newItem: Promotion): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: Promotion, newItem: Promotion): Boolean {
        return oldItem == newItem
    }
}
