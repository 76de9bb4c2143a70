package com.norlelio.pavilionbj.home

import androidx.recyclerview.widget.DiffUtil
import com.norlelio.pavilionbj.models.FeatureItem

/**
 * An accordion entry has no id, so its title (what the item screen looks it up by) identifies it.
 */
class FeatureItemDiffCallback : DiffUtil.ItemCallback<FeatureItem>() {

    override fun areItemsTheSame(oldItem: FeatureItem, newItem: FeatureItem): Boolean {
        return oldItem.featureItemTitle == newItem.featureItemTitle
    }

    override fun areContentsTheSame(oldItem: FeatureItem, newItem: FeatureItem): Boolean {
        return oldItem == newItem
    }
}
