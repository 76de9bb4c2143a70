package com.norlelio.pavilionbj.general

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.norlelio.pavilionbj.databinding.ItemAdvertisementBinding
import com.norlelio.pavilionbj.models.PopUp

/**
 * Pages of an advertisement ViewPager2. [px] insets each page from the pager's left and right
 * edges (0 lets the banner fill the pager's width).
 */
class AdvertisementRecyclerAdapter(private val px: Int = 0) :
    ListAdapter<PopUp, AdvertisementRecyclerAdapter.AdvertisementViewHolder>(AdvertisementDiffCallback()) {

    // Read at click time, so a listener set after binding still applies; null ignores taps.
    var setOnItemClickListener: ((PopUp) -> Unit)? = null

    fun setOnItemClickListener(listener: ((PopUp) -> Unit)? = null) {
        setOnItemClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdvertisementViewHolder {
        return AdvertisementViewHolder.from(parent, px)
    }

    override fun onBindViewHolder(holder: AdvertisementViewHolder, position: Int) {
        holder.bind(getItem(position), this)
    }

    class AdvertisementViewHolder private constructor(val binding: ItemAdvertisementBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: PopUp, adapter: AdvertisementRecyclerAdapter) {
            binding.advertisement = item
            binding.executePendingBindings()
            binding.cvParent.setOnClickListener {
                adapter.setOnItemClickListener?.invoke(item)
            }
        }

        companion object {
            fun from(parent: ViewGroup, px: Int): AdvertisementViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                // ViewPager2 adds the page itself, so it is not attached here.
                val binding = ItemAdvertisementBinding.inflate(inflater, parent, false)
                binding.root.setPadding(px, 0, px, 0)
                return AdvertisementViewHolder(binding)
            }
        }
    }

    /**
     * The same advertisement when the content item ids match; the same contents when equal.
     */
    private class AdvertisementDiffCallback : DiffUtil.ItemCallback<PopUp>() {
        override fun areItemsTheSame(oldItem: PopUp, newItem: PopUp): Boolean {
            return oldItem.contentItemId == newItem.contentItemId
        }

        override fun areContentsTheSame(oldItem: PopUp, newItem: PopUp): Boolean {
            return oldItem == newItem
        }
    }
}
