package com.norlelio.pavilionbj.account

import androidx.recyclerview.widget.DiffUtil
import com.norlelio.pavilionbj.models.SystemCode

/**
 * Rows are the same code when the keys match; contents are the same when the codes are equal.
 */
class SystemCodeDiffCallback : DiffUtil.ItemCallback<SystemCode>() {

    override fun areItemsTheSame(oldItem: SystemCode, newItem: SystemCode): Boolean {
        return oldItem.key == newItem.key
    }

    override fun areContentsTheSame(oldItem: SystemCode, newItem: SystemCode): Boolean {
        return oldItem == newItem
    }
}
