/*
 * Shows promotions in data-binding rows and reports taps through one optional callback on the
 * adapter. ListAdapter diffs list updates with the given callback, and each holder looks up the
 * adapter's callback only when its row is clicked.
 */
package com.norlelio.pavilionbj.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.norlelio.pavilionbj.databinding.ItemPromotionBinding
import com.norlelio.pavilionbj.models.Promotion

class PromotionRecyclerAdapter :
    ListAdapter<Promotion, PromotionRecyclerAdapter.EventViewHolder>(PromotionImageDiffCallback()) {

    var setOnItemClickListener: ((Promotion) -> Unit)? = null

    fun setOnItemClickListener(listener: ((Promotion) -> Unit)? = null) {
        setOnItemClickListener = listener
    }

    class EventViewHolder private constructor(val binding: ItemPromotionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Promotion, adapter: PromotionRecyclerAdapter) {
            binding.promotion = item
            // Applies the binding at once so a recycled row shows the new item before it is laid
            // out.
            binding.executePendingBindings()
            binding.cvParent.setOnClickListener {
                // So a listener set after rows are bound still takes effect, and a null listener
                // makes taps do nothing.
                adapter.setOnItemClickListener?.invoke(item)
            }
        }

        companion object {
            fun from(parent: ViewGroup): EventViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = ItemPromotionBinding.inflate(layoutInflater, parent, false)
                return EventViewHolder(binding)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventViewHolder {
        return EventViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: EventViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, adapter = this)
    }
}
