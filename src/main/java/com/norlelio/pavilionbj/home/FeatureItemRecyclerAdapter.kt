/*
 * Shows FeatureItem rows in a RecyclerView and reports taps on a row's card. Holders are made by
 * the from factory and filled by bind through data binding. A tap calls whichever listener the
 * adapter holds at tap time.
 */
package com.norlelio.pavilionbj.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.norlelio.pavilionbj.databinding.ItemFeatureItemBinding
import com.norlelio.pavilionbj.models.FeatureItem

class FeatureItemRecyclerAdapter :
    ListAdapter<FeatureItem, FeatureItemRecyclerAdapter.FeatureItemViewHolder>(
        FeatureItemDiffCallback()
    ) {

    /**
     * Null means taps do nothing. It is read on each click, so it can be set after rows are bound.
     */
    var setOnItemClickListener: ((item: FeatureItem) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeatureItemViewHolder {
        return FeatureItemViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: FeatureItemViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, this)
    }

    fun setOnItemClickListener(listener: ((item: FeatureItem) -> Unit)? = null) {
        this.setOnItemClickListener = listener }

    class FeatureItemViewHolder private constructor(val binding: ItemFeatureItemBinding)
        : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: FeatureItem, adapter: FeatureItemRecyclerAdapter) {
            binding.featureItem = item
            // Applies the bound values now rather than on the next frame.
            binding.executePendingBindings()

            // Reset on each bind so a recycled card reports its current item.
            binding.cvParent.setOnClickListener { adapter.setOnItemClickListener?.invoke(item) }
        }

        companion object {
            fun from(parent: ViewGroup): FeatureItemViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = ItemFeatureItemBinding.inflate(layoutInflater, parent, false)

                return FeatureItemViewHolder(binding)
            }
        }
    }
}
