package com.norlelio.pavilionbj.offer

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Builds VoucherListViewModel from the screen's VoucherListArgs.
 */
class VoucherListViewModelFactory(private val argsList: VoucherListArgs) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(VoucherListViewModel::class.java)) {
            return VoucherListViewModel(argsList) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
    }
}
