package com.norlelio.pavilionbj.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Builds FeatureItemViewModel from the screen's FeatureItemArgs.
 */
class FeatureItemViewModelFactory(private val args: FeatureItemArgs) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(FeatureItemViewModel::class.java)) {
            return FeatureItemViewModel(args) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
    }
}
