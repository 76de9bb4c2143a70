package com.norlelio.pavilionbj.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Builds InboxDetailViewModel from the screen's InboxDetailArgs.
 */
class InboxDetailViewModelFactory(private val args: InboxDetailArgs) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(InboxDetailViewModel::class.java)) {
            return InboxDetailViewModel(args) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
    }
}
