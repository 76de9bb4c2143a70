/*
 * Shows vouchers in a RecyclerView whose list updates are diffed by VoucherDiffCallback. Each row
 * is filled through data binding, and rewards and deals get their own label text and colour. Taps
 * go through the adapter's onItemClick, which is read at tap time, so the handler can be set or
 * replaced after rows are bound.
 */
package com.norlelio.pavilionbj.offer

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.norlelio.pavilionbj.R
import com.norlelio.pavilionbj.databinding.ItemVoucherBinding
import com.norlelio.pavilionbj.models.Voucher
import com.norlelio.pavilionbj.models.VoucherKind
import com.norlelio.pavilionbj.tools.getColor
import com.norlelio.pavilionbj.tools.getStringSafely

class VoucherRecyclerAdapter : ListAdapter<Voucher, VoucherRecyclerAdapter.VoucherViewHolder>(
    VoucherDiffCallback()
) {
    /**
     * When null, tapping a row does nothing.
     */
    var onItemClick: ((Voucher) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VoucherViewHolder {
        return VoucherViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: VoucherViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, this)
    }

    class VoucherViewHolder private constructor(private val binding: ItemVoucherBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Voucher, adapter: VoucherRecyclerAdapter) {
            binding.apply {
                voucher = item
                // Applies the new voucher to the views now rather than on the next frame, so a
                // recycled row does not briefly show the previous voucher.
                executePendingBindings()

                // Other kinds set no label here.
                when (item.kind) {
                    VoucherKind.REWARD -> {
                        tvLabel.text = getStringSafely(R.string.voucher)
                        clLabel.setBackgroundColor(getColor(R.color.colorAccent))
                    }
                    VoucherKind.DEAL -> {
                        tvLabel.text = getStringSafely(R.string.deals)
                        clLabel.setBackgroundColor(getColor(R.color.colorSecondary))
                    }
                    else -> {}
                }

                // The listener captures this item and is replaced on each bind, so a recycled row
                // reports its current voucher.
                cvParent.setOnClickListener { adapter.onItemClick?.invoke(item) }
            }
        }

        companion object {

            fun from(parent: ViewGroup): VoucherViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                // attachToRoot is false because RecyclerView attaches the row itself.
                val binding = ItemVoucherBinding.inflate(inflater, parent, false)
                return VoucherViewHolder(binding)
            }
        }
    }
}
