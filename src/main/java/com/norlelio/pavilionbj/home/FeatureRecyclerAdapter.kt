/*
 * Shows Feature entries in a RecyclerView using the small feature card and reports taps on a card.
 * from builds each holder and bind fills it through data binding. A tap invokes whichever listener
 * the adapter holds when the tap happens.
 */
package com.norlelio.pavilionbj.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.norlelio.pavilionbj.databinding.ItemFeatureSmallBinding
import com.norlelio.pavilionbj.models.Feature

class FeatureRecyclerAdapter :
    ListAdapter<Feature, FeatureRecyclerAdapter.FeatureViewHolder>(FeatureImageDiffCallback()) {

    /**
     * Null means taps do nothing. It is looked up per click, not captured at bind.
     */
    var setOnItemClickListener: ((item: Feature) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeatureViewHolder {
        return FeatureViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: FeatureViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, this)
    }

    /**
     * Calling it with no argument clears the listener.
     */
    fun setOnItemClickListener(listener: ((item: Feature) -> Unit)? = null) {
        this.setOnItemClickListener = listener
    }

    class FeatureViewHolder private constructor(val binding: ItemFeatureSmallBinding)
        : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Feature, adapter: FeatureRecyclerAdapter) {
            binding.feature = item
            binding.executePendingBindings()

            binding.cvParent.setOnClickListener {
                adapter.setOnItemClickListener?.invoke(item)
            }
        }

        companion object {
            fun from(parent: ViewGroup): FeatureViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                // attachToParent is false because the RecyclerView adds the view itself; parent
                // only supplies layout parameters.
                val binding = ItemFeatureSmallBinding.inflate(layoutInflater, parent, false)

                return FeatureViewHolder(binding)
            }
        }
    }
}
