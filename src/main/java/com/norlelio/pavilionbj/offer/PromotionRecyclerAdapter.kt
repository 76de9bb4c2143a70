/*
 * Shows a list of promotions and uses PromotionDiffCallback to work out the changes when a new
 * list is submitted. Each row's card forwards taps to the adapter's item click listener. The
 * holder reads that listener at tap time, so setting or replacing it later takes effect without
 * rebinding.
 */
package com.norlelio.pavilionbj.offer

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.norlelio.pavilionbj.databinding.ItemMallOfferBinding
import com.norlelio.pavilionbj.models.Promotion

/**
 * Adapter for the Promotion
 *
 */
class PromotionRecyclerAdapter:
    ListAdapter<Promotion, PromotionRecyclerAdapter.PromotionViewHolder>(PromotionDiffCallback()) {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PromotionViewHolder {
        // Inflate the mall offer item that used adapter
        return PromotionViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: PromotionViewHolder, position: Int) {
        val item = getItem(position)

        // The adapter is passed in so the click handler reads the current listener, not a copy
        // taken when the row was bound.
        holder.bind(item, this)
    }



    /**
     * Click listener function
     */
    var setOnItemClickListener: ((Promotion)->Unit)? = null
    /**
     * Calling this with no argument, or with null, clears the listener, and taps are then ignored.
     */
    fun setOnItemClickListener(listener: ((Promotion)->Unit)? = null) {
        this.setOnItemClickListener = listener
    }


    /**
     * Data connect to item view layout [item_mall_offer.xml]
     */
    class PromotionViewHolder private constructor(private val binding: ItemMallOfferBinding)
        : RecyclerView.ViewHolder(binding.root) {

        // Bind the view items data with this [promotion]
        fun bind(item: Promotion, adapter: PromotionRecyclerAdapter) {
            binding.promotion = item
            // Applies the binding at once so a recycled row never briefly shows the previous
            // item's data.
            binding.executePendingBindings()

            // Item click listener
            with(binding.cvParent) {
                setOnClickListener {
                    adapter.setOnItemClickListener?.invoke(item)
                }
            }
        }

        companion object {
            fun from(parent: ViewGroup): PromotionViewHolder {
                return PromotionViewHolder(ItemMallOfferBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false))
            }
        }
    }
}
