/*
 * Wraps promotions and vouchers in one sealed type, so search results can hold both kinds in one
 * list, each exposing a Long id.
 */
package com.norlelio.pavilionbj.offer

import com.norlelio.pavilionbj.models.Promotion
import com.norlelio.pavilionbj.models.Voucher

sealed class DataUniversalSearchItem {
    abstract val id: Long

    data class PromotionItem(val promotion: Promotion): DataUniversalSearchItem() {
        override val id: Long = promotion.id.toLong()
    }

    data class VoucherItem(val voucher: Voucher): DataUniversalSearchItem() {
        /**
         * The id is the voucher code's Int hash widened to Long, so it can be negative, and equal
         * codes always give equal ids.
         */
        override val id: Long = voucher.code.hashCode().toLong()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DataUniversalSearchItem

        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }
}
