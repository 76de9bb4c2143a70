/*
 * Shows Feature items in a RecyclerView, each bound through data binding to the grid item layout.
 * Submitted lists are diffed with UrbanLeisureDiffCallback. onBindViewHolder hands each holder
 * both its item and this adapter, so a card tap looks up the adapter's listener only when it
 * fires.
 */
package com.norlelio.pavilionbj.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.norlelio.pavilionbj.databinding.ItemUrbanLeisureGridBinding
import com.norlelio.pavilionbj.models.Feature

class UrbanLeisureGridRecyclerAdapter : ListAdapter<Feature, UrbanLeisureGridRecyclerAdapter.EventViewHolder>(UrbanLeisureDiffCallback()) {
    /**
     * The click handler reads this at tap time, so a listener set after rows are bound still
     * applies; null makes taps do nothing.
     */
    var setOnItemClickListener: ((Feature) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventViewHolder =
        EventViewHolder.from(parent)

    override fun onBindViewHolder(holder: EventViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, this)
    }

    fun setOnItemClickListener(listener: ((Feature) -> Unit)? = null) {
        setOnItemClickListener = listener
    }

    class EventViewHolder private constructor(val binding: ItemUrbanLeisureGridBinding): RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun from(parent: ViewGroup) : EventViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                val binding = ItemUrbanLeisureGridBinding.inflate(inflater, parent, false)
                return EventViewHolder(binding)
            }
        }

        fun bind(item: Feature, adapter: UrbanLeisureGridRecyclerAdapter) {
            binding.feature = item
            // Forces the binding to apply now, so a recycled row never briefly shows the previous
            // item.
            binding.executePendingBindings()

            binding.cvParent.setOnClickListener {
                adapter.setOnItemClickListener?.invoke(item)
            }
        }
    }
}
