package com.norlelio.pavilionbj.directory

import androidx.recyclerview.widget.DiffUtil
import com.norlelio.pavilionbj.models.FilterCode

/**
 * Rows are the same filter code when the ids match; contents are the same when the codes are equal.
 */
class DirectoryFilterDiffCallback : DiffUtil.ItemCallback<FilterCode>() {

    override fun areItemsTheSame(oldItem: FilterCode, newItem: FilterCode): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: FilterCode, newItem: FilterCode): Boolean {
        return oldItem == newItem
    }
}
