/*
 * Lists similar retailers using the ItemSimilarShop layout and SimilarShopDiffCallback; a tap on a
 * row's cvParent passes that retailer to onItemClick.
 */
package com.norlelio.pavilionbj.directory

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.norlelio.pavilionbj.databinding.ItemSimilarShopBinding
import com.norlelio.pavilionbj.models.Retailer

class SimilarShopRecyclerAdapter: ListAdapter<Retailer, SimilarShopRecyclerAdapter.SimilarShopViewHolder>(SimilarShopDiffCallback()) {
    /**
     * Looked up when a row is tapped, not when it is bound, so assigning it later still takes
     * effect; leaving it null ignores taps.
     */
    var onItemClick: ((Retailer) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimilarShopViewHolder {
        return SimilarShopViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: SimilarShopViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, this)
    }

    class SimilarShopViewHolder private constructor(private val binding: ItemSimilarShopBinding): RecyclerView.ViewHolder(binding.root){
        fun bind(item: Retailer, adapter: SimilarShopRecyclerAdapter){
            binding.shop = item
            // Flushes the binding immediately so a reused row shows the new retailer before it is
            // drawn.
            binding.executePendingBindings()
            // Set again on each bind, so the listener captures the retailer now in this position
            // rather than one from an earlier use.
            binding.cvParent.setOnClickListener {
                adapter.onItemClick?.let { it(item) }
            }
        }

        companion object{
            /**
             * The private constructor makes this the only way to build a holder; the inflated view
             * is left unattached for RecyclerView to add.
             */
            fun from(parent: ViewGroup): SimilarShopViewHolder{
                val inflater = LayoutInflater.from(parent.context)
                val binding = ItemSimilarShopBinding.inflate(inflater, parent, false)
                return SimilarShopViewHolder(binding)
            }
        }
    }
}
