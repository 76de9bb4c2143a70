/*
 * Holds a voucher's outlet list, which may be null or hold nulls.
 */
package com.norlelio.pavilionbj.models

data class VoucherOutlets (
    var contentItems: List<Outlet>?
)
