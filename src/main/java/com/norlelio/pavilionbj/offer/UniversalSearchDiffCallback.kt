package com.norlelio.pavilionbj.offer

import androidx.recyclerview.widget.DiffUtil

/**
 * Search rows are the same item when their ids match; contents are the same when the items are equal.
 */
class UniversalSearchDiffCallback : DiffUtil.ItemCallback<DataUniversalSearchItem>() {

    override fun areItemsTheSame(oldItem: DataUniversalSearchItem, newItem: DataUniversalSearchItem): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: DataUniversalSearchItem, newItem: DataUniversalSearchItem): Boolean {
        return oldItem == newItem
    }
}
