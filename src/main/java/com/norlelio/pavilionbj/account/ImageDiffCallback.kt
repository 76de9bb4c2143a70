package com.norlelio.pavilionbj.account

import androidx.recyclerview.widget.DiffUtil

/**
 * An image is identified by its URL, so the same URL is the same item with the same contents.
 */
class ImageDiffCallback : DiffUtil.ItemCallback<String>() {

    override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
        return oldItem == newItem
    }
}
