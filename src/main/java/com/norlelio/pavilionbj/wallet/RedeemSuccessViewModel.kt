/*
 * Exposes the redeemed voucher's number, its name and a QR bitmap of the number for the success
 * layout.
 */
package com.norlelio.pavilionbj.wallet

import android.graphics.Bitmap
import androidx.lifecycle.ViewModel
import com.norlelio.pavilionbj.tools.qrCode
import com.norlelio.pavilionbj.tools.toString
import java.util.Date

class RedeemSuccessViewModel(args: RedeemSuccessArgs) : ViewModel() {

    val voucherNo = args.voucherNo
    val voucherName = args.voucherName
    val voucherNoQr: Bitmap = voucherNo.qrCode
    /**
     * Fixed when the view model is created, so it stays the same across rotation.
     */
    val timestamp = Date().toString("dd MMM yyyy h:mm a")

}
