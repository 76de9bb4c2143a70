/*
 * Renders Inbox items as cards and diffs submitted lists with InboxDiffCallback. Each card's look
 * comes from its item's read flag and image link. Taps go through the fragment-assigned
 * onItemClick.
 */
package com.norlelio.pavilionbj.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.norlelio.pavilionbj.R
import com.norlelio.pavilionbj.databinding.ItemInboxBinding
import com.norlelio.pavilionbj.models.Inbox
import com.norlelio.pavilionbj.tools.getColor
import com.norlelio.pavilionbj.tools.setRelativeDate

class InboxRecyclerAdapter
    : ListAdapter<Inbox, InboxRecyclerAdapter.InboxViewHolder>(InboxDiffCallback())
{
    // Set by the fragment. While null, taps on a card do nothing.
    var onItemClick: ((Inbox) -> Unit)? = null


    // The private constructor makes from the only way to build a holder.
    class InboxViewHolder private constructor(private val binding: ItemInboxBinding)
        : RecyclerView.ViewHolder(binding.root)
    {
        fun bind(item: Inbox, adapter: InboxRecyclerAdapter) {
            binding.inbox = item
            // Forces the bound values into the views now, before the manual changes below.
            binding.executePendingBindings()

            binding.tvDate.setRelativeDate(item.sentOn.time)

            // Unread items get the secondary light tint and read ones stay transparent; both cases
            // are set because holders are recycled.
            binding.cvParent.setCardBackgroundColor(getColor(
                if (item.isRead) R.color.transparent
                else R.color.colorSecondaryLight
            ))

            // A null or empty link shows the placeholder in place of the thumbnail.
            if (item.inAppImageLink.isNullOrEmpty()) {
                binding.ivThumbnail.visibility = View.GONE
                binding.ivThumbnailPlaceholder.visibility = View.VISIBLE
            } else {
                binding.ivThumbnail.visibility = View.VISIBLE
                binding.ivThumbnailPlaceholder.visibility = View.GONE
            }

            // Reset on every bind so a recycled card reports its current item.
            binding.cvParent.setOnClickListener {
                adapter.onItemClick?.invoke(item)
            }

        }

        companion object {
            fun from(parent: ViewGroup): InboxViewHolder {
                // attachToRoot is false because RecyclerView attaches the row itself.
                val binding = ItemInboxBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return InboxViewHolder(binding)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int)
        = InboxViewHolder.from(parent)

    override fun onBindViewHolder(holder: InboxViewHolder, position: Int) {
        holder.bind(getItem(position), this)
    }

}
