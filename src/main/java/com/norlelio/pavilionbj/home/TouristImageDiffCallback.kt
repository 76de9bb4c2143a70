package com.norlelio.pavilionbj.home

import androidx.recyclerview.widget.DiffUtil
import com.norlelio.pavilionbj.models.Tourist

/**
 * A tourist service has no id; the repository keys it by title, so the title identifies it.
 */
class TouristImageDiffCallback : DiffUtil.ItemCallback<Tourist>() {

    override fun areItemsTheSame(oldItem: Tourist, newItem: Tourist): Boolean {
        return oldItem.title == newItem.title
    }

    override fun areContentsTheSame(oldItem: Tourist, newItem: Tourist): Boolean {
        return oldItem == newItem
    }
}
