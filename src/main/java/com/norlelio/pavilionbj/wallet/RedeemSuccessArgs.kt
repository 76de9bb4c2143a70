/*
 * Carries a voucher number and name as navigation arguments, either set directly or restored from
 * a Bundle through the inherited fromBundle.
 */
package com.norlelio.pavilionbj.wallet

import android.os.Bundle
import com.norlelio.pavilionbj.navigation.BaseArgs

class RedeemSuccessArgs : BaseArgs {

    lateinit var voucherNo : String
    lateinit var voucherName : String

    constructor(bundle: Bundle) {
        fromBundle(bundle)
    }

    constructor(voucherNo : String, voucherName : String ) {
        this.voucherNo = voucherNo
        this.voucherName = voucherName
    }
}
