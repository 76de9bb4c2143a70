/*
 * Hands the ViewModel provider a RedeemSuccessViewModel built with the held args, and rejects a
 * request for any other class.
 */
package com.norlelio.pavilionbj.wallet

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Builds RedeemSuccessViewModel from the screen's RedeemSuccessArgs.
 */
class RedeemSuccessViewModelFactory(private val args: RedeemSuccessArgs) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a requested supertype of RedeemSuccessViewModel, such as
        // ViewModel itself.
        if (modelClass.isAssignableFrom(RedeemSuccessViewModel::class.java)) {
            return RedeemSuccessViewModel(args) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
    }
}
