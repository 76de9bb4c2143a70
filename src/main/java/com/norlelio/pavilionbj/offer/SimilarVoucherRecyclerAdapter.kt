/*
 * Lists vouchers with the similar-voucher item layout and computes list updates through
 * SimilarVoucherDiffCallback. One click callback set on the adapter is shared by all rows. Each
 * holder's card calls it with the voucher bound to that row.
 */
package com.norlelio.pavilionbj.offer

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.norlelio.pavilionbj.databinding.ItemSimilarVoucherBinding
import com.norlelio.pavilionbj.models.Voucher

class SimilarVoucherRecyclerAdapter:
    ListAdapter<Voucher, SimilarVoucherRecyclerAdapter.SimilarVoucherViewHolder> (SimilarVoucherDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimilarVoucherViewHolder {
        return SimilarVoucherViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: SimilarVoucherViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, this)
    }

    /**
     * Click listener function
     */
    var setOnItemClickListener: ((Voucher)->Unit)? = null
    /**
     * Replaces any earlier listener; passing null stops taps from reaching any callback.
     */
    fun setOnItemClickListener(listener: ((Voucher)->Unit)? = null) {
        this.setOnItemClickListener = listener
    }

    class SimilarVoucherViewHolder private constructor(private val binding: ItemSimilarVoucherBinding)
        : RecyclerView.ViewHolder(binding.root){

        fun bind(item: Voucher, adapter: SimilarVoucherRecyclerAdapter) {
            binding.voucher = item
            // Runs pending bindings now so the row shows this voucher before it is measured and
            // drawn.
            binding.executePendingBindings()

            with(binding.cvParent) {
                setOnClickListener {
                    // The voucher captured here comes from this bind call; a later rebind replaces
                    // the listener with one for the new item.
                    adapter.setOnItemClickListener?.invoke(item)
                }
            }
        }

        companion object {
            fun from(parent: ViewGroup): SimilarVoucherViewHolder {

                return SimilarVoucherViewHolder(
                    ItemSimilarVoucherBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false))
            }
        }
    }
}
