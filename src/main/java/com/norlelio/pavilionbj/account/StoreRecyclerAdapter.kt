/*
 * Renders outlets in a diffed list with one data-bound row each, and relays row taps to a single
 * adapter-wide listener. Each holder reads the listener from the adapter when a tap happens, so a
 * listener set after binding still receives taps.
 */
package com.norlelio.pavilionbj.account

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.norlelio.pavilionbj.databinding.ItemStoreBinding
import com.norlelio.pavilionbj.models.Outlet

class StoreRecyclerAdapter : ListAdapter<Outlet, StoreRecyclerAdapter.OutletViewHolder>(
    OutletDiffCallback()
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OutletViewHolder {
        return OutletViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: OutletViewHolder, position: Int) {
        holder.bind(getItem(position), this)
    }

    var setOnItemClickListener: ((Outlet)-> Unit)?  = null
    /**
     * Calling it with no argument clears the listener.
     */
    fun setOnItemClickListener(listener: ((Outlet)-> Unit)? = null) {
        setOnItemClickListener = listener
    }

    class OutletViewHolder private constructor(private val binding: ItemStoreBinding):
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Outlet, adapter: StoreRecyclerAdapter) {
            binding.outlet = item
            // Applying the binding immediately keeps a recycled row from briefly showing its
            // previous outlet.
            binding.executePendingBindings()

            // Rebinding replaces the old click listener, so each tap reports the outlet currently
            // shown in the row.
            binding.clParent.setOnClickListener{
                // If no listener is set, the tap does nothing.
                adapter.setOnItemClickListener?.invoke(item)
            }
        }

        companion object {
            fun from(parent: ViewGroup): OutletViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = ItemStoreBinding.inflate(layoutInflater, parent, false)
                return OutletViewHolder(binding)
            }
        }
    }
}
