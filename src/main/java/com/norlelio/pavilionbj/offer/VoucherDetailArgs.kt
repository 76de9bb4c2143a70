/*
 * Carries a voucher number and kind as navigation arguments, built either from the two values
 * directly or from a Bundle.
 */
package com.norlelio.pavilionbj.offer

import android.os.Bundle
import com.norlelio.pavilionbj.models.VoucherKind
import com.norlelio.pavilionbj.navigation.BaseArgs

class VoucherDetailArgs : BaseArgs {
    lateinit var voucherNo: String
    lateinit var kind: VoucherKind

    constructor(voucherNo: String, kind: VoucherKind) : super() {
        this.voucherNo = voucherNo
        this.kind = kind
    }

    /**
     * Field setting is left to fromBundle; a lateinit field read before it is set throws
     * UninitializedPropertyAccessException.
     */
    constructor(bundle: Bundle) : super() {
        fromBundle(bundle)
    }
}
