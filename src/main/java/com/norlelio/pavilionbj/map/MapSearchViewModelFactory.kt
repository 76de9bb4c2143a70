package com.norlelio.pavilionbj.map

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Builds MapSearchViewModel from its MapSearchArgs.
 */
class MapSearchViewModelFactory(private val args: MapSearchArgs) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = MapSearchViewModel(args) as T
}
