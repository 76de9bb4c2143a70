/*
 * Holds the state of a receipt-scanning form and sends it to the server. The captured image file
 * maps to a bitmap for display, the amount text is read as cents and checked against a minimum,
 * and card digits start from saved preferences. Submission runs in order: uploadImages uploads the
 * image bytes and keeps the returned file name, then submitReceipt reads the form fields and posts
 * the receipt. Date and outlet, and for redemptions the transaction type, must be set before
 * uploading, because submitReceipt reads them with `!!`.
 */
package com.norlelio.pavilionbj.account

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.norlelio.pavilionbj.models.Outcome
import com.norlelio.pavilionbj.models.Outlet
import com.norlelio.pavilionbj.services.DataRepository
import com.norlelio.pavilionbj.services.SharedPreferences
import com.norlelio.pavilionbj.services_cxm.CXMGetStoresAPI
import com.norlelio.pavilionbj.services_srm.SRMSubmitReceiptAPI
import com.norlelio.pavilionbj.services_srm.SRMUploadImageAPI
import com.norlelio.pavilionbj.tools.getCameraIntent
import com.norlelio.pavilionbj.tools.numberFormat
import com.norlelio.pavilionbj.tools.toBitmap
import com.norlelio.pavilionbj.tools.toByteArray
import java.io.File
import java.text.NumberFormat
import java.util.Date

class ScanReceiptViewModel(
    val args: ScanReceiptArgs
): ViewModel() {

    val receiptFile = MutableLiveData<File?>(null)
    /**
     * The file is decoded again on every change, and a null file gives a null image.
     */
    val receiptImage: LiveData<Bitmap?> = Transformations.map(receiptFile) {
        val image = it?.toBitmap()
        image
    }
    /**
     * Set only after a successful upload; submitReceipt fails with a message while it is null.
     */
    var receiptFileName: String? = null

    var receiptImageUri: Uri? = null

    val showGuide get() = DataRepository.showReceiptGuide

    fun isRedemption() = args.type == ScanReceipt.REDEMPTION
    val shopId = args.shop

    // Stores
    private fun get_stores() = DataRepository.outlets
    /**
     * Passes on only the map's values; a null map gives null.
     */
    val stores: LiveData<Collection<Outlet>?> = Transformations.map(get_stores()) {
        val list = if (it == null) null else it.values
        list
    }

    // Transaction Type (Maybank or others)
    val transactionType = MutableLiveData("")
    /**
     * A case-sensitive substring check, so the empty default gives false.
     */
    val hasMaybank: LiveData<Boolean> = Transformations.map(transactionType) { it?.contains("Maybank") ?: false }

    // On Maybank
    val firstDigits = MutableLiveData(SharedPreferences.first6digit)

    val lastDigits = MutableLiveData(SharedPreferences.last4digit)

    val outlet = MutableLiveData<Outlet?>(null)
    val shopName = Transformations.map(outlet) { it?.displayText ?: "" }

    // Date
    val date = MutableLiveData<Date?>(args.date)

    // Amount; the digits of the text are read as cents
    val amount = MutableLiveData<String?>(numberFormat.format(args.amount))
    /**
     * Example: "12.50" gives the digits "1250", so 12.5, which passes for spend (at least 10).
     * "9.99" fails for spend but passes for a redemption, where any parsed amount passes. Text
     * with no digits gives false.
     */
    val amountBool = Transformations.map(amount) {
        var amountBool = false
        val digitsOnly = it?.filter { char -> char.isDigit() }
        val amountFloat = digitsOnly?.toFloatOrNull()
        if (amountFloat != null) {
            val adjusted = amountFloat / 100
            amountBool = if (isRedemption()) adjusted >= 0 else adjusted >= 10
        }
        amountBool
    }
    /**
     * Holds the last formatted output, so text this method just produced and set back into the
     * field is not formatted again.
     */
    private var currentAmtString = ""
    fun getFormattedNumber(text: CharSequence?, formattedNumber: (String) -> Unit) {
        if (text.toString() != currentAmtString) {
            val digitsOnly = text?.filter { char -> char.isDigit() }
            // Example: "12.3" gives the digits "123", so 1.23 and two fixed decimals. The grouping
            // and separators follow the device locale.
            val cost = if (digitsOnly.isNullOrEmpty()) 0.0 else digitsOnly.toString().toDouble()
            val format = NumberFormat.getInstance()
            format.maximumFractionDigits = 2
            format.minimumFractionDigits = 2
            val formatted = format.format(cost / 100)
            currentAmtString = formatted
            formattedNumber(formatted)
        }
    }

    fun uploadImages(callback: (Outcome) -> Unit) {
        // The upload bytes are re-encoded from the file through a bitmap, not read from the file
        // directly.
        val bytes = receiptFile.value?.toBitmap()?.toByteArray()
        if (bytes != null) {
            SRMUploadImageAPI.request(bytes) { fileName, outcome ->
                if (outcome.isSuccess) {
                    receiptFileName = fileName
                    this@ScanReceiptViewModel.submitReceipt {
                        callback(it)
                    }
                } else {
                    callback(outcome)
                }
            }
        } else {
            callback(Outcome.Failure("Image unavailable."))
        }
    }

    fun prepareCameraIntent(): Intent? {
        val intentPair = getCameraIntent()
        // When getCameraIntent gives null, this clears the stored URI and the method returns null.
        receiptImageUri = intentPair?.second
        return intentPair?.first
    }

    private fun submitReceipt(callback: (Outcome) -> Unit) {
        if (receiptFileName == null) { callback(Outcome.Failure("Receipt File Name Unavailable")) ; return }
        val amountString = amount.value!!.filter { c -> c.isDigit() }
        val amountFloat = amountString.toFloat() / 100
        var note = ""
        // A Maybank redemption sends the card digits in the note. Otherwise only a resubmission
        // adds a note, which holds the amount.
        if (args.type == ScanReceipt.REDEMPTION && hasMaybank.value!!) {
            val bin6digits = firstDigits.value!!
            val last4digits = lastDigits.value!!
            note = "bin6digits: $bin6digits last4digits: $last4digits"
        } else {
            if (args.isResubmission) note = "RESUBMISSION: $amountFloat"
        }
        val photoIds = listOf(receiptFileName!!)
        val dateS = this@ScanReceiptViewModel.date.value!!
        // The receipt uses the chosen outlet's pin, not the shop id from args.
        val shopId = outlet.value!!.outletPin!!
        val amount = amountFloat
        // A redemption is filed under its transaction type; every other receipt is filed as
        // "Submit Spend".
        val category =
            if (this@ScanReceiptViewModel.isRedemption()) transactionType.value!!
            else "Submit Spend"

        SRMSubmitReceiptAPI.request(photoIds, dateS, amount, shopId, category, note) {
            callback(it)
        }
    }

    fun getStores(callback: (Outcome) -> Unit) {
        CXMGetStoresAPI.request {
            callback(it)
        }
    }

}
