/*
 * Carries the receipt id for the detail screen, built directly from an id or restored from a
 * Bundle.
 */
package com.norlelio.pavilionbj.account

import android.os.Bundle

import com.norlelio.pavilionbj.navigation.BaseArgs

class ReceiptDetailArgs: BaseArgs {

    constructor(receiptId: String) {
        this.receiptId = receiptId
    }

    constructor(bundle: Bundle) : super() {
        fromBundle(bundle)
    }

    lateinit var receiptId: String
}
