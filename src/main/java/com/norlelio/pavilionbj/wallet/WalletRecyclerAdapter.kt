/*
 * Shows a list of Voucher items in a RecyclerView, with submitted lists compared through
 * WalletDiffCallback. onCreateViewHolder builds each row through WalletViewHolder.from.
 * onBindViewHolder passes the item and the adapter itself to bind. bind fills the binding,
 * switches the row's views by voucher status and sends card taps to onItemClick.
 */
package com.norlelio.pavilionbj.wallet

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.norlelio.pavilionbj.databinding.ItemWalletBinding
import com.norlelio.pavilionbj.models.Voucher
import com.norlelio.pavilionbj.models.VoucherStatus

class WalletRecyclerAdapter: ListAdapter<Voucher, WalletRecyclerAdapter.WalletViewHolder>(WalletDiffCallback()) {
    /**
     * Read at tap time, not bind time, so setting it later still reaches rows already shown; while
     * null, taps do nothing.
     */
    var onItemClick: ((Voucher) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WalletViewHolder {
        return WalletViewHolder.from((parent))
    }

    override fun onBindViewHolder(holder: WalletViewHolder, position: Int) {
        val current = getItem(position)
        holder.bind(current, this)
    }

    class WalletViewHolder private constructor(private val binding: ItemWalletBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Voucher, adapter: WalletRecyclerAdapter) {
            binding.voucher = item
            // Runs pending binding expressions now, so the row holds its data before it is
            // measured and before the status changes below.
            binding.executePendingBindings()
            // Vouchers that are no longer active are shown greyed out with their code and cannot be tapped
            if(item.status != VoucherStatus.ACTIVE) {
                binding.cvParent.isEnabled = false
                binding.tvStatus.visibility = View.VISIBLE
                binding.tvDays.visibility = View.GONE
                binding.llBackground.visibility = View.VISIBLE
                binding.tvVoucherNo.text = item.code
                binding.tvVoucherNo.visibility = View.VISIBLE
            } else {
                // Each branch sets every view it toggles, because a recycled holder keeps the
                // state of the voucher it showed last.
                binding.cvParent.isEnabled = true
                binding.tvStatus.visibility = View.GONE
                binding.tvDays.visibility = View.VISIBLE
                binding.llBackground.visibility = View.GONE
                binding.tvVoucherNo.visibility = View.GONE
            }

            binding.cvParent.setOnClickListener {
                adapter.onItemClick?.invoke(item)
            }
        }

        companion object {
            fun from(parent: ViewGroup): WalletViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = ItemWalletBinding.inflate(layoutInflater, parent,false)

                return WalletViewHolder(binding)
            }
        }
    }
}
