package com.norlelio.pavilionbj.home

import androidx.recyclerview.widget.DiffUtil
import com.norlelio.pavilionbj.models.Event

/**
 * Rows are the same event when the ids match; contents are the same when the events are equal.
 */
class EventImageDiffCallback : DiffUtil.ItemCallback<Event>() {

    override fun areItemsTheSame(oldItem: Event, newItem: Event): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: Event, newItem: Event): Boolean {
        return oldItem == newItem
    }
}
