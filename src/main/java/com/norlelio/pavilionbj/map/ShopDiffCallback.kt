package com.norlelio.pavilionbj.map

import androidx.recyclerview.widget.DiffUtil
import com.norlelio.pavilionbj.models.Location

/**
 * The same shop when the ids match; the same contents when the locations are equal.
 */
class ShopDiffCallback : DiffUtil.ItemCallback<Location>() {
    override fun areItemsTheSame(oldItem: Location, newItem: Location): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: Location, newItem: Location): Boolean = oldItem == newItem
}
