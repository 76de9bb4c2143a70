package com.norlelio.pavilionbj.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Builds FeatureDetailViewModel from the screen's FeatureDetailArgs.
 */
class FeatureDetailViewModelFactory(private val args: FeatureDetailArgs) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(FeatureDetailViewModel::class.java)) {
            return FeatureDetailViewModel(args) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
    }
}
