/*
 * Shows CMSHomeShop entries in a RecyclerView and passes the tapped shop to a listener set on the
 * adapter. Holders exist only through from, since the constructor is private. bind attaches the
 * item to the layout and rewires the card's click.
 */
package com.norlelio.pavilionbj.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.norlelio.pavilionbj.databinding.ItemHomeShopBinding
import com.norlelio.pavilionbj.models.CMSHomeShop

class HomeShopRecyclerAdapter :
    ListAdapter<CMSHomeShop, HomeShopRecyclerAdapter.HomeShopViewHolder>(HomeShopDiffCallback()) {

    /**
     * Null leaves taps unhandled; it is read when the click happens.
     */
    var setOnItemClickListener: ((item: CMSHomeShop) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeShopViewHolder {
        return HomeShopViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: HomeShopViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, this)
    }

    fun setOnItemClickListener(listener: ((item: CMSHomeShop) -> Unit)? = null) {
        this.setOnItemClickListener = listener
    }

    class HomeShopViewHolder private constructor(val binding: ItemHomeShopBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind(item: CMSHomeShop, adapter: HomeShopRecyclerAdapter) {
            binding.homeShop = item
            // Flushes the binding immediately so the recycled row shows this shop before it is
            // measured.
            binding.executePendingBindings()

            // Each bind replaces the old click handler, so a reused card reports its current shop.
            binding.cvParent.setOnClickListener {
                adapter.setOnItemClickListener?.invoke(item)
            }
        }

        companion object {
            fun from(parent: ViewGroup): HomeShopViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = ItemHomeShopBinding.inflate(layoutInflater, parent, false)

                return HomeShopViewHolder(binding)
            }
        }
    }
}
