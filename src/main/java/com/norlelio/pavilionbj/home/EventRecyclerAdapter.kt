/*
 * Binds a list of events to item views through data binding, and forwards a tap on any card to a
 * single optional listener stored on the adapter. ListAdapter diffs each submitted list with
 * EventImageDiffCallback. View holders are inflated by their factory method and rebound by
 * position.
 */
package com.norlelio.pavilionbj.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.norlelio.pavilionbj.databinding.ItemEventBinding
import com.norlelio.pavilionbj.models.Event

class EventRecyclerAdapter
    : ListAdapter<Event, EventRecyclerAdapter.EventViewHolder>(EventImageDiffCallback()) {

    // The property and the function of the same name can coexist because Kotlin keeps them apart.
    // The listener is read at tap time, so replacing it also affects rows that are already bound.
    // While it is null, taps are ignored.
    var setOnItemClickListener: ((Event) -> Unit)? = null

    fun setOnItemClickListener(listener: ((Event) -> Unit)? = null) {
        setOnItemClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventViewHolder {
        return EventViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: EventViewHolder, position: Int) {
        holder.bind(getItem(position), this)
    }

    class EventViewHolder private constructor(val binding: ItemEventBinding)
        : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Event, adapter: EventRecyclerAdapter) {
            binding.event = item
            // Applies the new event at once, so a recycled row does not show the previous item's
            // data until the next frame.
            binding.executePendingBindings()
            binding.cvParent.setOnClickListener {
                adapter.setOnItemClickListener?.invoke(item)
            }
        }

        companion object {
            fun from(parent: ViewGroup): EventViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                // attachToRoot is false because RecyclerView attaches the row itself.
                val binding = ItemEventBinding.inflate(inflater, parent, false)
                return EventViewHolder(binding)
            }
        }
    }
}
