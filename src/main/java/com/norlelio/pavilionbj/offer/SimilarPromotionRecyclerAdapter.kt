/*
 * Lists promotions with the similar-promotion item layout and diffs submitted lists with
 * SimilarPromotionDiffCallback. Holders are created only through the factory from. Each bind
 * stores the promotion in the binding and sets a card click handler that looks up the adapter's
 * listener when the card is tapped.
 */
package com.norlelio.pavilionbj.offer

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.norlelio.pavilionbj.databinding.ItemSimilarPromotionBinding
import com.norlelio.pavilionbj.models.Promotion

class SimilarPromotionRecyclerAdapter:
    ListAdapter<Promotion, SimilarPromotionRecyclerAdapter.SimilarPromotionViewHolder>(SimilarPromotionDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimilarPromotionViewHolder {
        return SimilarPromotionViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: SimilarPromotionViewHolder, position: Int) {
        val item = getItem(position)
        // Each bind sets a fresh click listener on the card, replacing the one left from the row's
        // previous item.
        holder.bind(item, this)
    }

    /**
     * Click listener function
     */
    var setOnItemClickListener: ((Promotion)->Unit)? = null
    /**
     * A null listener, which is also the default argument, makes card taps do nothing.
     */
    fun setOnItemClickListener(listener: ((Promotion)->Unit)? = null) {
        this.setOnItemClickListener = listener
    }

    class SimilarPromotionViewHolder private constructor(private val binding: ItemSimilarPromotionBinding)
        : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Promotion, adapter: SimilarPromotionRecyclerAdapter) {
            binding.promotion = item
            binding.executePendingBindings()
            with(binding.cvParent) {
                setOnClickListener {
                    adapter.setOnItemClickListener?.invoke(item)
                }
            }
        }

        companion object {
            fun from(parent: ViewGroup): SimilarPromotionViewHolder {

                // The parent is passed only for layout parameters; RecyclerView attaches the row
                // view itself.
                return SimilarPromotionViewHolder(
                    ItemSimilarPromotionBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false))
            }
        }
    }
}
