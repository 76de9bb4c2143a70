package com.norlelio.pavilionbj.directory

import androidx.recyclerview.widget.DiffUtil
import com.norlelio.pavilionbj.models.Retailer

/**
 * Similar-shop rows are the same shop when the retailer ids match; contents are the same when the retailers are equal.
 */
class SimilarShopDiffCallback : DiffUtil.ItemCallback<Retailer>() {

    override fun areItemsTheSame(oldItem: Retailer, newItem: Retailer): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: Retailer, newItem: Retailer): Boolean {
        return oldItem == newItem
    }
}
