/*
 * Holds the arguments for a receipt scan, built either from explicit values or from a Bundle.
 */
package com.norlelio.pavilionbj.account

import android.os.Bundle
import com.norlelio.pavilionbj.navigation.BaseArgs
import java.util.Date

class ScanReceiptArgs : BaseArgs {
    /**
     * Reading type before any constructor sets it throws UninitializedPropertyAccessException.
     */
    lateinit var type: ScanReceipt
    var date: Date = Date()
    var shop: String = ""
    var amount: Float = 0.0f
    var isResubmission: Boolean = false

    constructor(bundle: Bundle) : super() {
        fromBundle(bundle)
    }

    constructor(type: ScanReceipt, date: Date, amount: Float, shop: String, isResubmission: Boolean) : super() {
        this.type = type
        this.date = date
        this.amount = amount
        this.shop = shop
        this.isResubmission = isResubmission
    }

    /**
     * Leaves date as the time of creation, shop empty, amount zero and isResubmission false.
     */
    constructor(type: ScanReceipt) : super() {
        this.type = type
    }
}
