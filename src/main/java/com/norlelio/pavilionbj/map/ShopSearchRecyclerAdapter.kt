/*
 * Shows locations in a recycler list and reports taps through one optional callback. ListAdapter
 * diffs submitted lists with ShopDiffCallback; each bound holder sets its data-bound shop, flushes
 * bindings at once, and wires the row's click to read the adapter's listener at click time, so a
 * listener set later still applies to rows already shown.
 */
package com.norlelio.pavilionbj.map

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.norlelio.pavilionbj.databinding.ItemShopSearchBinding
import com.norlelio.pavilionbj.models.Location

class ShopSearchRecyclerAdapter :
    ListAdapter<Location, ShopSearchRecyclerAdapter.ShopViewHolder>(ShopDiffCallback()) {

    /**
     * While null, row taps do nothing.
     */
    var setOnItemClickListener: ((Location) -> Unit)? = null

    class ShopViewHolder private constructor(val binding: ItemShopSearchBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Location, adapter: ShopSearchRecyclerAdapter) {
            binding.shop = item
            // Flushing now keeps a recycled row from briefly showing the previous location.
            binding.executePendingBindings()
            binding.clParent.setOnClickListener { adapter.setOnItemClickListener?.invoke(item) }
        }

        companion object {
            fun from(parent: ViewGroup): ShopViewHolder {
                val binding = ItemShopSearchBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return ShopViewHolder(binding)
            }
        }
    }


    fun setOnItemClickListener(listener: ((Location) -> Unit)? = null) {
        this.setOnItemClickListener = listener
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShopViewHolder {
        return ShopViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: ShopViewHolder, position: Int) {
        holder.bind(getItem(position), this)
    }
}
