package com.norlelio.pavilionbj.home

import androidx.recyclerview.widget.DiffUtil
import com.norlelio.pavilionbj.models.CMSHomeShop

/**
 * Rows are the same shop when the tenant ids match; contents are the same when the entries are equal.
 */
class HomeShopDiffCallback : DiffUtil.ItemCallback<CMSHomeShop>() {

    override fun areItemsTheSame(oldItem: CMSHomeShop, newItem: CMSHomeShop): Boolean {
        return oldItem.tenantId == newItem.tenantId
    }

    override fun areContentsTheSame(oldItem: CMSHomeShop, newItem: CMSHomeShop): Boolean {
        return oldItem == newItem
    }
}
