package com.norlelio.pavilionbj.account

import androidx.recyclerview.widget.DiffUtil
import com.norlelio.pavilionbj.models.Outlet

/**
 * Rows are the same outlet when the content item ids match; contents are the same when the outlets are equal.
 */
class OutletDiffCallback : DiffUtil.ItemCallback<Outlet>() {

    override fun areItemsTheSame(oldItem: Outlet, newItem: Outlet): Boolean {
        return oldItem.contentItemId == newItem.contentItemId
    }

    override fun areContentsTheSame(oldItem: Outlet, newItem: Outlet): Boolean {
        return oldItem == newItem
    }
}
