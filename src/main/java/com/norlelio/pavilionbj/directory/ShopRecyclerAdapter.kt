/*
 * Shows retailers in a RecyclerView list, diffing updates with ShopDiffCallback and reporting taps
 * on a row's cvParent view through onItemClick.
 */
package com.norlelio.pavilionbj.directory

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.norlelio.pavilionbj.databinding.ItemShopBinding
import com.norlelio.pavilionbj.models.Retailer

class ShopRecyclerAdapter: ListAdapter<Retailer, ShopRecyclerAdapter.ShopViewHolder>(ShopDiffCallback()) {
    /**
     * Read at click time, so it can be set after rows are bound; while it is null, taps do
     * nothing.
     */
    var onItemClick: ((Retailer) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShopViewHolder {
        return ShopViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: ShopViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, this)
    }

    class ShopViewHolder private constructor(private val binding: ItemShopBinding): RecyclerView.ViewHolder(binding.root){
        fun bind(item: Retailer, adapter: ShopRecyclerAdapter){
            binding.shop = item
            // Applies the binding now rather than on the next frame, so a recycled row never
            // briefly shows its previous shop.
            binding.executePendingBindings()
            // Replaced on every bind, so a recycled holder reports the retailer it currently
            // shows.
            binding.cvParent.setOnClickListener {
                adapter.onItemClick?.let { it(item) }
            }
        }

        companion object{
            fun from(parent: ViewGroup): ShopViewHolder{
                val inflater = LayoutInflater.from(parent.context)
                // attachToRoot is false because RecyclerView adds the view itself.
                val binding = ItemShopBinding.inflate(inflater, parent, false)
                return ShopViewHolder(binding)
            }
        }
    }
}
