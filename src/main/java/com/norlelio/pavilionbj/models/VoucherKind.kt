/*
 * Names the source or state of a voucher, which sets its presentation.
 */
package com.norlelio.pavilionbj.models

enum class VoucherKind {
    WALLET, USED, REWARD, DEAL
}
