package com.norlelio.pavilionbj.directory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Builds DirectoryFilterViewModel from the screen's DirectoryFilterArgs.
 */
class DirectoryFilterViewModelFactory(private val args: DirectoryFilterArgs) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(DirectoryFilterViewModel::class.java)) {
            return DirectoryFilterViewModel(args) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
    }
}
