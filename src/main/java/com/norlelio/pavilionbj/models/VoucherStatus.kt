/*
 * Lifecycle states of a collected voucher, where only ACTIVE counts as wallet.
 */
package com.norlelio.pavilionbj.models

enum class VoucherStatus {
    ACTIVE, REDEEMED, EXPIRED, VOIDED
}
