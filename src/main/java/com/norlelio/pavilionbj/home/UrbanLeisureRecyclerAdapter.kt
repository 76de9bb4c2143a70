/*
 * Shows Feature items in a RecyclerView, inflating the same grid item binding as
 * UrbanLeisureGridRecyclerAdapter and diffing submitted lists with UrbanLeisureDiffCallback.
 * onCreateViewHolder builds holders through the companion from, and onBindViewHolder passes the
 * item together with this adapter to bind. A card tap then invokes whatever listener the adapter
 * holds at that moment.
 */
package com.norlelio.pavilionbj.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.norlelio.pavilionbj.databinding.ItemUrbanLeisureGridBinding
import com.norlelio.pavilionbj.models.Feature

class UrbanLeisureRecyclerAdapter : ListAdapter<Feature, UrbanLeisureRecyclerAdapter.UrbanLeisureViewHolder>(UrbanLeisureDiffCallback()) {
    /**
     * Read when the card is tapped, not when it is bound; setting null turns taps into no-ops
     * without rebinding.
     */
    var setOnItemClickListener: ((Feature) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UrbanLeisureViewHolder =
        UrbanLeisureViewHolder.from(parent)

    override fun onBindViewHolder(holder: UrbanLeisureViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, this)
    }

    fun setOnItemClickListener(listener: ((Feature) -> Unit)? = null) {
        setOnItemClickListener = listener
    }

    class UrbanLeisureViewHolder private constructor(val binding: ItemUrbanLeisureGridBinding): RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun from(parent: ViewGroup) : UrbanLeisureViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                val binding = ItemUrbanLeisureGridBinding.inflate(inflater, parent, false)

                return UrbanLeisureViewHolder(binding)
            }
        }

        fun bind(item: Feature, adapter: UrbanLeisureRecyclerAdapter) {
            binding.feature = item
            // Applies the new feature immediately so recycled rows don't show stale data.
            binding.executePendingBindings()

            binding.cvParent.setOnClickListener {
                adapter.setOnItemClickListener?.invoke(item)
            }
        }
    }
}
