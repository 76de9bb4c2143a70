/*
 * Carries a voucher number into the redeem screen, set directly or read from a Bundle.
 */
package com.norlelio.pavilionbj.wallet

import android.os.Bundle

import com.norlelio.pavilionbj.navigation.BaseArgs

class RedeemArgs : BaseArgs{

    lateinit var voucherNo: String

    constructor(voucherNo: String){
        this.voucherNo = voucherNo
    }

    constructor(bundle: Bundle){
        this.fromBundle(bundle)
    }

}
