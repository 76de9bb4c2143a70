/*
 * Binds Tourist items to ItemTouristBinding rows for a ListAdapter with the same structure as
 * TouristGridRecyclerAdapter. Rows are created through EventViewHolder.from, and a click on
 * cvParent forwards the row's item to the adapter's nullable listener.
 */
package com.norlelio.pavilionbj.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.norlelio.pavilionbj.databinding.ItemTouristBinding
import com.norlelio.pavilionbj.models.Tourist

class TouristRecyclerAdapter:
    ListAdapter<Tourist, TouristRecyclerAdapter.EventViewHolder>(TouristImageDiffCallback()) {

    var setOnItemClickListener: ((tourist: Tourist) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventViewHolder {
        return EventViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: EventViewHolder, position: Int) {
        holder.bind(getItem(position), this)
    }

    fun setOnItemClickListener(listener: ((tourist: Tourist) -> Unit)? = null) {
        setOnItemClickListener = listener
    }

    class EventViewHolder private constructor(val binding: ItemTouristBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The click lambda captures this item and looks up the listener only when tapped, so
         * rebinding a recycled row replaces the captured item.
         */
        fun bind(item: Tourist, adapter: TouristRecyclerAdapter) {
            binding.tourist = item
            binding.executePendingBindings()

            binding.cvParent.setOnClickListener {
                adapter.setOnItemClickListener?.invoke(item)
            }
        }

        companion object {
            fun from(parent: ViewGroup): EventViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                // attachToRoot is false because RecyclerView adds the row view itself.
                val binding = ItemTouristBinding.inflate(layoutInflater, parent, false)
                return EventViewHolder(binding)
            }
        }
    }
}
