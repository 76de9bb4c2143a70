package com.norlelio.pavilionbj.home

import androidx.recyclerview.widget.DiffUtil
import com.norlelio.pavilionbj.models.Inbox

/**
 * Rows are the same message when the blast ids match; contents are the same when the messages are equal.
 */
class InboxDiffCallback : DiffUtil.ItemCallback<Inbox>() {

    override fun areItemsTheSame(oldItem: Inbox, newItem: Inbox): Boolean {
        return oldItem.blastID == newItem.blastID
    }

    override fun areContentsTheSame(oldItem: Inbox, newItem: Inbox): Boolean {
        return oldItem == newItem
    }
}
