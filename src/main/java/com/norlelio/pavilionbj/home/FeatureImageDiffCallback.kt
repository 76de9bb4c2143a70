package com.norlelio.pavilionbj.home

import androidx.recyclerview.widget.DiffUtil
import com.norlelio.pavilionbj.models.Feature

/**
 * Rows are the same feature when the ids match; contents are the same when the features are equal.
 */
class FeatureImageDiffCallback : DiffUtil.ItemCallback<Feature>() {

    override fun areItemsTheSame(oldItem: Feature, newItem: Feature): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: Feature, newItem: Feature): Boolean {
        return oldItem == newItem
    }
}
