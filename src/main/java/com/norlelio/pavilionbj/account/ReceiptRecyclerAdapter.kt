/*
 * Shows Receipt items in a RecyclerView, letting ListAdapter diff submitted lists through
 * ReceiptDiffCallback. Each row is bound through a data-bound layout, and taps go to the adapter's
 * shared onItemClick callback.
 */
package com.norlelio.pavilionbj.account

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.norlelio.pavilionbj.databinding.ItemReceiptBinding
import com.norlelio.pavilionbj.models.Receipt

class ReceiptRecyclerAdapter :
    ListAdapter<Receipt, ReceiptRecyclerAdapter.ReceiptViewHolder>(ReceiptDiffCallback()) {

    /**
     * This is read when a row is tapped, not when it is bound, so setting it later still reaches
     * rows that are already bound; null ignores taps.
     */
    var onItemClick: ((Receipt) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ReceiptViewHolder.from(parent)

    override fun onBindViewHolder(holder: ReceiptViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, this)
    }

    class ReceiptViewHolder private constructor(private val binding: ItemReceiptBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Receipt, adapter: ReceiptRecyclerAdapter) {
            binding.receipt = item
            // Runs the binding at once, so a recycled row shows this receipt straight away and not
            // the old one.
            binding.executePendingBindings()

            binding.cvParent.setOnClickListener {
                adapter.onItemClick?.invoke(item)
            }
        }

        companion object {
            fun from(parent: ViewGroup): ReceiptViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                // Passing false lets RecyclerView attach the row itself while parent still
                // supplies layout params.
                val binding = ItemReceiptBinding.inflate(layoutInflater, parent, false)
                return ReceiptViewHolder(binding)
            }
        }
    }
}
