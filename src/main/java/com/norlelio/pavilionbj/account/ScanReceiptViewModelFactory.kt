/*
 * Lets a ViewModelProvider construct ScanReceiptViewModel with the args this factory holds.
 */
package com.norlelio.pavilionbj.account

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Builds ScanReceiptViewModel from the screen's ScanReceiptArgs.
 */
class ScanReceiptViewModelFactory(private val args: ScanReceiptArgs) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also passes a request for a supertype, such as ViewModel itself; any
        // other class reaches the throw.
        if (modelClass.isAssignableFrom(ScanReceiptViewModel::class.java)) {
            return ScanReceiptViewModel(args) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
    }
}
