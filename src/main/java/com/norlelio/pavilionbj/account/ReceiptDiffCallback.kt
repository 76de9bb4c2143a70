package com.norlelio.pavilionbj.account

import androidx.recyclerview.widget.DiffUtil
import com.norlelio.pavilionbj.models.Receipt

/**
 * Rows are the same receipt when the ids match; contents are the same when the receipts are equal.
 */
class ReceiptDiffCallback : DiffUtil.ItemCallback<Receipt>() {

    override fun areItemsTheSame(oldItem: Receipt, newItem: Receipt): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: Receipt, newItem: Receipt): Boolean {
        return oldItem == newItem
    }
}
