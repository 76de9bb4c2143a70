/*
 * Lets ViewModelProvider create RedeemViewModel with the screen's args. The unchecked cast is
 * guarded by the isAssignableFrom test, and any other requested class throws
 * IllegalArgumentException.
 */
package com.norlelio.pavilionbj.wallet

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Builds RedeemViewModel from the screen's RedeemArgs.
 */
class RedeemViewModelFactory(private val args: RedeemArgs) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(RedeemViewModel::class.java)) {
            return RedeemViewModel(args) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
    }
}
