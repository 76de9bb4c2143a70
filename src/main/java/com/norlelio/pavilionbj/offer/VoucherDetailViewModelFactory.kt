package com.norlelio.pavilionbj.offer

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Builds VoucherDetailViewModel from the screen's VoucherDetailArgs.
 */
class VoucherDetailViewModelFactory(private val args: VoucherDetailArgs) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(VoucherDetailViewModel::class.java)) {
            return VoucherDetailViewModel(args) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
    }
}
