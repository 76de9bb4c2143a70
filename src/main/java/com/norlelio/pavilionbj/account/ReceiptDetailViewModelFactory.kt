/*
 * Lets a ViewModelProvider construct ReceiptDetailViewModel with the args this factory was built
 * with.
 */
package com.norlelio.pavilionbj.account

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Builds ReceiptDetailViewModel from the screen's ReceiptDetailArgs.
 */
class ReceiptDetailViewModelFactory(private val args: ReceiptDetailArgs) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also passes a request for a supertype, such as ViewModel itself; any
        // other class reaches the throw.
        if (modelClass.isAssignableFrom(ReceiptDetailViewModel::class.java)) {
            return ReceiptDetailViewModel(args) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
    }
}
