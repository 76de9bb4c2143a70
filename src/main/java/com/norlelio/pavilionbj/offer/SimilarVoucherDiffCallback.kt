package com.norlelio.pavilionbj.offer

import androidx.recyclerview.widget.DiffUtil
import com.norlelio.pavilionbj.models.Voucher

/**
 * Similar-voucher rows are the same voucher when the codes match; contents are the same when the vouchers are equal.
 */
class SimilarVoucherDiffCallback : DiffUtil.ItemCallback<Voucher>() {

    override fun areItemsTheSame(oldItem: Voucher, newItem: Voucher): Boolean {
        return oldItem.code == newItem.code
    }

    override fun areContentsTheSame(oldItem: Voucher, newItem: Voucher): Boolean {
        return oldItem == newItem
    }
}
