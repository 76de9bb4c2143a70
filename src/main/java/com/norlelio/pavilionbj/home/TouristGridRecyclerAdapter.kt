/*
 * Binds Tourist items to ItemTouristGridBinding rows for a ListAdapter, which works out list
 * changes with TouristImageDiffCallback. A click on a row's cvParent forwards that row's item to
 * the nullable listener stored on the adapter.
 */
package com.norlelio.pavilionbj.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.norlelio.pavilionbj.databinding.ItemTouristGridBinding
import com.norlelio.pavilionbj.models.Tourist

class TouristGridRecyclerAdapter:
    ListAdapter<Tourist, TouristGridRecyclerAdapter.EventViewHolder>(TouristImageDiffCallback()) {

    /**
     * The property and the setter function share one name. The lambda is read only when a row is
     * clicked, so a listener set after rows are bound still applies, and a null one makes clicks
     * do nothing.
     */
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

    class EventViewHolder private constructor(val binding: ItemTouristGridBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Tourist, adapter: TouristGridRecyclerAdapter) {
            binding.tourist = item
            // Applies the binding now rather than on the next frame, so a recycled row does not
            // briefly show its previous item.
            binding.executePendingBindings()

            binding.cvParent.setOnClickListener {
                adapter.setOnItemClickListener?.invoke(item)
            }
        }

        companion object {
            fun from(parent: ViewGroup): EventViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = ItemTouristGridBinding.inflate(layoutInflater, parent, false)
                return EventViewHolder(binding)
            }
        }
    }
}
