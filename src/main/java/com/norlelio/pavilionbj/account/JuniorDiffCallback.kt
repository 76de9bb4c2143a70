package com.norlelio.pavilionbj.account

import androidx.recyclerview.widget.DiffUtil
import com.norlelio.pavilionbj.models.SupplementaryMember

/**
 * Rows are the same junior when the card numbers match; contents are the same when the juniors are equal.
 */
class JuniorDiffCallback : DiffUtil.ItemCallback<SupplementaryMember>() {

    override fun areItemsTheSame(oldItem: SupplementaryMember, newItem: SupplementaryMember): Boolean {
        return oldItem.cardNo == newItem.cardNo
    }

    override fun areContentsTheSame(oldItem: SupplementaryMember, newItem: SupplementaryMember): Boolean {
        return oldItem == newItem
    }
}
