/*
 * Names the two kinds of receipt scan: redemption or spend.
 */
package com.norlelio.pavilionbj.account

enum class ScanReceipt {
    REDEMPTION,
    SPEND,
}
